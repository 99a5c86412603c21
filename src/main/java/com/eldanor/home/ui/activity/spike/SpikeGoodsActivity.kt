/*
 * Shows a refreshable list of goods below a banner header, paging results from
 * SpikeGoodsViewModel. loadData resets the cursor and the page, then requests the banner and the
 * first page. onLoadMore requests the next page with the cursor returned by the previous response.
 * The spikeListBean observer replaces the list on page 1, appends on later pages, advances mPage
 * and turns load-more on or off from hasNext, while the bannerList observer sizes and fills the
 * banner inside the header. A scroll listener estimates the scroll offset to show or hide a
 * back-to-top button.
 */
package com.eldanor.home.ui.activity.spike

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.home.R
import com.eldanor.home.adapter.CommonBannerAdapter
import com.eldanor.home.adapter.SpikeGoodsAdapter
import com.eldanor.home.databinding.SpikeActivityBinding
import com.eldanor.home.databinding.SpikeActivityFooterBinding
import com.eldanor.home.databinding.SpikeActivityHeadBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.BannerBean
import com.eldanor.widget.views.YGEmptyView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

/**
 * 帮扶爆品落地页
 */
@Route(path = "/home/spikeGoods")
class SpikeGoodsActivity : BaseRefreshMoreActivity<SpikeGoodsViewModel, SpikeActivityBinding>() {

    /**
     * Assigned in addHeadView; initBanner reads it without a check, while onPause and onResume
     * check isInitialized before touching the banner.
     */
    private lateinit var headBinding: SpikeActivityHeadBinding
    /**
     * Height of the adapter item at position 0, the header, cached by getScrollY whenever that
     * item is on screen and reused once it scrolls away.
     */
    private var headerHeight: Int = 0
    /**
     * Cursor sent as "next" in each list request; loadData resets it to "0" and every non-null
     * response replaces it.
     */
    private var next: String? = "0" //下次分页的请求
    private val mAdapter: SpikeGoodsAdapter by lazy { SpikeGoodsAdapter() }

