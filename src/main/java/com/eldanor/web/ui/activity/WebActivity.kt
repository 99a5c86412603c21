/*
 * Hosts an H5 page in a bridge WebView and lets the page call named native handlers. initData sets
 * the user agent and JavaScript, registers the handlers, then reads the page URL's query to decide
 * whether the title bar and share button are shown. It then appends status-bar and navigation-bar
 * heights to the URL and loads it. ProgressChromeClient drives the progress bar and toolbar title
 * while showTitleBar is true, and it stores the page title that the share popup later reads.
 * onDestroy flushes cookies, clears Web Storage and tears the WebView down, and Back walks WebView
 * history before finishing.
 */
package com.eldanor.web.ui.activity

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.lifecycle.Observer

import com.eldanor.framework.base.BaseActivity
import com.eldanor.router.service.user.YGUserService
import com.eldanor.web.R
import com.eldanor.web.bean.JSObject
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.android.synthetic.main.activity_web.*

import com.eldanor.router.parse.UrlParse
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.push.share.ShareService
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.share.SharePopup
import com.eldanor.web.databinding.ActivityWebBinding

import java.util.HashMap
import java.util.regex.Pattern

/**
 * Binds WebViewViewModel to the activity_web layout and acts as its own click listener, so taps on
 * the toolbar's right title land in onClick.
 */
class WebActivity : BaseActivity<WebViewViewModel, ActivityWebBinding>(), View.OnClickListener {

