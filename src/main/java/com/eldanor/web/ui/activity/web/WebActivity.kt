/*
 * Hosts a web page in a ScrollWebView whose URL, immersive flag and contract flags come from the
 * launch intent and the URL's own query parameters. initData runs setParams first, then adjusts
 * the layout, lets the view model configure the WebView settings and register its handlers, and
 * loads the URL with status-bar and bottom-bar heights appended. The view model's LiveData streams
 * (navigation bar, share data, contract info) drive toolbar, share popup and bottom button
 * updates, and in immersive mode the scroll offset fades the header in. Click, event-bus,
 * activity-result and permission callbacks open other pages by router path, and onDestroy clears
 * web storage and tears down the WebView.
 */
package com.eldanor.web.ui.activity.web

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.model.EditPoster
import com.eldanor.push.share.ShareService
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.UrlParse
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.router.service.im.IMService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.web.R
import com.eldanor.web.bean.NavigationBar
import com.eldanor.web.databinding.ActivityWebBinding
import com.eldanor.web.ui.activity.fdd.FddWebChromeClient
import com.eldanor.web.ui.dialog.ShareSingleListDialog
import com.eldanor.web.views.ScrollWebView
import com.eldanor.widget.ad.ADSdkUtil
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.share.SharePopup
import com.eldanor.widget.utils.GlideUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_web.*
import kotlin.math.abs

/**
 * h5
 */
