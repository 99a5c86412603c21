/*
 * Shows one store's page: a header with store details, a tab strip bound to a pager of category
 * fragments, and two bottom statistics panels, of which each tab shows at most one. loadData asks
 * the view model for the store info. When it arrives, the freshStore observer fills the header,
 * sets up both panels and requests the categories for mStoreNo. The intensiveCategory observer
 * then builds one fragment per known category id into mFragmentList and binds the pager and tabs.
 * The tab listener looks up the selected tab's position in that same category list to choose a
 * panel, and the panels call onShowMarkBg to toggle an overlay that slides the visible panel out
 * when clicked.
 */
package com.eldanor.home.ui.activity.fresh

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.home.R
import com.eldanor.home.adapter.FreshPagerAdapter2
import com.eldanor.home.bean.FreshStore
import com.eldanor.home.databinding.ActivityFreshBinding
import com.eldanor.home.ui.activity.fresh.fragment.ExpressDeliveryFragment
import com.eldanor.home.ui.activity.fresh.fragment.NearByHotSellFragment
import com.eldanor.home.ui.activity.fresh.fragment.RecommendShopOwnerFragment
import com.eldanor.home.ui.activity.fresh.fragment.RemindPurchaseFragment
import com.eldanor.home.ui.activity.fresh.fragment.SelfDeliveryFragment
import com.eldanor.lib_util.WindowUtil
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.im.IMService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.FreshBottomStatisticsView
import kotlinx.android.synthetic.main.activity_fresh.*