    /**
     * Created on the first share tap and reused afterwards, so the share listener is registered
     * only once.
     */
    private var shareHelper: SharePopup? = null
    /**
     * Starts false and is set in initData; the chrome client updates the progress bar and toolbar
     * title only while it is true.
     */
    private var showTitleBar = false //H5的标题栏显示隐藏控制
    /**
     * Turned on by isShowShare=true in the URL, or by the two store paths checked in initData.
     */
    private var showShare = false
    /**
     * Raw "url" extra, without the bar-height parameters added before loading; the share listener
     * reuses this form.
     */
    private var url = ""
    /**
     * Last title reported by the page; onShare dereferences it with !!, so sharing before any
     * title arrives throws.
     */
    private var title: String? = ""
    /**
     * URL with the matched host prefix removed; it is only compared against the two store paths.
     */
    private var currentPath = ""


    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * All setup happens here: settings and handlers are applied before loadUrl runs at the end of
     * the non-empty url branch.
     */
    override fun initData() {
        mBinding?.run {
            viewModel
        }
        StatusBarUtil.setStatusBar(this@WebActivity)

        /*
         * 1.配置Webview
         */
        with(webView.settings)
        {
            // The default agent is read before it is overwritten, so it can be embedded in the new
            // one.
            val userAgentString = this.userAgentString
            // Double-checked creation of the shared AppInfo, locking on its class so concurrent
            // callers end up with one instance.
            if (AppInfo.instance == null) {
                synchronized(AppInfo::class) {
                    if (AppInfo.instance == null) {
                        AppInfo.instance = AppInfo(this@WebActivity)
                    }
                }
            }
            val currentVersion = AppInfo.instance!!.getVersion()
            // Gives an agent such as
            // "userAgent=<default>&webViewClientTag=android-YG-WebView-Client&appVersion=<version>",
            // a query-style string the page can parse.
            val buffer = StringBuffer()
                .append("userAgent=" + userAgentString)
                .append("&webViewClientTag=android-YG-WebView-Client")
                .append("&appVersion=" + currentVersion)

            var jsData = JSObject()
            jsData.apply {
                this.userAgent = userAgentString
                this.webViewClientTag = "android-YG-WebView-Client"
                this.appVersion = currentVersion
            }

            this.userAgentString = buffer.toString()

            Log.e("getUserAgent", this.userAgentString)

            // 设置与Js交互的权限
            javaScriptEnabled = true //WebView中的JavaScript解析功能
            // 不使用缓存,只从网络加载
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        /**
         *2.注册: 将JS接口方法 & Java方法进行关联
         * 原理: 当JS调用callHandler的时候,就会调用此处注册了的Java方法
         */
        webView.registerHandler("indexVersion", IndexVersion(this@WebActivity))
        webView.registerHandler("fetchToken", FetchToken(viewModel, this@WebActivity, webView))
        webView.registerHandler("refreshToken", RefreshToken(viewModel, this@WebActivity, webView))
        webView.registerHandler("getUserInfo", GetUserInfo(viewModel, this@WebActivity, webView))
        webView.registerHandler("pop", Pop(webView, this@WebActivity))
        webView.registerHandler("router", Router(this@WebActivity))
        webView.registerHandler("inviteFriend", InviteFriend(viewModel, this@WebActivity))
        // The share handler gets the same view model whose shareResponse and jsShare the observer
        // below reads.
        webView.registerHandler("share", Share(viewModel, this@WebActivity))

        /*
        * 3.加载接口URL
        */
        url = intent.extras?.getString("url") ?: ""

        // With an empty url nothing is loaded; only a titled-less toolbar is shown.
        if (url.isNotEmpty()) {
            Log.i("url ", url)
            // getUrlParameters re-parses the URL on each call; null means no query parameters,
            // which shows the title bar and hides share.
            if (getUrlParameters(url) != null) {
                //是否隐藏标题栏
                if (getUrlParameters(url)!!.containsKey("isHideTitle")) {
                    // Negated flag: only isHideTitle=true (any case) hides the bar; any other
                    // value, including a null value turned into "null", keeps it shown.
                    showTitleBar = !(getUrlParameters(url)!!["isHideTitle"].toString().toBoolean())
                } else {
                    showTitleBar = true
                }
                //是否显示分享按钮
                if (getUrlParameters(url)!!.containsKey("isShowShare")) {
                    // Only "true" in any case enables the share button; a missing key keeps it
                    // off.
                    showShare = (getUrlParameters(url)!!["isShowShare"].toString().toBoolean())
                } else {
                    showShare = false
                }
            } else {
                showTitleBar = true
                showShare = false
            }

            val regex = "^((http://)|(https://))?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,6}(/)"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(url) //url构建 Matcher 对象
            // 查找输入字符串
            var domain: String //域名
            if (matcher.find()) {
                domain = matcher.group()
                val endIndex: Int = domain.length - 1
                domain = domain.substring(0, endIndex)
                Log.d("解析的URL主域名是domain:$domain", "------------")
            } else {
                // Without a match the whole URL counts as the domain, which leaves currentPath
                // empty.
                domain = url
                Log.d("未找到的URL主域名 原始url :$domain", "------------")
            }
            // replace removes every occurrence of the domain, and a query stays attached, so
            // "/web/store-in?x=1" does not match the check below.
            currentPath = url.replace(domain, "")
            // These two exact paths force the share button on regardless of isShowShare.
            if (currentPath == "/web/store-in" || currentPath == "/web/exclusive-for-novices") {
                showShare = true
            }

            // The right title shows the share icon; its clicks reach onClick through the listener
            // set next.
            setToolBar("", showTitleBar, showShare, R.mipmap.ic_product_share)

            mToolbar?.setRightTitleClickListener(this@WebActivity)

            var paramUrl = StringBuffer()
            //获取导航栏高度
            val navigationBarHeight = StatusBarUtil.getStatusBarHeight(this@WebActivity)
            //获取底部虚拟导航栏高度
            val resources = resources
            // The framework flag config_showNavigationBar gives the default; an identifier of 0
            // means the flag is absent and the default is false.
            val identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android")
            var hasNavigationBar = if (identifier > 0) resources.getBoolean(identifier) else false
            // The system property qemu.hw.mainkeys and the Settings.Global flag
            // navigationbar_is_min override that default: "1" or a minimized bar means no bar, "0"
            // forces one, and reflection failures keep the default.
            try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val method = systemPropertiesClass.getMethod("get", String::class.java)
                val navBarOverride = method.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
                val navigationBarIsMin = Settings.Global.getInt(contentResolver, "navigationbar_is_min", 0)
                if ("1" == navBarOverride || 1 == navigationBarIsMin) {
                    hasNavigationBar = false
                } else if ("0" == navBarOverride) {
                    hasNavigationBar = true
                }
            } catch (e: Exception) {
            }
            // Equals the real display height minus the app-usable height, e.g. 2400 − 2256 = 144
            // px; if getRealMetrics fails, realHeight is 0 and the result is negative.
            val bottomBarHeight: Int
            if (hasNavigationBar) {
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                var realHeight: Int
                try {
                    val c = Class.forName("android.view.Display")
                    val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
                    method.invoke(display, metrics)
                    realHeight = metrics.heightPixels
                } catch (e: Exception) {
                    e.printStackTrace()
                    realHeight = 0
                }
                val displayHeight = resources.displayMetrics.heightPixels
                Log.e("底部虚拟导航", "--显示虚拟导航了--")
                bottomBarHeight = realHeight - displayHeight
            } else {
                Log.e("底部虚拟导航", "--没有虚拟导航 或者虚拟导航隐藏--")
                bottomBarHeight = 0
            }
            if (!(YGUtils.isEmpty(url)) && url!!.contains("?")) {
                paramUrl.append(url)
                paramUrl.append("&navigationBarHeight=$navigationBarHeight")
                paramUrl.append("&bottomBarHeight=$bottomBarHeight")
            } else {
                paramUrl.append(url)
                paramUrl.append("?navigationBarHeight=$navigationBarHeight")
                paramUrl.append("&bottomBarHeight=$bottomBarHeight")
            }

            //增加邀请好友的邀请码
            if (url.startsWith("${EnvironmentConfig.environment.h5Host}/web/invitation")) {
                // Invitation pages under the configured H5 host also receive the user's invite
                // code; without a user, the text "null" is appended.
                paramUrl.append(
                    "&inviteCode="
                            + YGUserService.getUser(this@WebActivity)?.inviteCode
                )
            }

            Log.e("url", paramUrl.toString())
            // Installed just before loading, so the first progress and title callbacks reach the
            // toolbar.
            webView.webChromeClient = ProgressChromeClient()
            webView.loadUrl(paramUrl.toString())


            // Bound to the activity's lifecycle; a null share value is ignored, and nothing is
            // shared until jsShare holds a value. Both sharePopup branches make the same WeChat
            // mini-program call.
            viewModel.shareResponse.observe(this@WebActivity, Observer {
                val shareData: ShareResponseBean = it ?: return@Observer
                if (viewModel.jsShare.value != null) {
                    if (viewModel.jsShare.value!!.sharePopup) {
                        ShareService.shareMinProgram(
                            mActivity,
                            SHARE_MEDIA.WEIXIN,
                            shareData.shareUrl,
                            shareData.title,
                            shareData.description,
                            shareData.shareUrl,
                            shareData.userName,
                            shareData.shareParams?.goodsImageUrl
                        )
                    }else{
                        ShareService.shareMinProgram(
                            mActivity,
                            SHARE_MEDIA.WEIXIN,
                            shareData.shareUrl,
                            shareData.title,
                            shareData.description,
                            shareData.shareUrl,
                            shareData.userName,
                            shareData.shareParams?.goodsImageUrl
                        )
                    }
                }
            })
        } else {
            setToolBar("", true)
        }
    }

