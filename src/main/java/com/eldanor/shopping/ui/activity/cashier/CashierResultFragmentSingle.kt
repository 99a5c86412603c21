/*
 * Shows the result of a payment and drives the sharing of the paid order. The header fields are
 * filled from the CashierResultBean passed to the constructor, and a two-column staggered list of
 * group goods is paged through the view model. Sharing is a chain. requestSharePoster asks for a
 * poster, and each poster the view model emits fires an event, requests share data and opens the
 * share dialog. The share data that comes back is cached in shareResponseBean, and the WeChat,
 * moments, community and poster actions all read that cache.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.helper.MyGridItemDecoration
import com.eldanor.push.share.ShareService
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.GroupGoodsAdapter
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.bean.GroupGoodsList
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.databinding.CashierResultFragmentSingleBinding
import com.eldanor.shopping.ui.dialog.SingleGoodsShareDialog
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareGoodsBean
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.share.ShareSingleDialog
import com.eldanor.widget.share.ShareSinglePosterDialog
import com.umeng.socialize.bean.SHARE_MEDIA

class CashierResultFragmentSingle : BaseRefreshMoreFragment<CashierResultViewModel, CashierResultFragmentSingleBinding> {

    /**
     * Set only by the one-argument constructor. With the no-argument constructor it stays null, so
     * the header stays empty and the poster request gets null ids.
     */
    private var data: CashierResultBean? = null
    private var shareDialog: SingleGoodsShareDialog? = null
    private var posterDialog: ShareSinglePosterDialog? = null
    /**
     * Cached share payload from the view model. share() will not act until this is non-null.
     */
    private var shareResponseBean: ShareResponseBean? = null

    private val mAdapter by lazy { GroupGoodsAdapter() }

    constructor()
    constructor(data: CashierResultBean?) : super() {
        this.data = data
    }

    override fun layoutId(): Int {
        return R.layout.cashier_result_fragment_single
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The status bar placeholder is sized to the real status bar height, so content starts
        // below it while the page draws under the bar.
        setStatusInvadeBar(mActivity)
        getView()!!.findViewById<View>(R.id.statusBar).layoutParams.height =
            StatusBarUtil.getStatusBarHeight(mActivity)
        getView()!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        getView()!!.findViewById<TextView>(R.id.tv_finish).visibility = View.GONE
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        // Two columns, with a 12dp spacing converted to pixels for MyGridItemDecoration.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val leftRight = WindowUtil.dip2px(mActivity!!, 12F)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(MyGridItemDecoration(leftRight.toFloat(), false, mAdapter))
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        bindRecyclerView(
            getView()!!.findViewById(R.id.smartRefreshLayout),
            getView()!!.findViewById(R.id.recyclerView),
            layoutManager
        )
        // Pull-to-refresh is off and only load-more is allowed, so the list grows page by page and
        // is never reloaded from the top here.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        // The fast-click guard drops repeated taps. A non-null item navigates to its actionUrl,
        // and the activity is finished in either case.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickUtil.isFastClick()) return@setOnItemClickListener
            val data = adapter.data[position] as GroupGoodsList?
            if (data != null) {
                YGRouterManager.getInstance(mActivity).navigateUrl(data.actionUrl)
            }
            mActivity.finish()
        }
    }


    override fun lazyLoadData() {
        mBinding?.viewModel = viewModel
        // data!! and the date formatting can throw. The catch keeps a bad field from stopping the
        // observers below from being registered.
        try {
            if (data != null) {
                getView()!!.findViewById<TextView>(R.id.tv_money).text = NumberUtil.formatMoney(data?.payAmount,30,22)
                getView()!!.findViewById<TextView>(R.id.tv_payType).text = data?.payTypeName
                getView()!!.findViewById<TextView>(R.id.tv_orderNo).text = data?.orderSn
                getView()!!.findViewById<TextView>(R.id.tv_time).text =
                    DateFormatUtil.forString(data!!.orderCreateTime, "yyyy-MM-dd HH:mm:ss")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each poster emission fires event 10000041, requests share data for the poster's current
        // goods, and opens the share dialog.
        viewModel.singlePosterBean.observe(this) {
            LiveEventBusUtil.post(EventMessage(10000041))
            requestShareData(it)
            showShare(it)
        }

        viewModel.shareResponseBean.observe(this){
            shareResponseBean = it
        }

        // The first page is requested before the observer is attached. mPage starts at whatever
        // the base class holds.
        viewModel.getGroupGoodsList(mPage, mPageSize)
        viewModel.groupListBean.observe(this) {
            if (it != null) {
                mRefresh.finishLoadMore()
                // Page 1 replaces the list, and later pages append to it.
                if (it.page == 1) {
                    mAdapter.setNewInstance(it.records.toMutableList())
                } else {
                    mAdapter.addData(it.records)
                }
                // mPage still holds the page just loaded here. With totalPage 3, loading page 3
                // gives 3 <= 3, so the footer shows no more data, and then mPage becomes 4.
                if (it.totalPage <= mPage) {
                    //显示加载完毕
                    mRefresh.finishLoadMoreWithNoMoreData()
                }
                mPage++
            }
        }
        requestSharePoster()
    }

    /**
     * Requests the page at mPage, which the observer has already moved past the last loaded page.
     * It also asks for the poster again, which reopens the share dialog when the poster arrives.
     */
    override fun loadData() {
        viewModel.getGroupGoodsList(mPage, mPageSize)
        requestSharePoster()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Back and finish both open the Flutter route with entryPoint set to the order list. The
        // activity is finished even if that navigation throws.
        if (v?.id == R.id.iv_back || v?.id == R.id.tv_finish) {
            try {
                val bundle = Bundle()
                bundle.putString("entryPoint","/mine/order/list")
                YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity",bundle)
            } catch (e: Exception) {
                e.printStackTrace();
            }
            activity?.finish()
        } else if (v?.id == R.id.iv_share) {
            requestSharePoster()
        }
    }

    private fun requestSharePoster() {
        viewModel.getPosterByGroup(data?.orderType, data?.objectId, data?.orderId)
    }

    private fun share(type: EShare, posterBean: SinglePosterBean) {
        // When the share data has not arrived yet, this only requests it and returns. The user
        // must tap again once shareResponseBean is filled.
        if (shareResponseBean == null) {
            requestShareData(posterBean)
            return
        }
        when (type) {
            EShare.WECHAT -> {
                shareDialog?.dismiss()
                if (shareResponseBean != null) {
                    val dialog = ShareSingleDialog(mActivity)
                    // The dialog hands back a rendered bitmap. That bitmap is sent as a WeChat
                    // mini program share, together with the cached share payload.
                    dialog.setData(shareResponseBean!!, object : ShareSingleDialog.OnBackListener {
                        override fun onBitmap(bitmap: Bitmap?) {
                            dialog.dismiss()
                            if (shareResponseBean != null) {
                                ShareUtil.shareWXMinProgramByBitmap(
                                    mActivity,
                                    shareResponseBean!!,
                                    bitmap
                                )
                            }
                        }

                    })
                }
            }

            EShare.WECHAT_CIRCLE -> {
                // sType 1 marks moments, and POSTER below passes 0. Both paths use the same poster
                // dialog.
                showPoster(shareResponseBean, 1)
            }

            EShare.COMMUNITY -> {
                shareDialog?.dismiss()
                if (shareResponseBean != null) {
                    try {
                        val gson = Gson()
                        // The community share needs the goods details held as JSON in ext. A parse
                        // failure is caught, and nothing is shared.
                        val bean =
                            gson.fromJson(shareResponseBean!!.ext, ShareGoodsBean::class.java)
                        ShareUtil.shareToCommunity(mActivity, shareResponseBean!!, bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            EShare.POSTER -> {
                showPoster(shareResponseBean, 0)
            }

            else -> {

            }
        }
    }

    private fun showPoster(shareResponseBean: ShareResponseBean?, type: Int) {

        if (shareResponseBean == null) {
            LogUtil.e("====数据异常")
            return
        }
        // Without storage permission, this shows a toast and requests the permission, then
        // returns. The user has to choose the action again after granting it.
        if (!Permission.checkPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            YGToast.showToast(
                mActivity, "请先开启文件存储权限"
            )
            Permission.requestPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")
            return
        }
        shareDialog?.dismiss()
        // One poster dialog is created lazily and reused. Its data and listener are reset on every
        // call.
        if (posterDialog == null) {
            posterDialog = ShareSinglePosterDialog(mActivity)
        }

        shareResponseBean.shareParams?.sType = type
        posterDialog?.setData(shareResponseBean)
        posterDialog?.show()
        posterDialog?.setOnShareListener(object : ShareSinglePosterDialog.OnShareListener {
            // Whichever sType was set, the confirmed bitmap is shared to WeChat moments.
            override fun onShare(bitmap: Bitmap) {
                ShareService.shareImgBitmap(
                    mActivity,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    bitmap
                )
                posterDialog?.dismiss()
            }
        })
    }

    private fun showShare(posterBean: SinglePosterBean) {
        // Skips opening the dialog when the poster arrives after the activity has started closing.
        if (mActivity.isFinishing() || mActivity.isDestroyed())
            return
        // The share dialog is reused across poster emissions, with new data and a new listener
        // each time. onQQ does nothing.
        if (shareDialog == null) {
            shareDialog = SingleGoodsShareDialog(mActivity)
        }
        shareDialog?.setData(posterBean)
        shareDialog?.show()
        shareDialog?.setOnShareListener(object : SingleGoodsShareDialog.OnShareListener {
            override fun onQQ() {
            }

            override fun onWeChat() {
                share(EShare.WECHAT, posterBean)
            }

            override fun onWeChatCircle() {
                share(EShare.WECHAT_CIRCLE, posterBean)
            }

            override fun onYG() {
                share(EShare.COMMUNITY, posterBean)
            }

            override fun onPoster() {
                share(EShare.POSTER, posterBean)
            }

        })
    }

    private fun requestShareData(posterBean: SinglePosterBean) {
        val goods = posterBean.curGoods
        // If goods or data is null, orderType.toString() and objectId.toString() yield the string
        // "null" rather than null. The last argument is passed as a fixed 3.
        viewModel.getShareData(
            goods?.spuId,
            goods?.skuId,
            goods?.orderType.toString(),
            data?.objectId.toString(),
            goods?.activityId,
            3
        )
    }

    /**
     * Only closes the load-more footer. Page requests go through loadData and the groupListBean
     * observer.
     */
    public override fun onLoadMore() {
        mRefresh.finishLoadMore()
    }

    /**
     * Both dialogs are dismissed before the fragment is destroyed, so neither stays attached to
     * the closing activity.
     */
    override fun onDestroy() {
        shareDialog?.dismiss()
        posterDialog?.dismiss()
        super.onDestroy()
    }


}
