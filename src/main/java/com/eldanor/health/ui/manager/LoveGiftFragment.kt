/*
 * Shows a paged list of health-card items, with pull-to-refresh and load-more switched off at
 * start; the first page loads on lazy load and later pages on load-more. A chosen store, held in
 * mCurrentStore, is filled from two sources: the view model's store-status data and store-picker
 * events on the bus. Item taps and sharing need that store, and without it the user is sent to the
 * store picker. Most button taps check login, then route to a page by path, passing mOrderType
 * where the target uses it. initView wires every observer and listener, so it must run once the
 * view exists.
 */
package com.eldanor.health.ui.manager

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.bean.User
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.adapter.HealthManagerListAdapter
import com.eldanor.health.bean.HealthCardBeanItem
import com.eldanor.health.databinding.FragmentLoveGiftBinding
import com.eldanor.lib_util.JsonManager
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

class LoveGiftFragment : BaseRefreshMoreFragment<HealthManagerViewModel, FragmentLoveGiftBinding>() {

    companion object {
        /**
         * Builds a new fragment and stores the given type in its arguments under the key "type".
         */
        fun getInstance(type: Int): LoveGiftFragment {
            val fragment = LoveGiftFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until the status observer or a bus event supplies a store; while it is null, checkStore
     * blocks item taps and sharing.
     */
    private var mCurrentStore: MemberShopNearBy? = null
    private val mManagerListAdapter: HealthManagerListAdapter by lazy {
        HealthManagerListAdapter()
    }

    /**
     * Sent with every list request, share request and store-picker navigation, and compared with
     * arg1 of bus events so that only events for this order type are taken.
     */
    private var mOrderType: Int = 32

    override fun layoutId(): Int {
        return R.layout.fragment_love_gift
    }

    /**
     * Registers this fragment as the click listener for nine views, so every tap ends up in
     * onClick; load-more is turned back on only by the list observer, when more pages exist.
     */
    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.buy_health_card_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.use_detail_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.buy_card_rule_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_share_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.near_by_store_tv).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.scan_qr_bt).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_card_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.share_health_card_tv).setOnClickListener(this)
        requireView().findViewById<YGHealthTipView>(R.id.health_tip).setOnClickListener(this)

        bindRefreshLayout(requireView().findViewById(R.id.refreshLayout))
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)

        initHealthCard()

        onLiveBus()

        initData()

    }

    /**
     * The first page is fetched on lazy load rather than in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData()
    }

    private fun initData() {
        // Page 1 replaces the adapter data, and null records clear it; later pages append.
        // Example: with totalPage 3 and mPage 1, load-more is enabled, the no-more footer is
        // hidden and mPage becomes 2; at mPage 3 the test 3 > 3 fails, so load-more turns off and
        // the footer shows.
        viewModel.healthCarList.observe(this, {


            if (it != null) {
                if (mPage == 1) {
                    mManagerListAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    if (it.records != null) {
                        mManagerListAdapter.addData(it.records!!)
                    }
                }

                requireView()
                    .findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(it.totalPage > mPage)
                requireView().findViewById<View>(R.id.no_more_layout).visibility =
                    if (it.totalPage > mPage) View.GONE else View.VISIBLE
                // mPage is advanced only after a non-null response, so onLoadMore always asks for
                // the page after the last one received.
                mPage++
            }

            // The empty view is attached only once, on the first emission, whether or not any data
            // came.
            if (!mManagerListAdapter.hasEmptyView()) {
                val emptyView = YGEmptyView(mActivity as Context)
                mManagerListAdapter.setEmptyView(emptyView)
            }
        })
        viewModel.shareResponseBean.observe(this) {
            ShareUtil.showSharePopup(mActivity, Gson().toJson(it))
        }

        // A non-null status copies its store number and account into mCurrentStore, creating it if
        // needed, and shows the account. A null status saves an empty store number under
        // "spHealthStoreNo" but leaves mCurrentStore as it was.
        viewModel.mStoreStatusBean.observe(this) {
            it.apply {
                if (this != null) {
                    val storeNo = this.storeNo
                    val shopMemberAccount = this.shopMemberAccount
                    if (mCurrentStore == null) {
                        mCurrentStore = MemberShopNearBy()
                    }
                    mCurrentStore!!.storeNo = storeNo
                    mCurrentStore!!.shopMemberAccount = shopMemberAccount
                    setCurrentStore(shopMemberAccount)
                } else {
                    // 未设置,保存""
                    SPUtils.setParam(mActivity as Context, "spHealthStoreNo", "")
                }
            }
        }
    }

    private fun setCurrentStore(shopMemberAccount: String?) {
        requireView().findViewById<TextView>(R.id.near_by_store_tv).text = "服务商：$shopMemberAccount"
    }

    /**
     * Resetting to page 1 makes the list observer replace the data instead of appending to it.
     */
    override fun loadData() {
        mPage = 1
        viewModel.getHealthCardList(mPage, mPageSize, mOrderType)
    }

    private fun getHomeStoreNo(): String {
        var store = ""
        val storeJson = SPUtils.getParam(mActivity as Context, "store", "") as String
        if (!YGUtils.isEmpty(storeJson)) {
            val shopMemberAccount =
                JsonManager.fromJson(storeJson, MemberShopNearBy::class.java)
            if (shopMemberAccount != null) {
                store = shopMemberAccount.storeNo.toString()
            }
        }
        return store
    }

    private fun getMyStoreNo(): String? {
        val user = YGUserService.getUser(mActivity as Context)
        return user?.storeId
    }

    private fun onLiveBus() {
        LiveEventBus
            .get(EventMessage::class.java)
            .observe(this, {
                val eventBus: EventMessage = it as EventMessage

                // The event's obj replaces mCurrentStore as a whole object, unlike the status
                // observer, which only overwrites two fields.
                if (eventBus.code == 300029
                    && mOrderType == eventBus.arg1) {

                    val shop: MemberShopNearBy? = eventBus.obj as MemberShopNearBy?
                    if (shop != null) {
                        mCurrentStore = shop
                        setCurrentStore(shop.shopMemberAccount)
                    }

                }

            })
    }

    private fun initHealthCard() {
        requireView().findViewById<RecyclerView>(R.id.health_card_rv).layoutManager = LinearLayoutManager(mActivity as Context)
        requireView().findViewById<RecyclerView>(R.id.health_card_rv).adapter = mManagerListAdapter

        // The order is check the store, publish its number, then navigate to the item's actionUrl,
        // so the global store number is set before the target page opens.
        mManagerListAdapter.setOnItemClickListener { base: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!checkStore()) return@setOnItemClickListener
            setGiftStoreNo()
            val item: HealthCardBeanItem = mManagerListAdapter.data[position]
            YGRouterManager.getInstance(mActivity as Context).navigateUrl(item.actionUrl)
        }
    }

    /**
     * Copies the chosen store number into the app-wide YGAppConfig.GIFT_PACKAGE_STORE_NO, where
     * pages opened from item taps can read it.
     */
    private fun setGiftStoreNo() {
        if (mCurrentStore != null) {
            YGAppConfig.GIFT_PACKAGE_STORE_NO = mCurrentStore!!.storeNo.toString() + ""
        }
    }

    /**
     * With no store it shows a toast, opens the store picker and returns false; the caller must
     * then stop.
     */
    private fun checkStore(): Boolean {
        if (mCurrentStore == null) {
            YGToast.showToast(mActivity as Context, getString(R.string.str_select_one_health))
            gotoStore()
            return false
        }
        return true
    }

    /**
     * Every branch except the store picker first needs isLoginGotoLogin to return true; otherwise
     * the handler returns without navigating.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            // 购买健康卡
            R.id.buy_health_card_tv -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                YGRouterManager.getInstance(mActivity as Context).navigateFlutter("/mine/health/hydrogen_card/page")
            }
            //使用明细
            R.id.use_detail_tv -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                //跳转至使用明细页面
                YGRouterManager.getInstance(mActivity as Context).navigateFlutter("/mine/health/consume/list/page")
            }
            //购买规则
            R.id.buy_card_rule_tv -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                YGRouterManager.getInstance(mActivity as Context).navigateFlutter("/mine/sign_in/detail")
            }
            //我的卡
            R.id.my_card_tv -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                YGRouterManager.getInstance(mActivity as Context).navigateUrl("/health/myHealthCard")
            }
            //我的分享
            R.id.my_share_tv -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                val bundle = Bundle()
                // The order type goes in as a string here, but gotoStore passes it as an Int.
                bundle.putString("orderType", "$mOrderType")
                YGRouterManager.getInstance(mActivity as Context).navigateFlutter("/mine/health/share/list/page", bundle)
            }
            // The store picker opens without a login check, so a store can be chosen while logged
            // out.
            R.id.near_by_store_tv, R.id.health_tip -> {
                gotoStore()
            }
            //扫描通道
            R.id.scan_qr_bt -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                YGRouterManager.getInstance(mActivity as Context).navigateFlutter("/scan/scan_page")
            }

            // Sharing needs both login and a chosen store; the response arrives through the
            // shareResponseBean observer, which passes it as JSON to the share popup.
            R.id.share_health_card_tv -> {
                if (!YGUserService.isLoginGotoLogin(mActivity as Context)) return
                if (!checkStore()) return
                val user: User? = YGUserService.getUser(mActivity as Context)
                viewModel.getShare(
                    user?.id,
                    mCurrentStore?.storeNo,
                    ESHareContentType.CONTENT_TYPE_21.contentType,
                    ESHareContentType.CONTENT_TYPE_21.getParamId(),
                    mOrderType
                )
            }

            else -> {
            }
        }
    }

    /**
     * Passes the current store number (null when none is chosen) and the order type to the map
     * page; the chosen store comes back through the bus event handled in onLiveBus.
     */
    private fun gotoStore() {
        val bundle = Bundle()
        bundle.putString("storeNo", mCurrentStore?.storeNo)
        bundle.putInt("orderType", mOrderType)
        YGRouterManager.getInstance(mActivity as Context).navigateUrl("/amap/HealthLifeHouse", bundle)
    }

    /**
     * Requests mPage, which the list observer has already moved past the last page loaded; the
     * load-more spinner is closed right away rather than when data arrives.
     */
    override fun onLoadMore() {
        viewModel.getHealthCardList(mPage, mPageSize, mOrderType)
        mRefresh.finishLoadMore()
    }


}
