/*
 * Shows a paged list of health cards for one order type and keeps a chosen service station, which
 * must be set before a card can be opened or shared. initView wires the click targets, binds the
 * refresh layout with pull and load-more turned off, sets up the list, subscribes to the event bus
 * and registers the view-model observers; lazyLoadData then asks for page 1. Each card-list result
 * either replaces or appends adapter data depending on mPage, then advances mPage so onLoadMore
 * requests the next page. The station arrives either from the view model's store status or from a
 * bus event, is held in mCurrentStore and is shown in the station label.
 */
package com.eldanor.health.ui.manager

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.adapter.HealthManagerListAdapter
import com.eldanor.health.databinding.FragmentHealthGiftBinding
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

/**
 * 功能描述: 健康礼包
 */
class HealthGiftFragment :
    BaseRefreshMoreFragment<HealthManagerViewModel, FragmentHealthGiftBinding>() {
    /**
     * Null until a station arrives from the store-status observer or the event bus; while null,
     * checkStore blocks item clicks and sharing and opens the station picker instead.
     */
    private var mCurrentStore: MemberShopNearBy? = null
    private val mManagerListAdapter: HealthManagerListAdapter by lazy { HealthManagerListAdapter() }
    /**
     * Sent with list, share and station-picker requests, and used to filter bus events, so this
     * fragment only reacts to selections made for order type 34.
     */
    private var mOrderType = 34

    override fun layoutId(): Int {
        return R.layout.fragment_health_gift
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.buy_card_rule_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_share_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.near_by_store_tv).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.scan_qr_bt).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_card_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.share_health_card_tv).setOnClickListener(this)
        requireView().findViewById<YGHealthTipView>(R.id.health_tip).setOnClickListener(this)
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        bindRefreshLayout(refreshLayout)
        // Load-more starts disabled; the card-list observer turns it on only while more pages
        // remain.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        initHealthCard()
        onLiveBus()
        initData()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData()
    }

    private fun initData() {
        requireView().findViewById<YGHealthTipView>(R.id.health_tip)
            .text = getString(R.string.str_health_gift_tip)
        // 卡列表
        viewModel.healthCarList.observe(this) {
            if (null != it) {
                // Page 1 replaces the list and later pages append. Example with totalPage 3: after
                // page 1, 3 > 1 enables load-more and hides no_more_layout, and mPage becomes 2.
                // After page 3, 3 > 3 is false, so load-more is disabled and no_more_layout is
                // shown.
                if (mPage == 1) {
                    mManagerListAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let { list -> mManagerListAdapter.addData(list) }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(it.totalPage > mPage)
                requireView().findViewById<View>(R.id.no_more_layout)
                    .visibility = if (it.totalPage > mPage) View.GONE else View.VISIBLE
                mPage++
            }
            // The empty view is attached only once, on the first emission, including a null one.
            if (!mManagerListAdapter.hasEmptyView()) {
                mManagerListAdapter.setEmptyView(YGEmptyView(mActivity))
            }
        }

        // The share result arrives here after the share click calls getShare, and is serialized
        // back to JSON for the share popup.
        viewModel.shareResponseBean.observe(this) {
            ShareUtil.showSharePopup(mActivity, Gson().toJson(it))
        }

        // Copies storeNo and shopMemberAccount into the existing station object, or into a new one
        // when none is set yet. The label shows shopMemberAccount, which is held in the local
        // named storeNo.
        viewModel.mStoreStatusBean.observe(this) {
            if (null != it) {
                val storeNo = it.shopMemberAccount
                if (null == mCurrentStore) {
                    mCurrentStore = MemberShopNearBy()
                }
                mCurrentStore?.storeNo = it.storeNo
                mCurrentStore?.shopMemberAccount = storeNo
                setCurrentStore(storeNo)
            }
        }
    }

    private fun setCurrentStore(storeNo: String?) {
        requireView().findViewById<TextView>(R.id.near_by_store_tv).text = "服务站：" + storeNo
    }

    /**
     * Resetting mPage to 1 makes the next card-list result replace the adapter data instead of
     * appending to it.
     */
    override fun loadData() {
        mPage = 1
        viewModel.getHealthCardList(page = mPage, size = mPageSize, orderType = mOrderType)
    }

    /**
     * Reads the JSON saved under the "store" preference and returns its storeNo. Returns "" when
     * the preference is empty or when parsing gives no object or no storeNo.
     */
    private fun getHomeStoreNo(): String {
        val storeString = SPUtils.getParam(mActivity, "store", "") as String
        if (YGUtils.isEmpty(storeString)) {
            return ""
        }
        val bean = JsonManager.fromJson(storeString, MemberShopNearBy::class.java)
        return bean?.storeNo ?: ""
    }

    private fun getMyStoreNo(): String? {
        val user = YGUserService.getUser(mActivity)
        return user?.storeId
    }

    /**
     * 功能描述: 注册监听事件
     */
    private fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            // Only events with code 300029 whose arg1 equals mOrderType are taken. Their obj
            // replaces the current station, and a null obj leaves it unchanged.
            if (300029 == it.code && mOrderType == it.arg1) {
                (it.obj as MemberShopNearBy?)?.let { item ->
                    mCurrentStore = item
                    setCurrentStore(item.shopMemberAccount)
                }
            }
        }
    }

    private fun initHealthCard() {
        requireView().findViewById<RecyclerView>(R.id.health_card_rv).layoutManager =
            LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.health_card_rv).adapter =
            mManagerListAdapter
        // A click without a station shows a toast and opens the picker, and the card is not
        // opened. With a station, the store number is written to the shared config before
        // navigating to the card's actionUrl.
        mManagerListAdapter.setOnItemClickListener { _, _, position ->
            if (checkStore()) {
                setGiftStoreNo()
                val item = mManagerListAdapter.data[position]
                YGRouterManager.getInstance(mActivity).navigateUrl(item.actionUrl)
            }
        }
    }

    private fun setGiftStoreNo() {
        if (null != mCurrentStore) {
            // String concatenation turns a null storeNo into the text "null" rather than leaving
            // the config value null.
            YGAppConfig.SERVICE_STATION_STORE_NO = mCurrentStore?.storeNo + ""
        }
    }

    private fun checkStore(): Boolean {  // 检查服务站
        if (null == mCurrentStore) {
            YGToast.showToast(mActivity, getString(R.string.str_select_one_service))
            gotoStore()
            return false
        }
        return true
    }

    /**
     * The rule, share-list, my-card and share actions first require login, and isLoginGotoLogin
     * returning false ends the click. The three station targets open the picker without a login
     * check.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.buy_card_rule_tv -> {  // 签到规则
                if (!YGUserService.isLoginGotoLogin(mActivity)) {
                    return
                }
                YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/sign_in/detail")
            }
            R.id.my_share_tv -> {  // 点击了分享列表
                if (!YGUserService.isLoginGotoLogin(mActivity)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("orderType", "" + mOrderType)
                YGRouterManager.getInstance(mActivity)
                    .navigateFlutter("/mine/health/share/list/page", bundle)
            }
            R.id.my_card_tv -> {  // 我的卡
                if (!YGUserService.isLoginGotoLogin(mActivity)) {
                    return
                }
                YGRouterManager.getInstance(mActivity).navigateUrl("/health/myHealthCard")
            }
            R.id.near_by_store_tv -> {  // 点击了附近的服务站
                gotoStore()
            }
            R.id.scan_qr_bt -> {  // 点击了扫二维码
                gotoStore()
            }
            R.id.health_tip -> {
                gotoStore()
            }
            // The share request needs both a login and a station. Its response is handled by the
            // shareResponseBean observer in initData.
            R.id.share_health_card_tv -> {  // 分享
                if (!YGUserService.isLoginGotoLogin(mActivity)) {
                    return
                }
                if (!checkStore()) {
                    return
                }
                val user = YGUserService.getUser(mActivity)
                val userId: String? = user?.id
                viewModel.getShare(
                    userId,
                    mCurrentStore?.storeNo,
                    contentType = ESHareContentType.CONTENT_TYPE_23.contentType,
                    paramId = ESHareContentType.CONTENT_TYPE_23.getParamId(),
                    orderType = mOrderType
                )
            }
        }
    }

    /**
     * The picker receives the current storeNo, which is null when no station is chosen, along with
     * this fragment's order type.
     */
    private fun gotoStore() {
        val bundle = Bundle()
        bundle.putString("storeNo", mCurrentStore?.storeNo)
        bundle.putInt("orderType", mOrderType)
        YGRouterManager.getInstance(mActivity)
            .navigateUrl("/amap/HealthLifeHouse", bundle)
    }

    /**
     * mPage was already advanced by the last result, so this requests the next page. The load-more
     * indicator is finished right away, without waiting for the response.
     */
    override fun onLoadMore() {
        viewModel.getHealthCardList(page = mPage, size = mPageSize, orderType = mOrderType)
        mRefresh.finishLoadMore()
    }

    companion object {
        /**
         * Stores type in the fragment arguments under "type".
         */
        fun getInstance(type: Int): HealthGiftFragment {
            val fragment = HealthGiftFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
