/*
 * Shows one paged goods list inside the health tab and loads it lazily: lazyLoad reads the id and
 * activityId arguments, adds a coupon header only for one activity id, registers observers, and
 * then requests data. Page results from the view model replace or extend the list depending on
 * mPage, which advances only while more pages remain, and refresh resets it to 1. The coupon
 * header is filled by a chain of view-model results, from config to amount info to store-expire
 * data, and receiving a coupon re-requests amount info. Tapping an item opens its URL and arms a
 * one-time coupon refetch for when event code 10000037 arrives.
 */
package com.eldanor.health.ui.largehealth

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseLazyFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.databinding.FragmentHealthListBinding
import com.eldanor.router.YGRouterManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 大健康商品列表fragment
 */
class HealthGoodsListFragment : BaseLazyFragment<HealthTabViewModel, FragmentHealthListBinding>() {
    companion object {
        /**
         * initData reads these back under the same "id" and "activityId" keys; a null activityId
         * never equals mCouponShowId, so that list gets no header.
         */
        fun getInstance(id: Int,activityId:String?): HealthGoodsListFragment {
            val fragment = HealthGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putString("activityId", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mId = 0
    private var mActivityId:String? =null
    //是否需要请求接口
    private var mShouldRequestAPI = false
    //显示头布局的活动id
    private val mCouponShowId = "888888"
    /**
     * Stays null unless activityId equals mCouponShowId; every header call uses ?., so for other
     * lists those calls do nothing.
     */
    private var mCouponHeadView:HealthGoodsCouponView? = null
    private val mAdapter: HealthGoodsListAdapter by lazy {
        HealthGoodsListAdapter()
    }

    override fun layoutId(): Int = R.layout.fragment_health_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        bindRecyclerView(requireView().findViewById(R.id.refreshLayout),requireView().findViewById(R.id.recyclerView),
            LinearLayoutManager(mActivity), mAdapter)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let { data ->
                val config = viewModel.mHealthConfigAmountInfoBean.value
                var url = data.actionUrl
                // Coupon parameters are appended only when the header exists, amount info has
                // loaded, remainDays is 1 to 14 and the amount is positive; e.g. remainDays 7 and
                // amount 50 give url + "&couponDay=7&couponAmount=50".
                if (mCouponHeadView != null && config != null) {
                    val remainDays = config.remainDays
                    val amount = config.validAmount
                    if (remainDays!=null && remainDays > 0 && remainDays < 15 && amount != null && amount >0){
                        url = "$url&couponDay=${remainDays}&couponAmount=${amount}"
                    }
                }

                YGRouterManager.getInstance(mActivity).navigateUrl(url)
            }
            // This is set even when the position has no item; the next matching event then
            // refetches coupon info once.
            mShouldRequestAPI = true
        }
    }

    private fun onEvent() {
        viewModel.mHealthGoodsListBean.observe(this@HealthGoodsListFragment) {
            if (it != null) {
                // Page 1 replaces the list and clears the no-more-data footer state, while later
                // pages append their records.
                if (mPage == 1)
                {
                    mRefresh.resetNoMoreData()
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else if (it.records != null){
                    //追加下一页数据
                    mAdapter.addData(it.records)
                }

                // mPage advances only after a page that has more pages after it, so the next
                // onLoadMore asks for the following page; e.g. with totalPage 3, pages 1 and 2
                // increment it and page 3 ends with no more data.
                if (it.totalPage > mPage) {
                    mRefresh.setEnableLoadMore(true)
                    mRefresh.finishLoadMore()
                    mPage++
                } else {
						mRefresh.finishLoadMoreWithNoMoreData()
				}
            } else {
                // A null result only ends the load-more state and leaves mPage as it was, so the
                // next load asks for the same page again.
                mRefresh.finishLoadMore()
            }
        }
        viewModel.mHealthConfigBean.observe(this@HealthGoodsListFragment){
            it?.let {config ->
                if (config.amount == null){
                    viewModel.getCouponAmountInfo()
                } else {
                    mCouponHeadView?.showUIType(1)
                    mCouponHeadView?.setCouponAmount(config)
                }
            }
        }

        viewModel.mHealthConfigTipBean.observe(this@HealthGoodsListFragment){
            // The parent tab's popup type is passed to the header, and after a type of 1 is
            // passed, the parent is reset to "0" so it applies only once.
            val type = (parentFragment as HealthTabFragment?)?.getPopupType()
            mCouponHeadView?.setConfigBean(it,type)
            if (type != null && type == 1){
                (parentFragment as HealthTabFragment?)?.setPopupType("0")
            }
        }

        viewModel.mHealthConfigAmountInfoBean.observe(this@HealthGoodsListFragment){
            // Store-expire data is requested only after amount info with a consumeAmount has
            // switched the header to mode 2.
            if (it?.consumeAmount != null){
                mCouponHeadView?.showUIType(2)
                mCouponHeadView?.setAmountInfo(it)
                viewModel.getStoreExpireAppShow()
            }
        }

        viewModel.mStoreExpireShowBean.observe(this@HealthGoodsListFragment){
            mCouponHeadView?.setStoreExpireData(it)
        }

        viewModel.mReceiveCouponBean.observe(this@HealthGoodsListFragment){
            // A successful receive refetches amount info so the header shows the new amounts.
            viewModel.getCouponAmountInfo()
            YGToast.showToast(mActivity,"领取成功！",1, YGToast.ImgType.TYPE_SUCCESS)
        }
        LiveEventBus.get(EventMessage::class.java).observe(this@HealthGoodsListFragment) { any ->
            if (any.code == 10000037) {
                // This refetches only once per item tap, because the flag is cleared after the
                // request.
                if (mShouldRequestAPI) {
                    requestCouponInfo()
                    mShouldRequestAPI = false
                }
            }
        }
    }

    private fun addCouponHeadView() {
        // The hasHeaderLayout check prevents adding a second header. The header starts GONE and is
        // made visible by its own calls.
        if (mActivityId == mCouponShowId && !mAdapter.hasHeaderLayout()){
            mCouponHeadView = HealthGoodsCouponView(mActivity)
            mAdapter.addHeaderView(mCouponHeadView!!)
            mCouponHeadView?.visibility = View.GONE
        }
        mCouponHeadView?.setOnGetCouponListener {
            viewModel.receiveCoupon()
        }
        mCouponHeadView?.setOnCouponScrollListener {
            // Adapter position 1 is the first goods row after the header; the scroll happens only
            // when there is more than one data item.
            if (mAdapter.data.size > 1){
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(1,0)
            }
        }
    }

    override fun lazyLoad() {
        initData()
        loadData()
    }

    private fun initData() {
        arguments?.let {
            mId = it.getInt("id")
            mActivityId = it.getString("activityId")
        }
        //初始化优惠券部分
        addCouponHeadView()
        // Observers are registered after the header exists and before loadData runs, so the first
        // results can reach the header.
        onEvent()
    }

    override fun loadData() {
        super.loadData()
        // Every page request, including load-more, also re-requests coupon info for the header
        // list.
        viewModel.getProvideGoodsList(mPage,mPageSize,mId,mActivityId)
        requestCouponInfo()
    }

    private fun requestCouponInfo(){
        if (mActivityId == mCouponShowId) {
            viewModel.getCouponConfig()
            viewModel.getCouponTips()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // mPage is reset before loading so the observer replaces the list; finishRefresh is called
        // at once rather than when results arrive.
        mPage = 1
        loadData()
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onPause() {
        super.onPause()
        // Closes any dialog the header has open when the fragment is paused.
        mCouponHeadView?.dismissDialog()
    }
}
