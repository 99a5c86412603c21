/*
 * Runs the health tab screen. It picks a viewer mode from login state and user identity, then
 * shows either a tabbed goods pager with a cart badge and certification bar, or a tip panel with
 * images and a hotline. The ViewModel's LiveData values drive all binding through the observers in
 * onEvent. Event bus codes clear state and reload. Resume, unhide and pull-to-refresh requests are
 * throttled through mTime.
 */
package com.eldanor.health.ui.largehealth

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.bean.User
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.MyIdentityUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.health.R
import com.eldanor.health.bean.HealthTagListBean
import com.eldanor.health.bean.HealthTipBean
import com.eldanor.health.databinding.FragmentHealthTabBinding
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.widget.cart.ShoppingCartUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_health_tab.*

class HealthTabFragment : BaseFragment<HealthTabViewModel, FragmentHealthTabBinding>() {
    // Non-null means a pager is already bound, so bindViewPager must tear it down before binding a
    // new tag list.
    private var mPageAdapter: MyFragmentPagerAdapter? = null
    // Tab titles, kept parallel to fragments. Their count is compared with each incoming tag list
    // to decide whether to rebind.
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var mAdapter: HealthStoreImageAdapter
    // loadData sets 0 only when not logged in. getUserType yields 2 for server owner, shop owner
    // or whitelist identities, and 1 otherwise, including for a null user.
    private var mShowUIType = 0  //0-游客  1-无入驻权限用户  2-服务商/电商
    // Mirrors onHiddenChanged; requestData does nothing while this is true.
    private var mHidden = false
    // Tab to preselect, from setId or the activity intent "id" extra; bindViewPager consumes it
    // once.
    private var mTabId: String? = null
    // Filled by setId, setPopupType or the intent "wechat" extra, and read back as an int by
    // getPopupType.
    private var mPopupType: String? = null
    // Time of the last accepted request. loadData sets it to now so a resume right after the first
    // load does not request again, and pull-to-refresh sets it to 0 to force the next request
    // through.
    private var mTime = 0L
    // Created the first time mode 2 is shown, then reused for every later cart count.
    private var mShoppingCartUtil: ShoppingCartUtil? = null