    override fun layoutId(): Int {
        return R.layout.spike_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindRefreshLayout(findViewById(R.id.refreshLayout))
        // Load-more stays off until a response reports hasNext.
        mRefresh.setEnableLoadMore(false)
        findViewById<ImageView>(R.id.iv_goTop).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Keeps the header visible while the empty view is shown.
        mAdapter.headerWithEmptyEnable = true
        addHeadView()
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: on a display 1920 px tall, the button appears once the estimated offset
                // passes 1920 and hides again below it.
                if (getScrollY() > WindowUtil.getDisplay(mActivity).height) {
                    findViewById<ImageView>(R.id.iv_goTop).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_goTop).visibility = View.GONE
                }
            }
        })
        YGBuriedPoint.setBuriedPoint(this, "/home/spikeGoods")
    }

    /**
     * 添加列表底部提示
     */
    private fun addFooterView() {
        // Inflated against the RecyclerView to get its layout params but not attached; the adapter
        // attaches it, and the hasFooterLayout check keeps at most one footer.
        val footerBinding = DataBindingUtil.inflate<SpikeActivityFooterBinding>(
            LayoutInflater.from(mActivity),
            R.layout.spike_activity_footer,
            findViewById(R.id.recyclerView),
            false
        )
        if (!mAdapter.hasFooterLayout()) {
            mAdapter.addFooterView(footerBinding.root)
        }
    }

    /**
     * 设置没有商品列表空布局
     */
    private fun setEmptyView() {
        // Built only once; later calls keep the existing empty view.
        if (!mAdapter.hasEmptyView()) {
            val mEmptyView = YGEmptyView(mActivity)
            mEmptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
            mEmptyView.setBackgroundResource(R.color.transparent)
            mEmptyView.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            mEmptyView.setHeightDp(300)
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    //移除列表尾部提示
    private fun removeFooterView() {
        if (mAdapter.hasFooterLayout()) {
            mAdapter.removeAllFooterView()
        }
    }

    /**
     * 添加列表头部布局
     */
    private fun addHeadView() {
        headBinding = DataBindingUtil.inflate<SpikeActivityHeadBinding>(
            LayoutInflater.from(mActivity),
            R.layout.spike_activity_head,
            findViewById(R.id.recyclerView),
            false
        )
        // Adds the header only when the adapter has none yet.
        if (mAdapter.headerLayoutCount == 0) {
            mAdapter.addHeaderView(headBinding.root)
        }
    }

    override fun initData() {
        val title: String? = intent.getStringExtra("title")
        // Falls back to a fixed title when the intent extra is missing or empty.
        if (!YGUtils.isEmpty(title)) {
            setToolBar(title)
        } else {
            setToolBar("秒约爆品")
        }
        viewModel.spikeListBean.observe(this) {
            // The view model posts null when the request fails; it is ignored here, so mPage and
            // next stay unchanged and the same page can be requested again.
            if (null != it) {
                setEmptyView()//设置没有商品列表空布局,有头部时，去掉头部判断为空布局显示
                next = it.next
                // mPage is 1 right after loadData, so a refresh drops the old footer and replaces
                // the whole list; later pages are appended.
                if (mPage == 1) {
                    removeFooterView()
                    mAdapter.setNewInstance(it.records?.toMutableList()) //默认请求page从1开始
                } else {
                    if (it.records != null) {
                        mAdapter.addData(it.records!!)
                    }
                }
                //已经全部加载完毕
                if (!it.hasNext && mAdapter.data.isNotEmpty()) {
                    addFooterView()
                }

                // Example: after a refresh mPage is 1, the first response raises it to 2, so the
                // next response is treated as a later page and appended.
                mPage ++
                mRefresh.setEnableLoadMore(it.hasNext)
            }
        }
        viewModel.bannerList.observe(this) {
            initBanner(it?.toMutableList())
        }
    }

    private fun initBanner(it: MutableList<BannerBean>?) {
        if (null != it && it.size != 0) {
            // A non-empty list gives the banner a height of 160 dp.
            headBinding.banner.layoutParams.height = WindowUtil.dip2px(mActivity, 160f)
            // The adapter, click handler and indicator are set up for the first non-empty list
            // only; later lists just replace the adapter data.
            if (headBinding.banner.adapter == null) {
                val mBannerAdapter = CommonBannerAdapter(it)
                headBinding.banner.setAdapter(mBannerAdapter)
                val padding: Int = BannerUtils.dp2px(6f).toInt()
                val indicatorSpace: Int = BannerUtils.dp2px(10f).toInt()
                headBinding.banner.setOnBannerListener { data, position ->
                    try {
                        // The cast sits inside the try, so an item of another type or a failing
                        // navigation only prints a stack trace.
                        val bean: BannerBean = data as BannerBean
                        YGRouterManager.getInstance(mActivity).navigateUrl(bean.actionUrl)
                        // banner_rank is reported 1-based, so the item at position 0 is sent as
                        // rank 1.
                        YGBuriedPoint.setBuriedPointData(
                            EBuriedPoint.BANNER_CLICK,
                            mapOf(
                                "banner_belong_area" to "帮扶爆品落地页",
                                "banner_type" to "",
                                "banner_name" to "",
                                "url" to bean.actionUrl,
                                "banner_rank" to position + 1
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                    .setIndicator(CircleIndicator(mActivity))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorSelectedColor(Color.parseColor("#FFD7291D"))
                    .setIndicatorNormalColor(Color.parseColor("#FFF5F5F5"))
                    .setIndicatorWidth(padding, padding)
                    .setIndicatorSpace(indicatorSpace)
                    .isAutoLoop(true)
                    .start()
            } else {
                val adapter = headBinding.banner.adapter as CommonBannerAdapter
                adapter.setData(it)
            }
        } else {
            // A null or empty list shrinks the banner to 1 px rather than hiding the view.
            headBinding.banner.layoutParams.height = 1
        }
    }

    override fun loadData() {
        // Resetting the cursor and page here makes the observer handle the next response as page
        // 1.
        next = "0"
        mPage = 1
        viewModel.getBanner()
        viewModel.getSecondHotGoodsList(next, mPageSize)
    }

    override fun onLoadMore() {
        // Uses the cursor from the last response; the observer has already advanced mPage.
        viewModel.getSecondHotGoodsList(next, mPageSize)
    }

    override fun onPause() {
        super.onPause()
        // The banner lives in the header binding, which may not be inflated yet when this callback
        // runs.
        if (this::headBinding.isInitialized) {
            headBinding.banner.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::headBinding.isInitialized) {
            headBinding.banner.start()

        }
    }

    /**
     * Estimates the vertical scroll offset from the first visible item, treating every item as
     * that item's height and adding the cached header height once the header is off screen; it
     * returns 0 when the layout manager is not a LinearLayoutManager.
     */
    private fun getScrollY(): Int {
        var sc = 0
        val layoutManager = findViewById<RecyclerView>(R.id.recyclerView).layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            //取巧使用Linearlayout控件,如果是其他控件,采用其他方式实现
            val gridLayoutManagerTest = layoutManager as LinearLayoutManager?
            val firstPosition = gridLayoutManagerTest!!.findFirstVisibleItemPosition()
            var firstVisiableChildView: View?
            var itemHeight = 0
            var top = 0
            if (firstPosition == 0) {
                firstVisiableChildView = layoutManager.findViewByPosition(0)
                if (firstVisiableChildView != null) {
                    headerHeight = firstVisiableChildView.height
                }
            }
            firstVisiableChildView = layoutManager.findViewByPosition(firstPosition)
            if (firstVisiableChildView != null) {
                itemHeight = firstVisiableChildView.height
                top = firstVisiableChildView.top
            }
            // Example: with the header visible and its top at -120, the result is 120; with
            // firstPosition 3, item height 200, top -50 and headerHeight 400, it is 3*200+50+400 =
            // 1050.
            sc = if (firstPosition == 0) {
                firstPosition * itemHeight - top
            } else {
                firstPosition * itemHeight - top + headerHeight
            }
        }
        return sc
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_goTop -> {
                // Jumps straight to position 0, the header, without smooth scrolling.
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            }
        }
    }

}