    // 解析url中的参数,无参数时返回null
    private fun getUrlParameters(url: String): HashMap<String, Any?>? {
        // An empty URL and a URL without parameters both return null, so callers treat "no query"
        // the same as "no URL".
        if (TextUtils.isEmpty(url)) {
            return null
        }
        val params = UrlParse.getUrlParams(url)
        if (params.isEmpty()) {
            return null
        }
        // Built as a new HashMap of String to Any?, filled entry by entry from the parsed
        // parameters.
        val parameters = HashMap<String, Any?>()
        for (key in params.keys) {
            parameters[key] = params[key]
        }
        return parameters
    }



    //自定义WebChromeClient类
    internal inner class ProgressChromeClient : WebChromeClient() {
        /**
         * Below 100 the bar is shown with the current progress; at 100 it is set to full and
         * hidden. Nothing changes while the title bar is hidden.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (showTitleBar) {
                if (newProgress < 100) {
                    progress_bar.visibility = View.VISIBLE
                    progress_bar.progress = newProgress
                } else {
                    progress_bar.progress = newProgress
                    progress_bar.visibility = View.GONE
                }
            }
        }

        //设置网页标题的一些参数
        override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
            super.onReceivedTitle(view, receivedTitle)
            // Stored even when the title bar is hidden, because sharing reads it; a null or empty
            // title leaves the toolbar unchanged.
            title = receivedTitle
            if (showTitleBar) {
                if (receivedTitle != null && receivedTitle.isNotEmpty())
                    setToolBar(receivedTitle, true)
            }
        }
    }

    /**
     * 销毁WebView
     */
    override fun onDestroy() {
        super.onDestroy()

        // 同步Cookie并清除Web存储
        CookieSyncManager.createInstance(this@WebActivity)
        // Cookies are flushed to persistent storage, then all Web Storage data used by the app's
        // WebViews is deleted.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()

        webView?.let {
            // The view is detached from its parent first, so it is no longer attached to a window
            // when destroy runs.
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }

            webView.stopLoading()

            webView.settings.javaScriptEnabled = false
            // 禁用和释放JS
            webView.clearHistory()
            webView.clearCache(true)
            webView.clearView()
            webView.removeAllViews()

            // Errors from destroy are swallowed, so they cannot interrupt the rest of the
            // activity's destruction.
            try {
                webView.destroy()
            } catch (ignored: Throwable) {
            }

        }
    }