    override fun layoutId(): Int = R.layout.fragment_health_tab

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The status bar spacer gets the system status bar height written into its existing layout
        // params.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity)
        val params: ViewGroup.LayoutParams = status_bar.layoutParams
        params.height = statusBarHeight
        iv_search?.setOnClickListener(this)
        tv_zizhi?.setOnClickListener(this)
        tv_report?.setOnClickListener(this)
        iv_cart?.setOnClickListener(this)
        bt_auth?.setOnClickListener(this)
        iv_back?.setOnClickListener(this)
        smart_refresh?.setEnableLoadMore(false)
        smart_refresh?.setOnRefreshListener {
            // Zeroing mTime makes shouldTime pass, so a pull always reaches requestUser unless the
            // fragment is hidden or detached. The spinner is finished right away, not when the
            // response arrives.
            mTime = 0L
            requestData()
            smart_refresh.finishRefresh()
        }
        // The image adapter must exist before onEvent registers observers, because bindNoData uses
        // the lateinit mAdapter.
        initNoRecyclerView()
        initViewPager()
        onEvent()
    }

    // Lets a host show the back arrow; tapping it finishes the activity.
    fun showBackImageView() {
        iv_back?.visibility = View.VISIBLE
    }

    private fun onEvent() {
        viewModel.mHealthContentBean.observe(this) {
            bindNoData(it)
        }
        viewModel.mHealthTagListBean.observe(this) {
            // The pager is rebuilt only when the tag count changes. With four tabs shown, a new
            // list of four is ignored and a list of five rebuilds the pager. resetData clears
            // titles so the next list is bound.
            if (it != null && it.size != titles.size) {
                bindViewPager(it)
            }
        }
        // A null value or 1 hides the bottom bar, and any other value shows it. Values 5 and 6
        // also relabel the button and fill tv_a and tv_b from the first two tip strings.
        viewModel.mHealthStoreAgreeBookAndQlf.observe(this) {
            if (null != it) {
                if (1 == it) {
                    bottom_layout.visibility = View.GONE
                } else {
                    if (it == 5 || it == 6) {
                        bt_auth?.text = "去更新>"
                        // Index errors are swallowed here, for example a tip list with fewer than
                        // two entries, leaving tv_a set if it was already filled.
                        try {
                            tv_a?.text = if (viewModel.mHealthStoreAgreeBookTipBean.value?.get(0) != null) {
                                viewModel.mHealthStoreAgreeBookTipBean.value?.get(0)
                            } else ""
                            tv_b?.text = if (viewModel.mHealthStoreAgreeBookTipBean.value?.get(1) != null) {
                                viewModel.mHealthStoreAgreeBookTipBean.value?.get(1)
                            } else ""
                            tv_b?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_ff0))
                        } catch (e: Exception) {
                        }
                    }
                    bottom_layout.visibility = View.VISIBLE
                }
            } else {
                bottom_layout.visibility = View.GONE
            }
        }
        // If the server identity differs from the cached user, the cache is updated and saved as
        // JSON under "user_info". The mode is then recomputed with isShowUI true, and a null
        // response gives mode 1.
        viewModel.mUserInfoBean.observe(this) {
            LogUtil.i("====user SF：${it?.identity}")
            val user = YGUserService.getUser(mActivity)
            if (it != null && user != null) {
                if (it.identity != user.identity) {
                    user.identity = it.identity
                    SPUtils.setParam(requireContext(), "user_info", Gson().toJson(user))
                }
            }
            getUserType(it, true)
        }
        LiveEventBus
                .get(EventMessage::class.java)
                .observe(this) { it ->
                    when (it.code) {
                        // These codes reset state and rerun the full load.
                        10000010, 10000034 -> {
                            resetData()
                            loadData()
                        }
                        // This code resets state and refetches only the user; the user observer
                        // then calls showUserUI.
                        10000012 -> {
                            resetData()
                            requestUser()
                        }
                    }
                }
    }

    private fun resetData() {
        // Clearing titles lets the next non-empty tag list pass the size check. Nulling the
        // certification state makes checkStoreAgreeBookAndQlf ask again, and its observer hides
        // the bottom bar on null.
        titles.clear()
        viewModel.mHealthTagListBean.value=null
        viewModel.mHealthStoreAgreeBookAndQlf.value = null
    }

    private fun initViewPager() {
        // The selected tab gets a custom styled view and an unselected one loses it, so only the
        // current tab is styled.
        tab_layout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun bindViewPager(tagList: HealthTagListBean) {
        // The old adapter's fragments are removed and the tab layout is detached before a new
        // adapter with one HealthGoodsListFragment per record replaces it.
        if (null != mPageAdapter) {
            mPageAdapter!!.removeAllFragment()
            mPageAdapter = null
            view_pager?.adapter = null
            tab_layout?.removeAllTabs()
            tab_layout?.setupWithViewPager(null)
        }
        titles.clear()
        fragments.clear()
        val intentId = activity?.intent?.getStringExtra("id")
        val intentPopupType = activity?.intent?.getStringExtra("wechat")
        LogUtil.i("=====tabId: $intentId   mTabId:$mTabId    popup: $intentPopupType    mPopup:$mPopupType")
        // Intent extras fill these only when setId has not already set them, so an explicit setId
        // wins.
        if (YGUtils.isNotEmpty(intentId) && YGUtils.isEmpty(mTabId)) {
            mTabId = intentId
        }
        if (YGUtils.isNotEmpty(intentPopupType) && YGUtils.isEmpty(mPopupType)) {
            mPopupType = intentPopupType
        }

        // If no id matches, the first tab stays selected. Duplicate ids select the last match,
        // because the loop does not break. With mTabId "7" and ids 3, 7, 9, the index is 1.
        var index = 0
        var position = 0
        if (tagList.records != null) {
            for (tag in tagList.records) {
                fragments.add(HealthGoodsListFragment.getInstance(tag.id, tag.activityId))
                titles.add("${tag.name}")
                // Ids are compared as text, so numeric and string ids match when they print the
                // same.
                if ("${tag.id}" == "$mTabId") {
                    index = position
                }
                position++
            }
        }
        mTabId = null // 初始化只用一次
        mPageAdapter = MyFragmentPagerAdapter(childFragmentManager, fragments, titles)
        view_pager?.adapter = mPageAdapter
        tab_layout?.setupWithViewPager(view_pager)
        view_pager?.setCurrentItem(index, false)
    }

    // The custom view copies the tab text and draws it at 18dp, bold, centred and white.
    private fun setTab(tab: TabLayout.Tab?) {
        if (null != tab) {
            val txt = TextView(mActivity)
            txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            txt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            txt.gravity = Gravity.CENTER
            txt.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            txt.text = tab.text
            tab.customView = txt
        }
    }

    // Binds the tip panel shown in modes 0 and 1; a null bean changes nothing.
    private fun bindNoData(bean: HealthTipBean?) {
        if (null != bean) {
            bean.content?.let {
                tv_content?.text = it.replace("\t", "\t\t\t\t") // 对\t对齐
            }
            if (YGUtils.isNotEmpty(bean.mobile)) {
                // The anchor's href is the raw number. getClickableHtml swaps its URLSpan for a
                // span that opens the phone UI, and LinkMovementMethod is needed for that span to
                // receive clicks.
                tv_mobile?.text = getClickableHtml("\t\t\t\t咨询热线：<font color=\"#3E7AFD\"><a href='${bean.mobile}'>${bean.mobile}</a></font>")
                tv_mobile.movementMethod = LinkMovementMethod.getInstance()
                tv_mobile?.visibility = View.VISIBLE
            } else {
                tv_mobile?.visibility = View.GONE
            }
            // Mode 2 leaves tv_ok as it was; mode 1 takes its text and route from the bean.
            if (mShowUIType == 0) {
                tv_ok?.text = "登录"
                tv_ok?.setOnClickListener {
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/login/index")
                }
            } else if (mShowUIType == 1) {
                tv_ok?.text = bean.btnText
                tv_ok?.setOnClickListener {
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl(bean.url)
                }
            }
            // The image list is copied into a mutable list, and a null imageList passes null to
            // the adapter.
            mAdapter.setNewInstance(bean.imageList?.toMutableList())

            // An empty title keeps the text already in tv_title.
            if (YGUtils.isNotEmpty(bean.title)) {
                tv_title?.text = bean.title
            }
        }
    }

    override fun lazyLoadData() {
        loadData()
    }

    // Only the user observer passes isShowUI true; loadData passes false and calls showUserUI
    // itself.
    private fun getUserType(user: User?, isShowUI: Boolean = false) {
        mShowUIType = if (null != user) {
            if (MyIdentityUtil.isServerOwner(user.identity)
                || MyIdentityUtil.isShopOwner(user.identity)
                || MyIdentityUtil.isWhitelist(user.identity)) {
                2
            } else {
                1
            }
        } else {
            1
        }
        if (isShowUI) {
            showUserUI()
        }
    }

    override fun loadData() {
        // The cached user sets the mode first so the screen can show at once. requestUser then
        // fetches the fresh identity, and the observer applies it.
        if (YGUserService.isLogin(mActivity)) {
            val user = YGUserService.getUser(mActivity)
            LogUtil.i("====user SF(local)：${user?.identity}")
            getUserType(user, false)
            requestUser()
        } else {
            mShowUIType = 0
        }
        mTime = System.currentTimeMillis()
        showUserUI()
    }

    private fun showUserUI() {
        // Cached tip content is reused; otherwise it is fetched and the observer binds it on
        // arrival.
        if (viewModel.mHealthContentBean.value != null) {
            bindNoData(viewModel.mHealthContentBean.value)
        } else {
            viewModel.getHealthContent()
        }
        if (mShowUIType == 2) {
            // The tag list is fetched on every mode 2 pass, and the tag observer skips lists whose
            // count is unchanged.
            viewModel.getProvideClassTagList()
            data_layout?.visibility = View.VISIBLE
            no_data_layout?.visibility = View.GONE
            iv_search?.visibility = View.VISIBLE
            if (mShoppingCartUtil == null) {
                // Uses the same store key as the cart page bundle in onClick.
                mShoppingCartUtil = ShoppingCartUtil(mActivity).apply { init("store_n_1", 3, 0) }
            }
            requestCartCount()
            checkStoreAgreeBookAndQlf()
        } else {
            data_layout?.visibility = View.GONE
            no_data_layout?.visibility = View.VISIBLE
            iv_search?.visibility = View.GONE
        }
    }

    private fun requestCartCount() {
        if (mShowUIType == 2) {
            mShoppingCartUtil?.getCartListCount {
                // A count of zero or less hides the badge with INVISIBLE, so it keeps its layout
                // space.
                if (it > 0) {
                    tv_cart_count?.text = "$it"
                    tv_cart_count?.visibility = View.VISIBLE
                } else {
                    tv_cart_count?.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun checkStoreAgreeBookAndQlf() {
        if (mShowUIType == 2) {
            // The state is requested unless it is already 1. Once it is 1 it is not asked again
            // until resetData clears it.
            if (viewModel.mHealthStoreAgreeBookAndQlf.value == null || viewModel.mHealthStoreAgreeBookAndQlf.value!!.toInt() != 1) {
                viewModel.checkStoreAgreeBookAndQlf()
            }
        }
    }

    private fun requestData() {
        // Requests only while visible, attached, and at least 5 seconds after the last accepted
        // request.
        if (!mHidden && isAdded && shouldTime()) {
            requestUser()
        }
    }

    private fun requestUser() {
        if (YGUserService.isLogin(mActivity)) {
            viewModel.getUserCenter()
        }
    }

    // 两次请求间隔至少5秒
    private fun shouldTime(): Boolean {
        // With mTime 10000, a call at 13000 returns false and leaves mTime alone. A call at 16000
        // returns true and stores 16000, and an mTime of 0 always passes.
        if (System.currentTimeMillis() - mTime < 5000) {
            return false
        }
        mTime = System.currentTimeMillis()
        return true
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The cart page gets fixed parameters whose store key matches the cart util's init.
            R.id.iv_cart -> {
                val bundle = Bundle()
                bundle.putInt("buyRole", 3)
                bundle.putInt("orderType", 2)
                bundle.putString("objectId", "provide")
                bundle.putInt("subType", 0)
                bundle.putString("storeNo", "store_n_1")
                YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/shopping/shopCartList", bundle)
            }
            R.id.tv_zizhi -> {
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl(RouterPath.WEB_LICENSE)
            }
            R.id.iv_search -> {
                //搜索
                YGRouterManager.getInstance(mActivity).navigateUrl("/health/produceSearch")
            }
            R.id.tv_report -> {
                //提交举报
                YGRouterManager.getInstance(mActivity).navigateFlutter("/feedback/complaint_center/page")
            }
            R.id.iv_back -> {
                mActivity.finish()
            }

            R.id.bt_auth -> {
                //点击认证
                if (null != viewModel.mHealthStoreAgreeBookAndQlf.value) {
                    when (viewModel.mHealthStoreAgreeBookAndQlf.value) {
                        0 -> {
                            YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/order/certification_form_upload/page")
                        }
                        5, 6 -> {
                            YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/order/certification_form_expire/page")
                        }
                        else -> {
                            YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/order/certification_form/page")
                        }
                    }
                }

            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When the fragment is shown again this requests fresh user data; when hidden, the mHidden
        // flag makes requestData a no-op.
        mHidden = hidden
        requestData()
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    private fun initNoRecyclerView() {
        // Must run before any bindNoData call, since it initialises the lateinit mAdapter.
        no_recyclerview.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = HealthStoreImageAdapter()
        no_recyclerview.adapter = mAdapter
    }

    /**
     * 转化可点击的HTML
     */
    private fun getClickableHtml(html: String): CharSequence {
        val spannedHtml = Html.fromHtml(html)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // Every URLSpan in the parsed markup is replaced.
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan) {
        // The click span takes the URL span's exact range and flags. The URL span is then removed
        // so only the phone action handles the tap.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = urlSpan.url
                LogUtil.i("====点击 $url")
                YGUtils.callPhoneUI(mActivity, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Matches the font colour set in the hotline markup, with the underline removed.
                ds.color = Color.parseColor("#3E7AFD")
                ds.isUnderlineText = false
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
        clickableHtmlBuilder.removeSpan(urlSpan)
    }

    // mPopupType is overwritten even when mTabId is null. If attached with tags loaded, the
    // matching tab is selected at once, or the first tab if none matches; mTabId stays set, so the
    // next bindViewPager reuses it.
    public fun setId(mTabId: String?, wechat: String? = "0") {
        mPopupType = wechat
        if (null != mTabId) {
            this.mTabId = mTabId
            LogUtil.i("=====setId() mTabId:${this.mTabId}    wechat: $mPopupType")
            if (isAdded) {
                if (null != viewModel.mHealthTagListBean.value) {
                    val bean = viewModel.mHealthTagListBean.value
                    var index = 0
                    if (bean?.records != null) {
                        val size = bean.records.size
                        for (i in 0 until size) {
                            if ("${bean.records[i].id}" == mTabId) {
                                index = i
                                break
                            }
                        }
                    }
                    view_pager.setCurrentItem(index, false)
                }
            }
        }
    }

    public fun getPopupType(): Int {
        // Converts the stored popup type string through YGUtils.parseInt.
        return YGUtils.parseInt(mPopupType)
    }

    public fun setPopupType(popup: String?) {
        mPopupType = popup
    }

    // Locks on the fragment and reloads only while attached and before any tip content has
    // arrived.
    @Synchronized
    fun reconnect() {
        if (isAdded) {
            if (viewModel.mHealthContentBean.value == null) {
                loadData()
            }
        }
    }

}
