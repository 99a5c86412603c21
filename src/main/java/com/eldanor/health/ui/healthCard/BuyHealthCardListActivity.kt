/*
 * Shows a paged list of health cards for an order type taken from the intent, and opens a card's
 * action URL once a store is set. loadData resets mPage to 1, reads the extras, sets the toolbar
 * and requests both the store status and the first page. The observers in initData fill the
 * adapter, then advance mPage so that onLoadMore asks for the next page. mCurrentStore is filled
 * from the store status response or from a matching LiveEventBus event, and both item clicks and
 * sharing depend on it.
 */
package com.eldanor.health.ui.healthCard

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.adapter.HealthManagerListAdapter
import com.eldanor.health.databinding.ActivityBuyHealthCardListBinding
import com.eldanor.health.ui.manager.HealthManagerViewModel
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.ESHareContentType
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.YGHealthTipView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 购买健康卡列表
 */
@Route(path = "/health/buyHealthCard")
class BuyHealthCardListActivity : BaseRefreshMoreActivity<HealthManagerViewModel, ActivityBuyHealthCardListBinding>() {

    /**
     * Stays null until a store status response or a matching bus event arrives; while it is null,
     * item clicks and sharing open the store picker instead.
     */
    private var mCurrentStore: MemberShopNearBy? = null

    private val mManagerListAdapter: HealthManagerListAdapter by lazy {
        HealthManagerListAdapter()
    }

    private var mStoreNo: String? = ""
    private var mShareId: String? = ""
    /**
     * Used when the intent has no "orderType" or it fails to parse; the value 34 changes the
     * titles, tip text, share content type and which config store number is written.
     */
    private var mOrderType = 32


    override fun layoutId(): Int = R.layout.activity_buy_health_card_list
    override fun initView(savedInstanceState: Bundle?) {
        // Refresh starts enabled and load-more disabled; the list observer enables load-more once
        // a page reports more pages.
        bindRefreshLayout(findViewById(R.id.mRefreshLayout))
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        initHealthCard()
        findViewById<YGHealthTipView>(R.id.health_tip).setOnClickListener(this)

    }

    override fun initData() {
        viewModel.healthCarList.observe(this) {
            it?.let {
                // Page 1 replaces the adapter data and later pages append, so a pull-to-refresh
                // (loadData sets mPage to 1) clears older pages.
                if (mPage == 1) {
                    mManagerListAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let {
                        mManagerListAdapter.addData(it)
                    }
                }
                //设置是否可以继续加载
                mRefresh.setEnableLoadMore(it.totalPage > mPage)
                // The footer is added only once, no matter how many pages arrive.
                if (!mManagerListAdapter.hasFooterLayout()) {
                    val view = View.inflate(mActivity, R.layout.footer_bottom_tv, null)
                    mManagerListAdapter.addFooterView(view)
                }
                // Incremented only after a non-null response, so a failed or empty response leaves
                // the next request on the same page.
                mPage++
            }
            // Runs even when the response is null, and installs the empty view only once.
            if (!mManagerListAdapter.hasEmptyView()) {
                val view = YGEmptyView(mActivity)
                mManagerListAdapter.setEmptyView(view)
            }
        }
        viewModel.shareResponseBean.observe(this) {
            ShareUtil.showSharePopup(mActivity, Gson().toJson(it))
        }
        viewModel.mStoreStatusBean.observe(this) {
            if (it != null) {
                // When no store exists yet, a new object is created to hold the status store
                // number; otherwise only the number of the existing store is overwritten.
                if (mCurrentStore == null) {
                    mCurrentStore = MemberShopNearBy()
                }
                mCurrentStore?.storeNo = it.storeNo
            }
        }
    }