@Route(path = "/web/index")
class WebActivity : BaseActivity<WebViewViewModel, ActivityWebBinding>(),
    View.OnClickListener {

    //分享弹框
    private var mSharePopup: SharePopup? = null
    /**
     * Created on the first moments share when the content type is 17 and reused after that, so
     * later shares refill the same dialog through setData.
     */
    var mShareSingleListDialog: ShareSingleListDialog? = null

    /**
     * Filled by setParams from the "url" extra, and a bundle without that key gives an empty
     * string, in which case initData loads nothing; the community share also links to this value.
     */
    private var mUrl: String = ""
    /**
     * Last page title reported by the chrome client; used as commodity_id and commodity_name in
     * share tracking and as the single-list dialog's title.
     */
    private var mTitle: String = ""

    //导航栏的高度
    private var mNavigationBarHeight: Int = 0

    //是否支持沉浸式模式 1：沉浸 0:非沉浸
    private var _immersive = "1"

    //页面埋点上传路由标记 与url不一致，用router标记
    private var mRouterPath: String = ""

    override fun layoutId(): Int = R.layout.activity_web

    /**
     * Makes this activity the click handler for the right image, back arrow, right title and
     * bottom button, which onClick then tells apart by view id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", false)
        StatusBarUtil.setStatusBar(this)

        img_right.setOnClickListener(this)
        left_title_img.setOnClickListener(this)
        txt_right_title.setOnClickListener(this)
        bottom_btn?.setOnClickListener(this)
    }

    /**
     * setParams must run first, because the URL and immersive flag it fills decide the layout
     * rules here, whether setNavigationBarHeight attaches the scroll listener and whether any page
     * is loaded.
     */
    override fun initData() {
        mBinding?.viewModel = viewModel

        setParams()

        // Non-immersive mode gives the toolbar a white background and places the WebView and
        // progress bar below it, so page content no longer starts under the header; the title and
        // back arrow switch to their dark variants.
        if (_immersive != "1") {
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.white
                )
            )
            // The nullable cast lets a view with no layout params skip the rule instead of failing
            // on a null.
            var webParams = webView.layoutParams as RelativeLayout.LayoutParams?
            if (webParams != null) {
                webParams.addRule(RelativeLayout.BELOW, R.id.toolbar)
                webView.layoutParams = webParams
            }

            txt_main_title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333))
            left_title_img.setImageResource(R.drawable.ic_back_black)

            var progressParams = progress_bar.layoutParams as RelativeLayout.LayoutParams?
            if (progressParams != null) {
                progressParams.addRule(RelativeLayout.BELOW, R.id.toolbar)
                progress_bar.layoutParams = progressParams
            }
        }

        // Runs after the layout choice above, so the fading scroll listener is only attached when
        // the page is still immersive.
        setNavigationBarHeight()

        val webSetting = webView.settings
        // Settings and handlers are applied before the first loadUrl in setUrlAndLoadUrl, so they
        // are in effect for the initial page.
        viewModel.setWebViewSetting(this, webSetting)
        viewModel.registerWebViewHandler(this, webView)
        if (YGUtils.isNotEmpty(mUrl)) {
            setUrlAndLoadUrl()
        }

        // Only acts when viewModel.jSShare already holds a value; the bean is then shared to
        // WeChat as a mini program, with its shareUrl passed in two argument positions.
        viewModel.shareResponseBean.observe(this) { bean ->
            val jsShare = viewModel.jSShare.value
            jsShare?.let {
                if (it.sharePopup) {
                    ShareService.shareMinProgram(
                        mActivity,
                        SHARE_MEDIA.WEIXIN,
                        bean.shareUrl,
                        bean.title,
                        bean.description,
                        bean.shareUrl,
                        bean.userName,
                        bean.shareParams?.goodsImageUrl
                    )
                } else {
                    //直接分享(微信好友)
                    ShareService.shareMinProgram(
                        mActivity,
                        SHARE_MEDIA.WEIXIN,
                        bean.shareUrl,
                        bean.title,
                        bean.description,
                        bean.shareUrl,
                        bean.userName,
                        bean.shareParams?.goodsImageUrl
                    )
                }
            }
        }

        // Older right-button format: only text and color are passed, so the default empty image
        // URL makes setNavigationBarByOld hide img_right.
        viewModel.jsNavigationBarRight.observe(this) { jsNavigationBar ->
            setNavigationBarByOld(jsNavigationBar.content, jsNavigationBar.color)
        }

        // Newer navigation-bar format; setScrollAlpha and onClick read the same value later
        // through jsNavigationBar.value.
        viewModel.jsNavigationBar.observe(this) { jsNavigationBar ->
            setNavigationBar(jsNavigationBar)
        }

        //新分享
        viewModel.h5shareResponseBean.observe(this) { it ->
            showShareDialog()
        }

        // A non-null contract info shows the bottom bar and labels its button, a null value leaves
        // both as they were, and signCompanyContract reads the same LiveData on click.
        viewModel.companyContractInfo.observe(this) { info ->
            if (info != null) {
                this.bottom_layout?.let {
                    it.visibility = View.VISIBLE
                }
                this.bottom_btn?.let {
                    it.text = info.btnTitle
                }
            }
        }
    }

    //业务数据
    private var mReqBottom: String? = null
    /**
     * mReqBottom, mExt and mOrderType come only from the URL query in setParams and feed the
     * contract request and the loading or cashier bundles.
     */
    private var mExt: String? = null
    private var mOrderType: String? = null

    /**
     * Requests contract payment info only when the URL carried reqBottom=1; the answer reaches the
     * UI through the companyContractInfo observer set up in initData.
     */
    override fun loadData() {
        //发请求 获取合同相关的数据
        if (YGUtils.isNotEmpty(mReqBottom) && mReqBottom == "1") {
            viewModel.getContractPayInfo(mOrderType, mExt)
        }
    }

    /**
     * 获取参数
     */
    private fun setParams() {
        // The immersive flag is resolved in layers: default "1", then the _immersive extra (a null
        // value becomes "0"), then the URL's own _immersive query value, and last the host
        // whitelist and .pdf checks, which can only force "0". Example: an extra of "1" with a URL
        // ending in ".pdf" ends as "0".
        val extra = intent.extras
        mUrl = extra?.getString("url", "").toString()
        if (extra != null && extra.containsKey("_immersive")) {
            _immersive = extra.getString("_immersive", "0") ?: "0"
        }

        // Query values parsed from mUrl override what the extras set above.
        val paramMap = YGRouterParse.getParamMap(mUrl)
        if (paramMap != null) {
            paramMap?.let {
                //1沉浸 0非沉浸
                if (it.containsKey("_immersive")) {
                    _immersive = it["_immersive"] as String
                }

                //签署监听标记
                if (it.containsKey("reqBottom")) {
                    mReqBottom = it["reqBottom"] as String
                }

                //签署监听标记
                if (it.containsKey("ext")) {
                    mExt = it["ext"] as String?
                }

                //签署监听标记
                if (it.containsKey("orderType")) {
                    mOrderType = it["orderType"] as String?
                }
            }
        }

        //不在白名单内的域名不支持沉浸式
        var host = UrlParse.getHost(mUrl)
        // Only the host is tested here, while setUrlAndLoadUrl passes the whole URL to the same
        // whitelist call.
        if (!YGRouterParse.whitelist(host)) {
            _immersive = "0"
        }
        //凡是pdf 都不支持沉浸式
        if (mUrl.endsWith(".pdf")) {
            // The suffix test is case-sensitive and looks at the end of the whole URL, so
            // "a.pdf?x=1" keeps the immersive setting decided above.
            _immersive = "0"
        }

        LogUtil.i("=====url: $mUrl      ;_immersive: $_immersive")
    }

    /**
     * Records the page's router path for analytics, builds the final URL with layout heights
     * appended, installs the chrome client and loads the page.
     */
    private fun setUrlAndLoadUrl() {
        // A null router path becomes empty, which also makes onPause skip its page-end call.
        mRouterPath = YGRouterParse.getH5RouterPath(mUrl) ?: ""
        mRouterPath?.let {
            if (YGUtils.isNotEmpty(it)) {
                Log.e("routerPath", it)
                // The tracking point is sent only when the full URL passes the whitelist, but the
                // Umeng page start is recorded for any non-empty path and paired with onPageEnd in
                // onPause.
                if (YGRouterParse.whitelist(mUrl)) {
                    YGBuriedPoint.setBuriedPoint(this, it)
                }
                MobclickAgent.onPageStart(it)
            } else {
                mRouterPath = ""
            }
        }

        //设置webview加载url参数
        val sb = StringBuffer()
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val bottomStatusHeight = StatusBarUtil.getBottomStatusHeight(this)
        if (YGUtils.isEmpty(mUrl) || !mUrl.contains("?")) {
            sb.append(mUrl)
            sb.append("?navigationBarHeight=$statusBarHeight")
            sb.append("&bottomBarHeight=$bottomStatusHeight")
        } else {
            sb.append(mUrl)
            sb.append("&navigationBarHeight=$statusBarHeight")
            sb.append("&bottomBarHeight=$bottomStatusHeight")
        }

        // Only invitation pages under the current environment's h5Host receive the logged-in
        // user's invite code as an extra parameter.
        if (mUrl.startsWith(EnvironmentConfig.environment.h5Host + "/web/invitation")) {
            val user = YGUserService.getUser(this)
            //邀请拉新首页传入邀请码
            sb.append("&inviteCode=${user?.inviteCode}")
        }

        // The chrome client is installed before loadUrl so the first title and progress callbacks
        // already reach this activity.
        initViewClient()
        webView.loadUrl(sb.toString())
    }

    /**
     * Reuses one FddWebChromeClient across calls and forwards its title and progress callbacks to
     * setReceivedTitle and setOnProgressChanged; the same instance later receives activity results
     * and permission results.
     */
    private fun initViewClient() {
        if (baseWebChromeClient == null) {
            baseWebChromeClient = FddWebChromeClient(this)
        }

        webView.webChromeClient = baseWebChromeClient
        baseWebChromeClient?.setWebChromeClientListener(object :
            BaseWebChromeClient.WebChromeClientListener {
            override fun onReceivedTitle(title: String?) {
                setReceivedTitle(title)
            }

            override fun onProgressChanged(newProgress: Int) {
                setOnProgressChanged(newProgress)
            }
        })
    }

    /**
     * 新导航栏
     */
    private fun setNavigationBar(navigationBar: NavigationBar) {
        // Each part is applied only when present: an empty title text or color keeps the current
        // one, and a color string that parseColor rejects is caught and ignored.
        if (YGUtils.isNotEmpty(navigationBar.navigatorBar.titleLabel?.text)) {
            txt_main_title.text = navigationBar.navigatorBar.titleLabel?.text
        }

        if (YGUtils.isNotEmpty(navigationBar.navigatorBar.titleLabel?.color)) {
            try {
                txt_main_title.setTextColor(Color.parseColor(navigationBar.navigatorBar.titleLabel?.color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Without a right button nothing changes; with one, an empty title clears the text but
        // keeps its visibility, and an empty normal image hides img_right.
        navigationBar.navigatorBar.rightButton?.let {
            if (YGUtils.isNotEmpty(it.title)) {
                txt_right_title.visibility = View.VISIBLE
                txt_right_title.text = it.title
            } else {
                txt_right_title.text = ""
            }

            if (YGUtils.isNotEmpty(it.normalImageUrl)) {
                img_right.visibility = View.VISIBLE
                GlideUtils.loadImage(this, it.normalImageUrl, img_right)
            } else {
                img_right.visibility = View.GONE
            }
        }
    }

    /**
     * 旧版老的导航栏右按钮
     */
    private fun setNavigationBarByOld(content: String?, color: String?, rightImgUrl: String = "") {
        // rightImgUrl defaults to empty and the call in initData omits it, so that path always
        // ends by hiding img_right.
        if (YGUtils.isNotEmpty(content)) {
            txt_right_title.visibility = View.VISIBLE
            txt_right_title.text = content
        } else {
            txt_right_title.text = ""
        }

        if (YGUtils.isNotEmpty(color)) {
            try {
                txt_right_title.setTextColor(Color.parseColor(color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (YGUtils.isNotEmpty(rightImgUrl)) {
            img_right.visibility = View.VISIBLE
            GlideUtils.loadImage(mActivity, rightImgUrl, img_right)
        } else {
            img_right.visibility = View.GONE
        }
    }

    /**
     * Sets the distance over which the immersive header fades: status bar height plus 50dp in
     * pixels, e.g. a 24px status bar at 3x density gives 24 + 150 = 174. It also sizes the
     * status_bar spacer, shows the toolbar and, only in immersive mode, attaches the scroll
     * listener that drives the fade.
     */
    private fun setNavigationBarHeight() {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        mNavigationBarHeight = statusBarHeight + WindowUtil.dpToPx(this, 50f)
        status_bar.layoutParams.height = statusBarHeight
        toolbar.visibility = View.VISIBLE

        if (_immersive == "1") {
            setNavigationBarScrollChangeListener()
        }
    }

    /**
     * At the page top the toolbar background and title become fully transparent, every scroll
     * passes the vertical offset t to setScrollAlpha, and reaching the page end does nothing.
     */
    private fun setNavigationBarScrollChangeListener() {
        webView.setOnScrollChangeListener(object : ScrollWebView.OnScrollChangeListener {
            override fun onPageEnd(l: Int, t: Int, oldl: Int, oldt: Int) {

            }

            override fun onPageTop(l: Int, t: Int, oldl: Int, oldt: Int) {
                toolbar.setBackgroundColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.transparent
                        ), 0f
                    )
                )
                txt_main_title.setTextColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.transparent
                        ), 0f
                    )
                )
            }

            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                setScrollAlpha(t)
            }
        })
    }

    /**
     * Maps the vertical offset to an opacity fraction |height / mNavigationBarHeight| capped at 1,
     * e.g. 87px over a 174px bar gives 0.5 and 400px gives 1. Background and title colors from the
     * JS navigation bar are used when set, otherwise the color_ff and color_333 resources, each
     * scaled by that fraction through changeAlpha; the right image switches from the normal to the
     * selected URL once the fraction reaches 1. Any exception, such as an unparseable color, is
     * caught and the header keeps its last colors.
     */
    private fun setScrollAlpha(height: Int) {
        try {
            var alpha = abs(height.toFloat() / mNavigationBarHeight)
            if (alpha > 1) alpha = 1f

            if (viewModel.jsNavigationBar.value != null) {
                if (YGUtils.isNotEmpty(viewModel.jsNavigationBar.value!!.navigatorBar.backgroundColor)) {
                    toolbar.setBackgroundColor(
                        changeAlpha(
                            Color.parseColor(
                                viewModel.jsNavigationBar.value!!.navigatorBar.backgroundColor
                            ), alpha
                        )
                    )
                } else {
                    toolbar.setBackgroundColor(
                        changeAlpha(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_ff
                            ), alpha
                        )
                    )
                }

                if (alpha < 1f) {
                    if (YGUtils.isNotEmpty(viewModel.jsNavigationBar.value!!.navigatorBar.rightButton?.normalImageUrl)) {
                        GlideUtils.loadImage(
                            this,
                            viewModel.jsNavigationBar.value!!.navigatorBar.rightButton?.normalImageUrl,
                            img_right
                        )
                    }
                } else {
                    if (YGUtils.isNotEmpty(viewModel.jsNavigationBar.value!!.navigatorBar.rightButton?.selectedImageUrl)) {
                        GlideUtils.loadImage(
                            this,
                            viewModel.jsNavigationBar.value!!.navigatorBar.rightButton?.selectedImageUrl,
                            img_right
                        )
                    }
                }

                if (YGUtils.isNotEmpty(viewModel.jsNavigationBar.value!!.navigatorBar.titleLabel?.color)) {
                    txt_main_title.setTextColor(
                        changeAlpha(
                            Color.parseColor(
                                viewModel.jsNavigationBar.value!!.navigatorBar.titleLabel?.color
                            ), alpha
                        )
                    )
                } else {
                    txt_main_title.setTextColor(
                        changeAlpha(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_333
                            ), alpha
                        )
                    )
                }
            } else {
                toolbar.setBackgroundColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_ff
                        ), alpha
                    )
                )
                txt_main_title.setTextColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_333
                        ), alpha
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue, truncating toward zero: an
     * opaque alpha of 255 at fraction 0.5 gives 127, so 0xFF333333 becomes 0x7F333333, and a
     * fraction of 0 gives a fully transparent color.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Created by the first initViewClient and kept for the activity's life; it stays null when no
     * URL was loaded, so the forwarding calls in the result callbacks then do nothing.
     */
    private var baseWebChromeClient: BaseWebChromeClient? = null

    /**
     * The value 1 selects the ad-feed route in onClick, and only when neither JS navigation bar
     * source holds a value.
     */
    private var mRightType: Int = 0
    /**
     * Right-side title and image clicks are handled by priority: the new JS navigation bar's
     * button type ("share" or "invitation"), then the old right-button link, then the ad route
     * when mRightType is 1. Any other view id falls through to the back arrow and bottom contract
     * button handling.
     */
    override fun onClick(v: View?) {
        var isNavigationBarRight: Boolean = false
        when (v?.id) {
            R.id.txt_right_title -> isNavigationBarRight = true
            R.id.img_right -> isNavigationBarRight = true
        }

        if (isNavigationBarRight) {
            //导航栏右侧文字或按钮点击
            if (viewModel.jsNavigationBar.value != null) {
                when (viewModel.jsNavigationBar.value?.navigatorBar?.rightButton?.type) {
                    "share" -> {
                        // When the login check returns false, the share stops here.
                        if (!YGUserService.isLoginGotoLogin(mActivity)) {
                            return
                        }
                        viewModel.jsNavigationBar.value?.let {
                            if (it.navigatorBar.rightButton?.data != null) {
                                val gson = Gson()
                                var dataJson = gson.toJson(it.navigatorBar.rightButton?.data)

                                //新分享
                                if (viewModel.h5shareResponseBean.value != null) {
                                    // Cached share data is reused, so repeated clicks skip the
                                    // request; otherwise getH5ShareDataByJson fills
                                    // h5shareResponseBean, whose observer in initData then opens
                                    // the popup.
                                    showShareDialog()
                                } else {
                                    viewModel.getH5ShareDataByJson(dataJson)
                                }
                            }
                        }
                    }
                    "invitation" -> {
                        var home =
                            viewModel.jsNavigationBar.value
                        YGRouterManager.getInstance(this)
                            .navigateUrl(home?.navigatorBar?.rightButton?.data?.link)
                    }
                    else -> {

                    }
                }
            } else if (viewModel.jsNavigationBarRight.value != null) {
                //有链接，到指定链接
                YGRouterManager.getInstance(this)
                    .navigateUrl(viewModel.jsNavigationBarRight.value?.link)
            } else if (mRightType == 1) {
                // Looks up an ad config by a fixed id and, when one exists, opens the draw-feed
                // video page with its code; without a config the click ends with no navigation.
                var adBean = ADSdkUtil.getInstance.getAdConfigBeanById("kuaishou_activity_center")
                adBean?.let { ad ->
                    var bundle = Bundle()
                    bundle.putString("code", ad.code)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/ad/draw_feed_video/page", bundle)
                }
                return
            }
        } else {
            when (v?.id) {
                R.id.left_title_img -> {
                    onBackPressed()
                }
                R.id.bottom_btn -> {
                    signCompanyContract()
                }
            }
        }
    }

    /**
     * Acts on the contract info loaded through loadData and does nothing without it. A payStatus
     * of 2 opens the loading page and sets mNeedClosePage, so a later event with code 300023 or
     * 300024 closes this page; any other status opens the cashier with type "6" and finishes this
     * page at once.
     */
    private fun signCompanyContract() {
        val companyContractInfo = viewModel.companyContractInfo.value

        companyContractInfo?.let {
            if (it.payStatus == 2) {
                //跳转到加载页
                val bundle = Bundle()
                bundle.putString("type", "0")
                bundle.putString("orderId", companyContractInfo.orderId)
                bundle.putString("orderType", mOrderType)
                bundle.putString("ext", it.ext)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/business/loading", bundle)

                mNeedClosePage = true
            } else {
                //跳转到收银台
                val bundle = Bundle()
                bundle.putString("type", "6")
                bundle.putString("orderId", companyContractInfo.orderId)
                bundle.putString("orderType", mOrderType)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/shopping/cashier", bundle)

                finish()
            }
        }


    }

    /**
     * Builds the share popup once from h5shareResponseBean and reuses it, so later data changes
     * keep the first listener. Content type 22 offers WeChat and community targets, any other type
     * WeChat and moments; type 17 sends friend shares as a mini program and moment shares to
     * ShareSingleListDialog, while other types share a web page when h5Url is set or fall back to
     * a mini program when shareUrl is set. Every call reports a share-click tracking event with
     * the page title, even when no popup exists.
     */
    private fun showShareDialog() {

        // Without share data no popup is created, so the show() call below does nothing.
        if (mSharePopup == null && viewModel.h5shareResponseBean.value != null) {
            var shareContentType = viewModel.h5shareResponseBean.value?.contentType
            val imageUrl = viewModel.h5shareResponseBean.value?.h5Url
            val url = viewModel.h5shareResponseBean.value?.description
            val title = viewModel.h5shareResponseBean.value?.title
            val imgUrl = viewModel.h5shareResponseBean.value?.thumbData
            val userName = viewModel.h5shareResponseBean.value?.userName
            val shareUrl = viewModel.h5shareResponseBean.value?.shareUrl
            // The listeners below use these captured values, though the h5Url and shareUrl checks
            // read the LiveData again when a target is chosen.
            val shareResponseBean = ShareResponseBean(
                description = url,
                shareUrl = shareUrl,
                title = title,
                userName = userName,
                thumbData = imgUrl
            )
            mSharePopup = when (shareContentType) {
                22 -> SharePopup(
                    this@WebActivity,
                    EShare.WECHAT,
                    EShare.COMMUNITY
                )
                else -> SharePopup(this@WebActivity, EShare.WECHAT, EShare.WECHAT_CIRCLE)
            }
            // A type-17 popup is only given WeChat and moments targets, so this listener has no
            // community branch.
            if (shareContentType == 17) {
                mSharePopup?.setOnShareListener(object : SharePopup.OnShareListener {
                    override fun onShare(data: ShareResponseBean?, type: EShare) {
                        if (type == EShare.WECHAT) {
                            //微信好友
                            val map: MutableMap<String, String> = HashMap()
                            map["commodity_id"] = mTitle
                            map["share_type"] = "微信好友"
                            YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                map
                            )

                            ShareUtil.shareWXMinProgramByUrl(
                                this@WebActivity,
                                shareResponseBean
                            )
                        } else if (type == EShare.WECHAT_CIRCLE) {
                            //微信朋友圈
                            if (mShareSingleListDialog == null) {
                                mShareSingleListDialog =
                                    ShareSingleListDialog(this@WebActivity, mTitle)
                            }
                            mShareSingleListDialog?.setData(viewModel.h5shareResponseBean.value)
                            mShareSingleListDialog?.show()
                        }
                    }
                })
            } else {
                mSharePopup?.setOnShareListener(object : SharePopup.OnShareListener {
                    override fun onShare(data: ShareResponseBean?, type: EShare) {
                        if (type == EShare.WECHAT) {
                            //微信好友
                            val map: MutableMap<String, String> = HashMap()
                            map["commodity_id"] = mTitle
                            map["share_type"] = "微信好友"
                            YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                map
                            )

                            if (YGUtils.isNotEmpty(viewModel.h5shareResponseBean.value?.h5Url)) {
                                ShareService.shareWeb(
                                    this@WebActivity,
                                    imageUrl,
                                    title,
                                    imgUrl,
                                    url,
                                    SHARE_MEDIA.WEIXIN
                                )
                            } else {
                                if (YGUtils.isNotEmpty(viewModel.h5shareResponseBean.value?.shareUrl)) {
                                    ShareUtil.shareWXMinProgramByUrl(
                                        this@WebActivity,
                                        shareResponseBean
                                    )
                                } else {
                                    Log.e(TAG, "====微信分享失败，参数异常。")
                                }
                            }
                        } else if (type == EShare.WECHAT_CIRCLE) {
                            //微信朋友圈
                            val map: MutableMap<String, String> = HashMap()
                            map["commodity_id"] = mTitle
                            map["share_type"] = "朋友圈"
                            YGBuriedPoint.setBuriedPointData(
                                EBuriedPoint.SHARE_METHOD_ACTIVITY,
                                map
                            )

                            ShareService.shareWeb(
                                this@WebActivity,
                                imageUrl,
                                title,
                                imgUrl,
                                url,
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        } else if (type == EShare.COMMUNITY) {
                            //分享到社区
                            if (title != null && imgUrl != null) {
                                // Community sharing needs both a title and a thumbnail; the IM
                                // service is looked up by router path and the card links to this
                                // page's mUrl.
                                val imService =
                                    YGRouterManager(mActivity).getService("/im/service") as IMService?
                                imService?.shareCard(
                                    mActivity,
                                    title,
                                    imgUrl,
                                    mUrl
                                )
                            }
                        }
                    }
                })
            }
        }

        mSharePopup?.show()

        val map: MutableMap<String, String> = HashMap()
        map["commodity_name"] = mTitle
        YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_CLICK_ACTIVITY, map)
    }


    /**
     * Stores the title for share tracking with null turned into an empty string, and mirrors it in
     * the header.
     */
    private fun setReceivedTitle(title: String?) {
        mTitle = title ?: "" //供分享使用
        if (YGUtils.isNotEmpty(title)) {
            txt_main_title.text = title
        } else {
            txt_main_title.text = ""
        }
    }

    /**
     * Shows the bar while progress is below 100 and hides it at 100, e.g. 60 shows it at 60 and
     * 100 hides it.
     */
    private fun setOnProgressChanged(newProgress: Int) {
        progress_bar.progress = newProgress
        if (newProgress < 100) {
            progress_bar.visibility = View.VISIBLE
        } else {
            progress_bar.visibility = View.GONE
        }
    }

    /**
     * Set from the payload of an event with code 300020 and read again in onActivityResult for the
     * poster's platform and QR link, so it must be set before a picker result arrives.
     */
    private var mIsCamera: EditPoster? = null
    /**
     * Observes the event bus for this activity's lifetime. Code 300020 limits the picker to one
     * image, stores the EditPoster payload and opens ImageGridActivity with TAKE true (request
     * 10000) or false (request 10001) based on its isCamera flag; codes 300023 and 300024 finish
     * the page only after signCompanyContract has set mNeedClosePage.
     */
    override fun onLiveBus() {

        LiveEventBus.get(EventMessage::class.java)
            .observe(this@WebActivity, { message ->
                if (message.code == 300020) {
                    initImagePicker()
                    mIsCamera = message.obj as EditPoster

                    if (mIsCamera!!.isCamera!!) {
                        var intent = Intent(this, ImageGridActivity::class.java)
                        intent.putExtra("TAKE", true)
                        startActivityForResult(intent, 10000)
                    } else {
                        var intent = Intent(this, ImageGridActivity::class.java)
                        intent.putExtra("TAKE", false)
                        startActivityForResult(intent, 10001)
                    }
                } else if (message.code == 300023
                    || message.code == 300024
                ) {
                    if (mNeedClosePage) {
                        finish()
                    }
                }
            })
    }

    /**
     * Set only on the payStatus 2 path of signCompanyContract and checked by the event-bus
     * observer.
     */
    private var mNeedClosePage: Boolean = false
    /**
     * Result code 1004 with request 10000 or 10001, or 1005 with request 1003, takes the first
     * picked image's path from the matching extra key and opens the poster editor with mIsCamera's
     * platform and QR link; an empty list opens nothing. Every result is then passed on to the
     * chrome client.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            1005 -> {
                if (data != null && requestCode == 1003) {
                    val arrayList =
                        data.getSerializableExtra("extra_image_items") as java.util.ArrayList<ImageItem>?
                    if (arrayList!!.size > 0) {
                        val bundle = Bundle()
                        bundle.putString("path", arrayList.get(0).path)
                        bundle.putInt("platform", mIsCamera?.platform!!)
                        bundle.putString("link", mIsCamera?.qrLink)
                        YGRouterManager.getInstance(this).navigateUrl("/web/editPoster", bundle)
                    }


                    Log.e("arrayList2", arrayList.toString())
                }
            }
            1004 -> {
                if (data != null && (requestCode == 10000 || requestCode == 10001)) {
                    val arrayList =
                        data.getSerializableExtra("extra_result_items") as java.util.ArrayList<ImageItem>?
                    if (arrayList!!.size > 0) {
                        val bundle = Bundle()
                        bundle.putString("path", arrayList.get(0).path)
                        bundle.putInt("platform", mIsCamera?.platform!!)
                        bundle.putString("link", mIsCamera?.qrLink)
                        YGRouterManager.getInstance(this).navigateUrl("/web/editPoster", bundle)
                    }
                }
            }
        }
        baseWebChromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For request 100, a single denied permission shows a save-failure toast; otherwise, including
     * an empty result array, the invite dialog held by the view model saves its bitmap when both
     * dialog objects exist. Every result, request 100 included, is then passed to the chrome
     * client.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (100 == requestCode) {
            // 判断是否有被拒绝的权限
            var systemPermission = true
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    systemPermission = false
                }
            }
            if (systemPermission) {
                if (viewModel.mInviteFriendPlatformDialog != null
                    && viewModel.mInviteFriendPlatformDialog?.mInviteFriendDialog != null
                ) {
                    viewModel.mInviteFriendPlatformDialog?.mInviteFriendDialog?.saveBitmapToAlbum()
                }
            } else {
                YGToast.showToast(this, "保存失败")
            }
        }

        baseWebChromeClient?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Sets the limit on the ImagePicker singleton, so pickers opened later from elsewhere also
     * allow one image.
     */
    private fun initImagePicker() {
        ImagePicker.getInstance().selectLimit = 1
    }

    /**
     * Back walks the WebView history before leaving, so after opening two further pages three
     * presses are needed to close the activity.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Ends the Umeng page started in setUrlAndLoadUrl; an empty path means none was started.
     */
    override fun onPause() {
        super.onPause()
        mRouterPath?.let {
            if (it.isNotEmpty()) {
                MobclickAgent.onPageEnd(it)
            }
        }
    }

    /**
     * Web storage is cleared before the WebView is destroyed, and any open permission dialog is
     * closed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCookies()
        destroyWebView()
        //关闭权限弹框
        Permission.closeDialog()
    }

    /**
     * Persists cookies (flush on API 21 and later, CookieSyncManager.sync before that) and deletes
     * all Web Storage data; cookies themselves are kept and still accepted.
     */
    private fun clearCookies() {
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
        WebStorage.getInstance().deleteAllData()
    }


    /**
     * 最优销毁webView方法
     */
    private fun destroyWebView() {
        if (webView != null) {
            val parent: ViewParent? = webView.parent
            parent?.let { (it as ViewGroup).removeView(webView) }

            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearCache(true)
            webView.clearView()
            webView.removeAllViews()
            try {
                webView.destroy()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }


}
