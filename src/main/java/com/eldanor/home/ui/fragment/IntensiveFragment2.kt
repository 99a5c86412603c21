/*
 * Home tab built around one selected pickup store, which is saved as JSON under the "store"
 * preference; the category pages, banner and two bottom cart bars all use that store's number.
 * initStore reads the saved store and asks the view model for its status. The storeStatus observer
 * then loads categories, banner and shop info, and the categories observer builds or refreshes the
 * pager pages through initViewPager. A store picked in the picker or found by a nearby search is
 * saved and posted as UPDATE_STORE_NEAR; this fragment hears that event and reruns initStore with
 * action 2. The action field carries the reason for a reload (1 pull to refresh, 2 store switch)
 * from initStore through to refreshAllFragment, and the top cart counts from one of the two bottom
 * bars depending on the selected tab's category id.
 */
package com.eldanor.home.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.R
import com.eldanor.home.adapter.CommonBannerAdapter
import com.eldanor.home.adapter.FreshPagerAdapter2
import com.eldanor.home.bean.IntensiveCategory
import com.eldanor.home.databinding.FragmentIntensive2Binding
import com.eldanor.home.ui.activity.fresh.fragment.ExpressDeliveryFragment
import com.eldanor.home.ui.activity.fresh.fragment.NearByHotSellFragment
import com.eldanor.home.ui.activity.fresh.fragment.RecommendShopOwnerFragment
import com.eldanor.home.ui.activity.fresh.fragment.RemindPurchaseFragment
import com.eldanor.home.ui.activity.fresh.fragment.SelfDeliveryFragment
import com.eldanor.home.ui.activity.intensive.IntensiveViewModel
import com.eldanor.lib_util.GpsUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.dialog.SystemDialog
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.BannerBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import kotlinx.android.synthetic.main.fragment_intensive_2.*

/**
 * 集约版本，必须要有选站点
 */