    override fun loadData() {
        mPage = 1
        val storeNo = intent.getStringExtra("storeNo")
        mShareId = intent.getStringExtra("shareId")
        val shareStoreNo = intent.getStringExtra("shareStoreNo")
        mStoreNo = storeNo
        // A non-empty shareStoreNo takes precedence over storeNo.
        if (YGUtils.isNotEmpty(shareStoreNo)) {
            mStoreNo = shareStoreNo
        }
        val orderType = intent.getStringExtra("orderType")
        orderType?.let {
            if (YGUtils.isNotEmpty(it)) {
                // If parsing fails, mOrderType keeps its previous value, which is 32 on the first
                // load.
                try {
                    mOrderType = it.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (mOrderType == 34) {
            setToolBar(getString(R.string.str_active_area))
            findViewById<YGHealthTipView>(R.id.health_tip).text = getString(R.string.str_health_gift_tip)
        } else {
            setToolBar(getString(R.string.str_health_area))
        }
        setRightNavigation(getString(R.string.str_share), "#999999")
        setRightNavigationImg(R.mipmap.ic_share_3)
        setRightNavigationImgPadding(WindowUtil.dip2px(this, 6F))
        mToolbar?.let {
            it.setRightTitleClickListener(this)
        }
        // Both requests are sent together, so the list can appear before mCurrentStore is set.
        viewModel.getBaseStoreStatus(mStoreNo)
        viewModel.getHealthCardList(mPage, mPageSize, mOrderType)
    }

    override fun onLiveBus() {
        super.onLiveBus()
        val liveBus = LiveEventBus.get(EventMessage::class.java)
        liveBus.observe(this) {
            // Accepts only events with this code whose arg1 equals the current order type; a null
            // obj leaves the store unchanged.
            if (it.code == 300029 && mOrderType == it.arg1) {
                val store = it.obj as MemberShopNearBy?
                if (store != null) {
                    mCurrentStore = store
                }
            }
        }
    }

    private fun initHealthCard() {
        findViewById<RecyclerView>(R.id.health_card_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.health_card_rv).adapter = mManagerListAdapter
        // A click first requires a store, then writes its number into the global config before
        // navigating.
        mManagerListAdapter.setOnItemClickListener { _, _, position ->
            if (!checkStore())
                return@setOnItemClickListener
            setGiftStoreNo()
            var actionUrl = mManagerListAdapter.data[position].actionUrl
            if (YGUtils.isNotEmpty(mShareId))
                // shareId is appended to the card's URL as an extra "&" parameter only when it is
                // non-empty.
                actionUrl += "&shareId=${mShareId}"

            YGRouterManager.getInstance(mActivity).navigateUrl(actionUrl)
        }
    }

    /**
     * Order type 34 writes the store number to SERVICE_STATION_STORE_NO; every other type writes
     * it to GIFT_PACKAGE_STORE_NO; nothing is written when there is no store.
     */
    private fun setGiftStoreNo(){
        if (mCurrentStore != null) {
            if (mOrderType == 34) {
                YGAppConfig.SERVICE_STATION_STORE_NO =
                    mCurrentStore?.storeNo.toString() + ""
            } else {
                YGAppConfig.GIFT_PACKAGE_STORE_NO =
                    mCurrentStore?.storeNo.toString() + ""
            }
        }
    }


    /**
     * Returns false after showing a toast and opening the store picker, so callers just return.
     */
    private fun checkStore():Boolean {
        if (mCurrentStore == null) {
            YGToast.showToast(mActivity, getString(R.string.str_select_one_health))
            gotoStore()
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.txt_right_title -> {
                // Login is checked before the store, so a logged-out user is sent to login without
                // the store toast.
                if (!YGUserService.isLoginGotoLogin(mActivity))
                    return
                if (!checkStore()) {
                    return
                }
                val userId = YGUserService.getUser(mActivity)?.id
                val contentType = if(mOrderType==34){
                    ESHareContentType.CONTENT_TYPE_23.contentType
                }else{
                    ESHareContentType.CONTENT_TYPE_21.contentType
                }
                val paramId = if(mOrderType==34){
                    ESHareContentType.CONTENT_TYPE_23.getParamId()
                }else{
                    ESHareContentType.CONTENT_TYPE_21.getParamId()
                }
                viewModel.getShare(userId, mCurrentStore?.storeNo, contentType, paramId, mOrderType)
            }
            R.id.health_tip -> {
                gotoStore()
            }
        }
    }

    private fun gotoStore(){
        val bundle = Bundle()
        // The store number can be null when no store has been chosen yet.
        bundle.putString("storeNo", mCurrentStore?.storeNo)
        bundle.putInt("orderType", mOrderType)
        YGRouterManager.getInstance(mActivity)
            .navigateUrl("/amap/HealthLifeHouse", bundle)
    }

    override fun onLoadMore() {
        viewModel.getHealthCardList(mPage, mPageSize, mOrderType)
        // Load-more is finished as soon as the request is sent, not when the page arrives; mPage
        // advances only in the list observer.
        mRefresh.finishLoadMore()
    }
}