    /**
     * Back steps through the page history first; the activity finishes only when no earlier page
     * is left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack())
            webView.goBack()
        else
            finish()
    }

    /**
     * Only the toolbar's right title is handled; clicks on any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_right_title -> {
                if (shareHelper == null) {
                    // The popup offers only WeChat friends and WeChat Moments as targets.
                    shareHelper = SharePopup(this@WebActivity, EShare.WECHAT, EShare.WECHAT_CIRCLE)
                    shareHelper?.setOnShareListener(object : SharePopup.OnShareListener {
                        override fun onShare(bean: ShareResponseBean?, type: EShare) {
                            var domain: String //域名
                            var finalUrl = StringBuilder()
                            if (currentPath == "/web/store-in" || currentPath == "/web/exclusive-for-novices") {
                                var baseUrl = url
                                val regex = "^((http://)|(https://))?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,6}(/)"
                                val pattern = Pattern.compile(regex)
                                val matcher = pattern.matcher(baseUrl) //url构建 Matcher 对象
                                // 查找输入字符串
                                if (matcher.find()) {
                                    domain = matcher.group()
                                    val endIndex: Int = domain.length - 1
                                    domain = domain.substring(0, endIndex)
                                    Log.d("解析的URL主域名是domain:$domain", "------------")
                                } else {
                                    domain = baseUrl
                                    Log.d("未找到的URL主域名 原始url :$domain", "------------")
                                }
                                finalUrl.append(domain).append("/web/share")
                            } else {
                                finalUrl.append(url)
                            }

                            // Any type other than the two WeChat targets does nothing. Both
                            // branches use the app logo and the same fixed description.
                            when (type) {
                                EShare.WECHAT -> ShareService.shareWeb(
                                    context = this@WebActivity,
                                    url = finalUrl.toString(),
                                    title = title!!,
                                    thumb = R.drawable.app_logo,
                                    description = "终于等到您,欢迎入驻悦选,赶快开启赚钱之旅吧!",
                                    share_media = SHARE_MEDIA.WEIXIN
                                )
                                EShare.WECHAT_CIRCLE -> ShareService.shareWeb(
                                    context = this@WebActivity,
                                    url = finalUrl.toString(),
                                    title = title!!,
                                    thumb = R.drawable.app_logo,
                                    description = "终于等到您,欢迎入驻悦选,赶快开启赚钱之旅吧!",
                                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE
                                )
                                else -> {
                                }
                            }
                        }
                    })
                }
                // Shown on every tap, whether the popup was just created or reused.
                shareHelper?.show()
            }
        }
    }

}