class IntensiveFragment2 : BaseRefreshMoreFragment<IntensiveViewModel, FragmentIntensive2Binding>(),
    FreshBottomStatisticsView.OnMarkBgListener{

    // The selected pickup store. It is restored from the "store" preference, replaced by the
    // picker result or the first nearby store, and is null while no store is chosen. Most page,
    // cart and banner requests read its storeNo.
    private var mNearStore: MemberShopNearBy? = null
    // Mirrors onHiddenChanged, so onResume and onPause report page start and end only while this
    // tab is shown.
    private var mHidden = false
    // Reload mode read by initStore, the store status observer and initViewPager. It is 1 after
    // pull to refresh (reload only the current page), 2 after an UPDATE_STORE_NEAR event (rebuild
    // pages and empty local carts) and 0 otherwise. refreshAllFragment sets it back to 0.
    var action = 0
    // The last location from a LOCATION_SUCCESS event; it is handed to NearByHotSellFragment when
    // that page refreshes.
    private var mLatLonBean: YGLatLonBean? = null
    // Both dialogs are created on first use, reused after that, and dismissed and dropped in
    // onDestroy.
    private var mGpsDialog: SystemDialog? = null
    private var mNoDisplayDialog: SystemDialog? = null
    // One page for each recognised category, in category order. The pager adapter gets this same
    // list, so it is cleared before a rebuild, and a size of 0 is what triggers building pages.
    private val mFragmentList = mutableListOf<Fragment>()
    // Subtype codes passed to the bottom bars and the cart page. The 151 code goes with category
    // id 1 and new_calculate_layout; the default 0 goes with category id 3 and calculate_layout.
    private var mSubTypeDefault = 0
    private val mSubTypeNewIntensive = 151
    // Each bottom bar gets initData only once; after that initStore only swaps their store number.
    var isInitCart = false
    // The bar the top cart counts from: 1 for new_calculate_layout, 2 for calculate_layout, and
    // any other value shows 0. It is kept so updateCartCount can repeat the last lookup.
    private var topCartType = 0
    private var mFreshPagerAdapter2: FreshPagerAdapter2? = null

    override fun layoutId(): Int {
        return R.layout.fragment_intensive_2
    }

    // Wires the clicks (this fragment handles them), both bottom bars' mask callbacks, the status
    // bar spacer, tab styling and pull to refresh. Load more stays off.
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarTheme()
        refresh.setEnableLoadMore(false)
        refresh.setEnableRefresh(true)
        store_name_tv.setOnClickListener(this)
        iv_goTop.setOnClickListener(this)
        fresh_mark_view.setOnClickListener(this)
        calculate_layout.setOnMarkBgListener(this)
        new_calculate_layout.setOnMarkBgListener(this)
        iv_back.setOnClickListener(this)
        cart_top_layout.setOnClickListener(this)
        // Sizes the spacer view to the status bar height so the title sits below it. A height of 0
        // or less keeps the layout's own height.
        val height = getStatusBarHeight()
        if (height > 0) {
            val statusbarParams = statusBar.layoutParams as LinearLayout.LayoutParams?
            statusbarParams?.height = height
        }

        // Only the selected tab's title is bold. Its text is wrapped in a new span on each change,
        // and unselecting a tab restores normal weight.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null || tab.text == null) return
                val originText = tab.text.toString()

                //创建一个 SpannableString对象
                val strSp = android.text.SpannableString(originText)

                //设置字体样式正常
                strSp.setSpan(android.text.style.StyleSpan(Typeface.NORMAL), 0, strSp.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                tab.text = strSp
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null || tab.text == null) return
                val originText = tab.text.toString()
                //创建一个 SpannableString对象
                // 设置字体样式加粗
                val strSp = android.text.SpannableString(originText)
                strSp.setSpan(android.text.style.StyleSpan(Typeface.BOLD), 0, strSp.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = strSp

                // Selecting a tab also decides the top cart. With no store, the user is asked to
                // pick one, because every page needs a store number.
                showTopCartForTab(tab.position)
                if (mNearStore == null) {
                    showSelectStoreDialog()
                }
            }
        })
        // Pull to refresh sets action 1, so that once the store status arrives only the current
        // page reloads. The spinner ends at once, not when the data returns.
        refresh.setOnRefreshListener {
            action = 1
            initStore()
            refresh.finishRefresh()
        }
        onLiveBus()
    }

    private fun setTopCartLayoutVisibility(visibility: Int) {
        cart_top_layout?.visibility = visibility
    }

    // Maps the tab's category id to a cart: id 1 shows the top cart counting new_calculate_layout,
    // id 3 counting calculate_layout, and other ids hide it. Nothing happens until both categories
    // and a store exist. position must be a valid index into the category list.
    private fun showTopCartForTab(position: Int) {
        val list = viewModel.intensiveCategory.value ?: return
        if (mNearStore == null) return
        when (list[position].id) {
            1 -> {
                setTopCartLayoutVisibility(View.VISIBLE)
                getCartListCount(1)
            }
            3 -> {
                setTopCartLayoutVisibility(View.VISIBLE)
                getCartListCount(2)
            }
            else -> {
                setTopCartLayoutVisibility(View.GONE)
            }
        }
    }

    // The count comes back through a callback from the chosen bar's local cart and lands in
    // tv_cart_count. topCartType is stored right away, before that callback runs.
    private fun getCartListCount(type: Int) {
        when (type) {
            1 -> {
                new_calculate_layout.getCartListCountByLocal {
                    setCountState(tv_cart_count, it)
                }
            }
            2 -> {
                calculate_layout.getCartListCountByLocal {
                    setCountState(tv_cart_count, it)
                }
            }
            else -> setCountState(tv_cart_count, 0)
        }
        topCartType = type
    }

    // Repeats the lookup for the last cart type after cart contents change. initStore also calls
    // it after emptying both carts on a store switch.
    fun updateCartCount(){
        getCartListCount(topCartType)
    }

    // Hides the badge for a count of 0 or less but still sets the text. For example, 0 leaves an
    // invisible "0", and 3 shows "3".
    private fun setCountState(text: TextView, count: Int) {
        if (count <= 0) {
            text.visibility = View.INVISIBLE
        } else {
            text.visibility = View.VISIBLE
        }
        text.text = count.toString()
    }

    // Registers every view model observer once and starts the store lookup. Most later reloads
    // arrive through these observers rather than through direct calls.
    override fun lazyLoadData() {
        // Applies the server's top style: icons with local fallbacks, the store name colour, and a
        // title background where a colour takes precedence over an image.
        viewModel.homeTopStyle.observe(this, {
            if (it != null) {
                setStatusBarTheme()
                GlideUtils.loadImage(mActivity, it.style?.siteIcon, location_img, 0, 0, R.mipmap.intensive_position)
                GlideUtils.loadImage(mActivity, it.style?.siteChooseIcon, store_tips_img, 0, 0, R.mipmap.ic_triangle_black)
                if (!YGUtils.isEmpty(it.style?.communityStoreFontColor)) {
                    store_name_tv.setTextColor(Color.parseColor(it.style?.communityStoreFontColor))
                }
                if (!YGUtils.isEmpty(it.style?.navigationBlackColor)) {
                    title_layout.setBackgroundColor(Color.parseColor(it.style?.navigationBlackColor))
                } else {
                    if (!YGUtils.isEmpty(it.style?.navigationBlackImage)) {
                        GlideUtils.loadImageBackground(mActivity, it.style?.navigationBlackImage, title_layout)
                    }
                }
            }
        })
        //初始化店铺
        initStore()
        // The store status decides the whole page. A null status means the saved store can no
        // longer be used, so it is forgotten and the empty view and GPS check take over. Otherwise
        // pages, banner and shop info load for the store, and its latest details are written back
        // to the preference.
        viewModel.storeStatus.observe(this, {
            if (it == null) {
                SPUtils.setParam(mActivity, "store", "")
                store_name_tv.setText("选择自提点")
                empty_view.visibility = View.VISIBLE
                tab_layout.visibility = View.GONE
                fragment_viewpager.visibility = View.GONE
                mNearStore = null
                viewModel.getBanner()
                checkLocationPermission()
            } else {
                empty_view.visibility = View.GONE
                tab_layout.visibility = View.VISIBLE
                fragment_viewpager.visibility = View.VISIBLE
                // A store switch always fetches the categories again. Otherwise cached categories
                // are reused, and initViewPager, finding existing pages, refreshes them instead of
                // rebuilding.
                if (action == 2) {
                    viewModel.getViewPagerCategory(it!!.storeNo)
                } else {
                    //初始化分类菜单
                    if (viewModel.intensiveCategory.value == null) {
                        viewModel.getViewPagerCategory(it!!.storeNo)
                    } else {
                        initViewPager(viewModel.intensiveCategory.value)
                    }
                }
                viewModel.getBanner(mNearStore?.storeNo)
                viewModel.getFreshShopInfo(mNearStore?.storeNo)
                // Copies name, logo, address, coordinates and community from the status reply into
                // the selected store before saving it, so the next initStore reads current values.
                mNearStore?.apply {
                    this.storeName = it!!.storeName
                    this.storeLogo = it!!.storeLogo
                    this.address = it!!.address
                    this.longitude = it!!.longitude
                    this.latitude = it!!.latitude
                    this.communityName = it!!.communityName
                    store_name_tv.text = it!!.storeName
                    SPUtils.setParam(mActivity, "store", Gson().toJson(mNearStore))
                }
            }
            // The top cart is hidden until a tab decides its type. With cached categories no tab
            // selection follows, so the selected tab decides it here.
            setTopCartLayoutVisibility(View.GONE)
            val position = tabLayout.selectedTabPosition
            if (it != null && action != 2 && position in viewModel.intensiveCategory.value.orEmpty().indices) {
                showTopCartForTab(position)
            }
        })
        // Each new category list goes to initViewPager, which builds pages or refreshes them
        // depending on action.
        viewModel.intensiveCategory.observe(this, {
            initViewPager(it)
        })
        // the store's info, as the fresh store page takes it: both bottom bars pick up at this store
        viewModel.freshStore.observe(this, { freshStore ->
            try {
                // Converts the shop info into the address object both bottom bars use for pickup;
                // any failure is printed and the bars keep their previous address.
                val addressListBean = freshStore.toAddressListBean(mNearStore?.storeNo)
                calculate_layout.mAddressListBean = addressListBean
                new_calculate_layout.mAddressListBean = addressListBean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // The banner is filled or refreshed through notifyChanged each time the list changes.
        viewModel.bannerList.observe(this, {
            notifyChanged(it)
        })
        // Nearby search result: the first store in the list becomes the selected one.
        // switchStoreRefreshData saves it and posts the switch event, which leads back into
        // initStore with action 2.
        viewModel.memberShopNearBy.observe(this, { list ->
            if (list.size > 0) {
                mNearStore = list[0]
                //刷新数据
                switchStoreRefreshData()
            } else {
                store_name_tv.setText("附近暂无提货点")
            }
        })
    }

    override fun loadData() {
        // Fetches the top style with argument 2, then reads the saved store again.
        viewModel.getHomeTopStyle(2)
        initStore()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                mActivity.finish()
            }
            // Opens the store picker with the current store. Request code 1 brings the choice back
            // through onActivityResult.
            R.id.store_name_tv -> {
                val bundle = Bundle()
                bundle.putParcelable("data", mNearStore)
                val router = YGRouterManager(mActivity)
                router.navigateUrl("/amap/selectStore", 1, bundle)
            }
            // The mask has a click listener so taps on it stop there instead of reaching the views
            // underneath.
            R.id.fresh_mark_view -> {
                //whiteClick
            }
            R.id.iv_goTop -> {
                scrollToTop()
            }
            // The cart page gets buyRole 1, the store number and the subtype of the bar the top
            // cart is counting; without a store, a toast is shown instead.
            R.id.cart_top_layout -> {
                if (mNearStore != null) {
                    val bundle = Bundle()
                    bundle.putInt("buyRole", 1)
                    bundle.putInt("subType",if (topCartType == 1) mSubTypeNewIntensive else mSubTypeDefault)
                    bundle.putString("storeNo", mNearStore?.storeNo)
                    YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/shopCartList", bundle)
                } else {
                    LogUtil.e("====没有选择店铺")
                    YGToast.showToast(mActivity, "请先选择自提点")
                }
            }
        }
    }


    // Page timing and banner playback run only while the tab is not hidden; changes in hidden
    // state are handled in onHiddenChanged.
    override fun onResume() {
        super.onResume()
        if (!mHidden) {
            MobclickAgent.onPageStart("/tab/intensive")
            startBanner()
        }
    }

    // The banner stops on every pause, hidden or not, while page timing ends only if the tab was
    // visible.
    override fun onPause() {
        super.onPause()
        if (!mHidden) {
            MobclickAgent.onPageEnd("/tab/intensive")
        }
        stopBanner()
    }

    // Showing or hiding the tab starts or ends page timing and banner playback, matching what
    // onResume and onPause do.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        if (!mHidden) {
            MobclickAgent.onPageStart("/tab/intensive")
            startBanner()
        } else {
            MobclickAgent.onPageEnd("/tab/intensive")
            stopBanner()
        }
    }

    override fun onLoadMore() {
    }

    // Request 1 is the store picker: the returned store becomes current and is saved and posted.
    // Requests 102 and 103 come back from the app details and location settings pages, so the
    // location check runs again.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mNearStore = data?.getParcelableExtra("data")
            switchStoreRefreshData()
        } else if (requestCode == 102 || requestCode == 103) {
            //从设置页返回后重新检查
            checkLocationPermission()
        }
    }

    // The mask is shown or hidden whenever either bottom bar asks.
    override fun onShowMarkBg(isShow: Boolean) {
        if (isShow) {
            fresh_mark_view.visibility = View.VISIBLE
        } else {
            fresh_mark_view.visibility = View.GONE
        }
    }

    /**
     * 初始化门店相关数据
     */
    private fun initStore() {
        // Reads the saved store JSON. An empty value means no store was ever picked, or the status
        // check cleared it.
        val result = SPUtils.getParam(mActivity, "store", "") as String
        if (YGUtils.isNotEmpty(result)) {
            mNearStore = Gson().fromJson(result, MemberShopNearBy::class.java)
            store_name_tv.text = mNearStore?.storeName


            // The first pass binds each bar to the store with its own subtype. Later passes only
            // change the store number; a store switch (action 2) also empties both local carts and
            // recounts.
            if (!isInitCart) {
                new_calculate_layout.initData(null,mNearStore?.storeNo,1,1,mSubTypeNewIntensive)
                calculate_layout.initData(null,mNearStore?.storeNo,1,1,mSubTypeDefault)
                isInitCart = true
            } else {
                new_calculate_layout.setStoreNo(mNearStore?.storeNo)
                calculate_layout.setStoreNo(mNearStore?.storeNo)
                if (action == 2) {
                    new_calculate_layout.clearLocalCart()
                    calculate_layout.clearLocalCart()
                    updateCartCount()
                }
            }


            // Status is requested only when the saved store has a number. Its reply drives the
            // rest of the loading through the storeStatus observer.
            if (mNearStore?.storeNo != null) {
                viewModel.getStoreStatus(mNearStore?.storeNo!!)
            }
        } else {
            //没有门店的时候拉取默认数据
            viewModel.getBanner()
            // Categories are fetched with an empty store number and the tabs stay visible, so the
            // user can browse. Selecting a tab then prompts for a store.
            viewModel.getViewPagerCategory("")
            empty_view.visibility = View.GONE
            tab_layout.visibility = View.VISIBLE
            fragment_viewpager.visibility = View.VISIBLE
            checkLocationPermission()
        }
    }

    // Builds the pages when none exist, otherwise refreshes them according to action. A store
    // switch forces a rebuild by clearing the list and dropping the adapter, so a new adapter
    // replaces the old one.
    private fun initViewPager(intensiveCategoryList: List<IntensiveCategory>?) {
        if (action == 2 && intensiveCategoryList != null) {
            //清空Fragment缓存
            mFragmentList.clear()
            mFreshPagerAdapter2 = null
        }
        if (mFragmentList.size == 0 && intensiveCategoryList != null) {
            // Categories map to pages by id: 1 self delivery, 2 express, 3 recommend, 4 and 6 hot
            // sell, 5 and 7 remind purchase. Every page gets storeNo, the two page types shared by
            // several ids also get the id, and ids outside these add no page.
            intensiveCategoryList.forEach {
                when {
                    it.id == 1 -> {
                        val selfDeliveryFragment = SelfDeliveryFragment()
                        val bundle = Bundle()
                        bundle.putString("storeNo", mNearStore?.storeNo)
                        selfDeliveryFragment.arguments = bundle
                        mFragmentList.add(selfDeliveryFragment)
                    }
                    it.id == 2 -> {
                        val expressDeliveryFragment = ExpressDeliveryFragment()
                        val bundle = Bundle()
                        bundle.putString("storeNo", mNearStore?.storeNo)
                        expressDeliveryFragment.arguments = bundle
                        mFragmentList.add(expressDeliveryFragment)
                    }
                    it.id == 3 -> {
                        val recommendShopOwnerFragment = RecommendShopOwnerFragment()
                        val bundle = Bundle()
                        bundle.putString("storeNo", mNearStore?.storeNo)
                        recommendShopOwnerFragment.arguments = bundle
                        mFragmentList.add(recommendShopOwnerFragment)
                    }
                    it.id == 4 || it.id == 6 -> {
                        val nearByHotSellFragment = NearByHotSellFragment()
                        val bundle = Bundle()
                        bundle.putString("storeNo", mNearStore?.storeNo)
                        bundle.putInt("id", it.id)
                        nearByHotSellFragment.arguments = bundle
                        mFragmentList.add(nearByHotSellFragment)
                    }
                    it.id == 5 || it.id == 7 -> {
                        val remindPurchaseFragment = RemindPurchaseFragment()
                        val bundle = Bundle()
                        bundle.putString("storeNo", mNearStore?.storeNo)
                        bundle.putString("memberId", mNearStore?.memberId)
                        bundle.putString("storeName", mNearStore?.storeName)
                        bundle.putInt("id", it.id)
                        remindPurchaseFragment.arguments = bundle
                        mFragmentList.add(remindPurchaseFragment)
                    }
                }
            }
            // 为View Pager 设置数据源
            if (mFreshPagerAdapter2 == null) {
                mFreshPagerAdapter2 = FreshPagerAdapter2(childFragmentManager, mFragmentList, intensiveCategoryList)
                fragment_viewpager.adapter = mFreshPagerAdapter2
            } else {
                //更新数据源
                mFreshPagerAdapter2?.setData(mFragmentList, intensiveCategoryList)
            }
            // The tabs are bound to the pager only after the adapter is set, so they take their
            // titles from it.
            tabLayout.setupWithViewPager(fragment_viewpager)
            //设置默认选中项
            for (index in intensiveCategoryList.indices) {
                if (intensiveCategoryList[index].defaultSelected) {
                    fragment_viewpager.currentItem = index
                    break
                }
            }
            // The limit equals the category count, so every page stays loaded off screen. For
            // example, 5 categories keep all 5 pages alive.
            fragment_viewpager.offscreenPageLimit = intensiveCategoryList.size
        } else {
            refreshAllFragment()
        }
    }

    // Runs when pages already exist. A pull to refresh reloads only the current page; a store
    // switch jumps to the default tab and reloads every page with the new store. Both set action
    // back to 0, and with action 0 nothing happens.
    private fun refreshAllFragment() {
        viewModel.intensiveCategory.value?.let {
            when {
                action == 1 -> {
                    val fragment = mFragmentList[fragment_viewpager.currentItem]
                    if (fragment != null) {
                        fragmentRefresh(fragment)
                    }
                    action = 0
                }
                action == 2 -> {
                    //选中tab
                    for (index in it.indices) {
                        if (it[index].defaultSelected) {
                            fragment_viewpager.setCurrentItem(index, false)
                            break
                        }
                    }
                    mFragmentList.forEach { fragment ->
                        fragmentRefresh(fragment)
                    }
                    action = 0
                }
            }
        }
    }

    // Each page type takes different refresh arguments from the current store; pages of any other
    // type are left as they are.
    private fun fragmentRefresh(fragment: Fragment) {
        if (fragment is RecommendShopOwnerFragment) {
            fragment.refresh(mNearStore?.storeNo)
        } else if (fragment is ExpressDeliveryFragment) {
            fragment.refresh(mNearStore?.storeNo)
        } else if (fragment is SelfDeliveryFragment) {
            fragment.refresh(mNearStore?.storeNo)
        } else if (fragment is NearByHotSellFragment) {
            fragment.refresh(mNearStore?.storeNo, mLatLonBean)
        } else if (fragment is RemindPurchaseFragment) {
            fragment.refresh(mNearStore?.storeNo, mNearStore?.memberId, mNearStore?.storeName)
        }
    }

    // Sets the app bar behaviour's offset to minus the tab layout's y, which scrolls the header
    // until the tabs reach the top; for example, tabs at y 480 give an offset of -480. Nothing
    // happens if the app bar has no AppBarLayout.Behavior.
    private fun scrollToTop() {
        val layoutParams = appbar_layout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior as AppBarLayout.Behavior?
            val topAndBottomOffset = -tab_layout.y.toInt()
            appBarLayoutBehavior?.topAndBottomOffset = topAndBottomOffset
        }
    }

    // Exposes the two bottom bars: getFreshView returns the one bound to subtype 151, and
    // getFreshView2 returns the default one.
    fun getFreshView(): FreshBottomStatisticsView {
        return new_calculate_layout
    }

    fun getFreshView2(): FreshBottomStatisticsView {
        return calculate_layout
    }

    @SuppressLint("SetTextI18n")
    private fun onLiveBus() {
        // Listens on the shared EventMessage bus for as long as this fragment's lifecycle is
        // active.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            when {
                // The store switch event, which this fragment also posts itself, reruns initStore
                // in switch mode.
                it.code == EventCode.UPDATE_STORE_NEAR -> {
                    action = 2
                    initStore()
                }
                // Only a location of type 0 with both coordinates above 0 starts a nearby store
                // search; a type 0 location with a zero coordinate only resets the store label.
                it.code == EventCode.LOCATION_SUCCESS -> {
                    mLatLonBean = it.obj as YGLatLonBean?
                    if ((mLatLonBean != null) && (mLatLonBean?.type == 0)) {
                        if (mLatLonBean?.latitude!! > 0 && mLatLonBean?.longitude!! > 0) {
                            viewModel.memberShopNearBy(mLatLonBean?.latitude.toString(), mLatLonBean?.longitude.toString())
                        } else {
                            store_name_tv.text = "选择自提点"
                        }
                    }
                }
                // On a login state change, the first remind purchase page is refreshed, since it
                // takes the member id. Nothing happens without a store.
                it.code == EventCode.LOGIN_SUCCESS || it.code == EventCode.LOGOUT -> {
                    for (positonFragment in mFragmentList) {
                        if (positonFragment is RemindPurchaseFragment) {
                            if (mNearStore != null) {
                                positonFragment.refresh(mNearStore?.storeNo, mNearStore?.memberId, mNearStore?.storeName)
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新banner
     */
    private fun notifyChanged(bannerList: List<BannerBean>?) {
        // A null or empty list leaves the banner unchanged. The adapter is created once and given
        // new data after that, while the click handler, indicator and autoplay are set again on
        // every update.
        if (bannerList != null && bannerList.size > 0) {
            banner.setIntercept(false)
            banner.stop()
            if (banner.adapter == null) {
                val bannerAdapter = CommonBannerAdapter(mActivity, bannerList)
                (banner as com.youth.banner.Banner<BannerBean, CommonBannerAdapter>).setAdapter(bannerAdapter)
            } else {
                val adapter = banner.adapter as CommonBannerAdapter
                adapter.setData(bannerList)
            }

            banner.setCurrentItem(1, false)
            // Indicator dots are 6dp wide with 10dp between them, converted to pixels.
            val indicatorWidth = BannerUtils.dp2px(6f).toInt()
            val indicatorSpace = BannerUtils.dp2px(10f).toInt()
            banner.apply {
                // A banner click routes to the item's actionUrl and logs the click with a 1-based
                // rank, so position 0 is rank 1. Any failure is printed and ignored.
                setOnBannerListener { data, position ->
                    try {
                        data as BannerBean?
                        val router = YGRouterManager.getInstance(this@IntensiveFragment2.context)
                        router.navigateUrl(data!!.actionUrl)
                        YGBuriedPoint.setBuriedPointData(EBuriedPoint.BANNER_CLICK, mapOf("banner_belong_area" to "集约",
                            "banner_type" to "", "banner_name" to "", "url" to data.actionUrl, "banner_rank" to (position + 1)))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                setIndicator(CircleIndicator(mActivity))
                setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                setIndicatorSelectedColor(Color.parseColor("#FFD7291D"))
                setIndicatorNormalColor(Color.parseColor("#FFF5F5F5"))
                setIndicatorWidth(indicatorWidth, indicatorWidth)
                setIndicatorSpace(indicatorSpace)
                isAutoLoop(true)
                start()
            }
        }
    }

    /**
     * 切换门店后保存并通知刷新
     */
    private fun switchStoreRefreshData() {
        // Shows and saves the new store, then posts UPDATE_STORE_NEAR. This fragment's own
        // listener picks the event up and reloads, so callers do not need to call initStore.
        store_name_tv.text = mNearStore?.storeName
        SPUtils.setParam(mActivity, "store", Gson().toJson(mNearStore))
        LiveEventBusUtil.post(EventMessage(EventCode.UPDATE_STORE_NEAR))
    }

    /**
     * 检查是否打开定位服务
     */
    private fun checkLocationPermission() {
        // Only checks that location services are on; if the user goes to settings,
        // onActivityResult gets request 103 and checks again.
        if (!GpsUtil.isOPen(mActivity)) {
            showGpsDialog()
        }
    }

    /**
     * 顶部状态栏设置
     */
    private fun setStatusBarTheme() {
        // The status bar is transparent only when the style's cellColor is 0; with no style loaded
        // yet, the default status bar is used.
        if (viewModel.homeTopStyle.value != null && viewModel.homeTopStyle.value?.style != null && viewModel.homeTopStyle.value?.style?.cellColor == 0) {
            StatusBarUtil.setStatusBarTrans(mActivity)
        } else {
            StatusBarUtil.setStatusBar(mActivity)
        }
    }

    // Reuses one dialog. Its confirm button opens the system location settings with request 103.
    private fun showGpsDialog() {
        if (mGpsDialog == null) {
            mGpsDialog = SystemDialog(mActivity)
        }
        mGpsDialog?.setTitleSize(0.01f)
        mGpsDialog?.setTitle("提示")
        mGpsDialog?.setContent("位置信息未开启")
        mGpsDialog?.setRightButtonText("开启")
        mGpsDialog?.setLeftButtonText("取消")
        mGpsDialog?.show()
        mGpsDialog?.setOnSureListener(object : SystemDialog.OnSureListener { override fun onSure() {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 103)
        } })
    }

    private fun shouldShowRequestPermissionRationale() {
        // Reuses one dialog. Its confirm button opens this app's details page in system settings
        // with request 102.
        if (mNoDisplayDialog == null) {
            mNoDisplayDialog = SystemDialog(mActivity)
        }
        mNoDisplayDialog?.setTitleSize(0.01f)
        mNoDisplayDialog?.setTitle("")
        mNoDisplayDialog?.setContent("请开启定位权限")
        mNoDisplayDialog?.setRightButtonText("去授权")
        mNoDisplayDialog?.setLeftButtonText("取消")
        mNoDisplayDialog?.show()
        mNoDisplayDialog?.setOnSureListener(object : SystemDialog.OnSureListener { override fun onSure() {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.parse("package:" + mActivity.packageName)
            intent.data = uri
            startActivityForResult(intent, 102)
        } })
    }

    /**
     * 停止轮播
     */
    private fun stopBanner() {
        // Start and stop are skipped until an adapter exists; notifyChanged creates it with the
        // first non-empty banner list.
        if (banner?.adapter != null) {
            banner?.stop()
        }
    }

    /**
     * 开始播放
     */
    private fun startBanner() {
        if (banner?.adapter != null) {
            banner?.start()
        }
    }

    /**
     * 选择自提点
     */
    private fun showSelectStoreDialog() {
        // Shown when a tab is picked without a store. Confirming simulates a click on the store
        // name, which opens the picker.
        val dialog = Common2Dialog(mActivity)
        dialog.setTitle("请选择自提点")
        dialog.setContentVisibility(View.GONE)
        dialog.setLeftButtonListener("取消") {
            dialog.dismiss()
        }
        dialog.setRightButtonListener("去选择") {
            store_name_tv.performClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    // Exposes the top cart icon and the root layout to callers outside this fragment.
    fun getCartView() : View{
        return iv_cart
    }

    fun getRoot() :ViewGroup{
        return intensive_root
    }

    // Dismisses and drops both dialogs so they do not outlive the fragment, and clears the page
    // list.
    override fun onDestroy() {
        super.onDestroy()
        mGpsDialog?.dismiss()
        mGpsDialog = null
        mNoDisplayDialog?.dismiss()
        mNoDisplayDialog = null
        mFragmentList.clear()
    }
}