@Route(path = "/home/freshShop")
class FreshActivity : BaseActivity<FreshViewModel, ActivityFreshBinding>(),
    FreshBottomStatisticsView.OnMarkBgListener {

    // These fields hold only the most recent fragment of each kind. Ids 4 and 6 share one field,
    // as do 5 and 7, so the last one built wins; mFragmentList keeps every fragment.
    private var selfDeliveryFragment: SelfDeliveryFragment? = null
    private var expressDeliveryFragment: ExpressDeliveryFragment? = null
    private var recommendShopOwnerFragment: RecommendShopOwnerFragment? = null
    private var nearByHotSellFragment: NearByHotSellFragment? = null
    private var remindPurchaseFragment: RemindPurchaseFragment? = null
    // Pages must stay in the same order as the category list, because the tab listener uses the
    // tab position as an index into that list.
    val mFragmentList: MutableList<Fragment> = mutableListOf()
    private var mStoreNo: String? = null
    // This subtype is passed to calculate_layout.initData; mSubTypeNewIntensive is passed to
    // new_calculate_layout.initData.
    private var mSubTypeDefault = 0
    private val mSubTypeNewIntensive = 151

    override fun layoutId(): Int {
        return R.layout.activity_fresh
    }

    // Clicks on the back button, overlay and service icon go to onClick. Both panels report
    // overlay changes back to this activity, and a tracking point is recorded under the route
    // path.
    override fun initView(savedInstanceState: Bundle?) {
        back_img.setOnClickListener(this)
        fresh_mark_view.setOnClickListener(this)
        custom_service_img.setOnClickListener(this)
        calculate_layout.setOnMarkBgListener(this)
        new_calculate_layout.setOnMarkBgListener(this)
        YGBuriedPoint.setBuriedPoint(this, "/home/freshShop")
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The whole title is rebuilt as a bold span. The category id at the same index then
            // picks the panel: with categories [id 3, id 1], selecting tab 1 reads id 1, shows
            // new_calculate_layout and hides calculate_layout. Id 3 does the reverse, and any
            // other id hides both.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 设置选中Tab文字为粗体
                if (tab != null && tab?.getText() != null) {
                    val tabTitle = tab.text.toString()
                    val ssb = SpannableString(tabTitle)
                    ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = ssb
                    // If the categories have not arrived yet, the panels keep their current
                    // visibility.
                    if (viewModel.intensiveCategory.value != null) {

                        when (viewModel.intensiveCategory.value!![tab.position].id) {
                            1 -> {
                                new_calculate_layout.setVisibility(View.VISIBLE)
                                calculate_layout.setVisibility(View.GONE)
                            }
                            3 -> {
                                new_calculate_layout.setVisibility(View.GONE)
                                calculate_layout.setVisibility(View.VISIBLE)
                            }
                            else -> {
                                new_calculate_layout.setVisibility(View.GONE)
                                calculate_layout.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }
            // toString drops the bold span, so the title is wrapped again in a normal-style span.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 设置未选中Tab文字为常规字体
                if (tab != null && tab?.getText() != null) {
                    val tabTitle = tab.text.toString()
                    val ssb = SpannableString(tabTitle)
                    ssb.setSpan(StyleSpan(Typeface.NORMAL), 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = ssb
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun initData() {
        setToolBar("店铺首页", false)
        setStatusInvadeBar()
        setStatusBarIcon(false)
        // The status bar is made see-through, so the header is padded by its height to keep its
        // content below the bar.
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(this)
        search_head_layout.setPadding(0, statusBarHeight, 0, 0)

        val bundle: Bundle? = intent.extras
        // storeNo is null when the extra is missing. loadData and every fragment receive this
        // value unchanged.
        mStoreNo = bundle?.getString("storeNo")
        // Each store-info emission fetches the categories again, refills the header and
        // re-initialises both panels with the same header view and store number. The panels differ
        // only in the subtype argument: 151 for one, 0 for the other.
        viewModel.freshStore.observe(this, { freshStore ->
            viewModel.getViewPagerCategory(mStoreNo)
            setStoreInfo(freshStore)
            new_calculate_layout.initData(
                fresh_head_layout,
                mStoreNo,
                1,
                1,
                mSubTypeNewIntensive
            )
            calculate_layout.initData(fresh_head_layout, mStoreNo, 1, 1, mSubTypeDefault)
        })
        // Category ids map to fragment kinds: 1 self delivery, 2 express, 3 recommend, 4 or 6 hot
        // sell, and 5 or 7 remind. Any other id adds no page. Every fragment gets storeNo as an
        // argument.
        viewModel.intensiveCategory.observe(this, { flowTagsMenu ->
            flowTagsMenu.forEach { it ->
                if (it.id == 1) {
                    selfDeliveryFragment = SelfDeliveryFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("storeNo", mStoreNo)
                        arguments = bundle
                    }
                    selfDeliveryFragment?.let {
                        mFragmentList.add(it)
                    }
                }else if (it.id == 2) { //配送
                        expressDeliveryFragment = ExpressDeliveryFragment()
                          val bundle = Bundle()
                          bundle.putString("storeNo", mStoreNo)
                        expressDeliveryFragment?.arguments = bundle
                        expressDeliveryFragment?.let {
                            mFragmentList.add(it)
                        }
                } else if (it.id == 3) {
                    recommendShopOwnerFragment = RecommendShopOwnerFragment()
                    val bundle = Bundle()
                    bundle.putString("storeNo", mStoreNo)
                    // isFresh is set only once store info is loaded. It is true only when
                    // memberShop, its type and the type's code are all present and the code equals
                    // 20.
                    if (viewModel.freshStore.value != null) {
                        bundle.putBoolean("isFresh", viewModel.freshStore.value!!.memberShop != null
                                && viewModel.freshStore.value!!.memberShop!!.memberShopType != null
                                && viewModel.freshStore.value!!.memberShop!!.memberShopType!!.code == 20)
                    }
                    recommendShopOwnerFragment?.arguments = bundle
                    recommendShopOwnerFragment?.let {
                        mFragmentList.add(it)
                    }
                }else if (it.id == 4||it.id == 6) {
                    nearByHotSellFragment = NearByHotSellFragment()
                    val bundle = Bundle()
                        bundle.putString("storeNo", mStoreNo)
                            // The category id goes with the arguments so that one fragment class
                            // can serve both ids 4 and 6.
                            bundle.putInt("id", it.id)
                       nearByHotSellFragment!!.arguments = bundle
                    nearByHotSellFragment?.let {
                            mFragmentList.add(it)


                    }
                }else if(it.id==5||it.id==7){
                    remindPurchaseFragment= RemindPurchaseFragment()
                    val bundle = Bundle()
                    bundle.putString("storeNo", mStoreNo)
                    // memberId and storeName are added only when store info is already loaded;
                    // otherwise the fragment gets just storeNo and id.
                    if (viewModel.freshStore.value!=null){
                        bundle.putString("memberId",viewModel.freshStore.value!!.memberId)
                        bundle.putString("storeName",viewModel.freshStore.value!!.storeName)
                    }
                    bundle.putInt("id", it.id)
                    remindPurchaseFragment!!.arguments=bundle
                    mFragmentList.add(remindPurchaseFragment!!)
                }
            }
            // The adapter gets both the fragment list and the category list.
            val pagerAdapter = FreshPagerAdapter2(supportFragmentManager, mFragmentList, flowTagsMenu)
            fresh_feeds_viewpager.adapter = pagerAdapter
            // The first category flagged defaultSelected becomes the current page. If none is
            // flagged, the pager keeps its initial item.
            for (i in 0 until flowTagsMenu.size) {
                if (flowTagsMenu[i].defaultSelected) {
                    fresh_feeds_viewpager.currentItem = i
                    break
                }
            }
            //设置缓存的数量
            fresh_feeds_viewpager.offscreenPageLimit = flowTagsMenu.size
            // This runs after the adapter is set, so the tabs are filled from the pages just
            // bound.
            tabLayout.setupWithViewPager(fresh_feeds_viewpager)
        })
    }

    // Without memberShop, only the two name views are set. Any exception is caught and printed, so
    // views after the failing step keep their previous state.
    private fun setStoreInfo(freshStore: FreshStore) {
        store_name_nav_tv.text = freshStore.storeName
        store_name_tv.text = freshStore.storeName
        try {
            if (freshStore.memberShop != null) {
                // The account label prefers shopMemberAccount and falls back to the member shop's
                // storeNo.
                if (freshStore.memberShop!!.shopMemberAccount != null) {
                    store_account_tv.text = "店铺编号：" + freshStore.memberShop!!.shopMemberAccount
                } else {
                    store_account_tv.text = "店铺编号：" + freshStore.memberShop!!.storeNo
                }
                store_account_tv.visibility = View.VISIBLE
                // The first two tags fill two badges. With a single tag, only support_self_pick_up
                // shows; with none, both are hidden.
                if (freshStore.memberShop!!.freshMemberTags.size > 0) {
                    support_self_pick_up.visibility = View.VISIBLE
                    support_self_pick_up.text = freshStore.memberShop!!.freshMemberTags[0]
                } else {
                    support_self_pick_up.visibility = View.GONE
                }
                if (freshStore.memberShop!!.freshMemberTags.size > 1) {
                    distribution_tv.visibility = View.VISIBLE
                    distribution_tv.text = freshStore.memberShop!!.freshMemberTags[1]
                } else {
                    distribution_tv.visibility = View.GONE
                }
                // The same address bean also goes to both panels.
                var addressListBean = freshStore.toAddressListBean(mStoreNo)
                var drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.ic_tab_location, null
                )
                // setCompoundDrawables draws using the drawable's own bounds, so they are set here
                // to 12 by 13.5 dp.
                drawable?.setBounds(
                    0,
                    0,
                    WindowUtil.dpToPx(this, 12f),
                    WindowUtil.dpToPx(this, 13.5f)
                )
                store_address_tv.setCompoundDrawables(drawable, null, null, null)
                store_address_tv.text = addressListBean.fullAddress
                store_address_tv.visibility = View.VISIBLE
                calculate_layout.mAddressListBean = addressListBean
                new_calculate_layout.mAddressListBean = addressListBean

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun loadData() {
        viewModel.getFreshShopInfo(mStoreNo)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }
            R.id.custom_service_img -> {
                if (viewModel.freshStore.value != null) {
                    // The chat starts only when this check returns true and store info is loaded.
                    // If the router finds no service at the path, nothing happens. A missing
                    // memberId or storeName is sent as an empty string.
                    if (YGUserService.isLoginGotoLogin(mActivity)) {
                        (YGRouterManager(mActivity).getService("/im/service") as IMService?)?.let {
                            it.startPrivateChat(
                                mActivity, viewModel.freshStore.value?.memberId
                                    ?: "", viewModel.freshStore.value?.storeName
                                    ?: ""
                            )
                        }
                    }
                }

            }
            // calculate_layout is checked first, so when both panels are visible only
            // calculate_layout slides out.
            R.id.fresh_mark_view -> {
                if (calculate_layout.visibility == View.VISIBLE) {
                    calculate_layout.translationYOut()
                } else if (new_calculate_layout.visibility == View.VISIBLE) {
                    new_calculate_layout.translationYOut()
                }

            }
        }
    }

    // Returns the panel initialised with mSubTypeNewIntensive; getFreshView2 returns the one using
    // mSubTypeDefault.
    fun getFreshView(): FreshBottomStatisticsView {
        return new_calculate_layout
    }

    fun getFreshView2():FreshBottomStatisticsView{
        return calculate_layout
    }

    // Panels call this to show or hide the overlay that sits behind them.
    override fun onShowMarkBg(isShow: Boolean) {
        if (isShow) {
            fresh_mark_view.visibility = View.VISIBLE
        } else {
            fresh_mark_view.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        if (YGUserService.isLogin(this)) {
            // The event is posted only for a logged-in user, and before the base class tears the
            // activity down.
            LiveEventBusUtil.post(EventMessage(300026))
        }
        super.onDestroy()
    }

}
