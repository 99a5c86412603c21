/*
 * Connects an H5 page in a BridgeWebView to the app and prepares the WebView's settings.
 * registerWebViewHandler installs named bridge handlers. Some reply to the page with a
 * JSON-serialized JSData, where code 0 means success and code 1 failure. Others navigate, open the
 * share dialog, record events or push toolbar settings into LiveData for the hosting screen to
 * observe. Network calls go through the lazily built ApiShareService and launchOnlyResultDialog,
 * and their results land in h5shareResponseBean and companyContractInfo. setWebViewSetting
 * rewrites the user agent and enables the JavaScript the bridge depends on.
 */
package com.eldanor.web.ui.activity.web

import android.app.Activity
import android.content.Context
import android.webkit.WebSettings
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.InviteFriendPlatformDialog
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.router.service.user.IUserService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.web.bean.JSData
import com.eldanor.web.bean.JSInviteFriend
import com.eldanor.web.bean.JSNavigationBarRight
import com.eldanor.web.bean.JSObject
import com.eldanor.web.bean.JSRouter
import com.eldanor.web.bean.JSShare
import com.eldanor.web.bean.JSVersion
import com.eldanor.web.bean.NavigationBar
import com.eldanor.web.ui.activity.isAppPage
import com.eldanor.widget.bean.CompanyContractInfo
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.okhttp.ApiShareService
import com.eldanor.widget.okhttp.CommonViewModel

/**
 * h5 WebView
 */
open class WebViewViewModel : CommonViewModel() {
    /**
     * 登录
     */
    private var mLoginService: IProvider? = null

    /**
     * Overwritten each time fetchToken or getUserInfo runs, and read only straight after being set
     * inside those handlers.
     */
    private var mIsLogin = false

    /**
     * 分享
     */
    var mInviteFriendPlatformDialog: InviteFriendPlatformDialog? = null

    /**
     * 分享详情回调
     */
    var h5shareResponseBean = MutableLiveData<ShareResponseBean>()

    /**
     * 右上角工具栏
     */
    var jsNavigationBarRight = MutableLiveData<JSNavigationBarRight>()

    /**
     * 工具栏
     */
    var jsNavigationBar = MutableLiveData<NavigationBar>()

    /**
     * 分享
     */
    var jSShare = MutableLiveData<JSShare>()

    /**
     * Set by getContractPayInfo; only a success callback is given for that request.
     */
    var companyContractInfo = MutableLiveData<CompanyContractInfo>()

    /**
     * 网络请求
     */
    private val service: ApiShareService by lazy {
        // Built on first use, so no Retrofit service is created until a share, token or contract
        // request is made.
        RetrofitClient.createService(ApiShareService::class.java)
    }

    /**
     * Every handler captures this context and webView. "pop" casts the context to Activity, so a
     * non-Activity context throws there. Only indexVersion, fetchToken and getUserInfo answer
     * through function.onCallBack. The other handlers act on the app side and send no reply.
     */
    fun registerWebViewHandler(context: Context, webView: BridgeWebView) {
        //------------------------------- 获取app版本号------------------------------------
        webView.registerHandler("indexVersion") { data, function ->
            LogUtil.i("WebViewViewModel  indexVersion")
            // Only the version name decides success; the version code is read in both cases and
            // sent only on success.
            val appVersionName: String = AppInfo.getInstance(context).getVersion()
            val versionCode: Int = AppInfo.getInstance(context).getVersionCode()
            val jsData = JSData()
            // An empty version name still produces a reply: code 1 with null data, so the page
            // gets a failure instead of waiting.
            if (appVersionName.isNotEmpty()) {
                jsData.apply {
                    code = 0
                    message = "请求成功"
                    this.data = JSVersion(appVersionName,versionCode)
                }
            } else {
                jsData.apply {
                    code = 1
                    message = "请求失败"
                    this.data = null
                }
            }
            // The page receives the whole JSData as a string, for example
            // {"code":0,"message":"请求成功","data":{...}} built from the JSVersion fields.
            function.onCallBack(Gson().toJson(jsData))
        }

        //------------------------------- 获取用户token------------------------------------
        webView.registerHandler("fetchToken") { data, function ->
            run {
                LogUtil.i("WebViewViewModel  fetchToken")
                // 调用app方法
                mLoginService = YGRouterManager.getInstance(context)
                    .getService("/login/user") as IUserService
                mIsLogin = (mLoginService as IUserService).isLogin(context)
                val jsData = JSData()
                // 已登录且是应用自己域名下的页面，返回用户信息，否则返回空accessToken
                if (mIsLogin && isAppPage(webView.url)) {
                    jsData.apply {
                        code = 0
                        message = "请求成功"
                        // If no user is stored, data becomes null while code stays 0.
                        val user = YGUserService.getUser(context)
                        user?.apply {
                            accessToken =
                                (mLoginService as IUserService).getAccessToken(context)
                            refreshToken = (mLoginService as IUserService).getRefreshToken(context)
                            // Copies icon into avatar so the page finds the picture under that
                            // field name.
                            avatar = icon
                        }
                        this.data = user
                    }
                } else {
                    jsData.apply {
                        code = 1
                        message = "请求失败"
                        // The failure payload still carries an empty accessToken key, so the page
                        // can read that field in both cases.
                        this.data = mapOf("accessToken" to "")
                    }
                }
                function.onCallBack(Gson().toJson(jsData))
            }
        }

        //------------------------------- 刷新用户accessToken------------------------------------
        webView.registerHandler("refreshToken") { data, function ->
            run {
                LogUtil.i("WebViewViewModel refreshToken")
                // Nothing is sent back through function here. On success the page learns of the
                // new token only because refreshToken reloads the WebView.
                refreshToken(context, webView)
            }
        }
        //------------------------------- 获取用户信息------------------------------------
        webView.registerHandler("getUserInfo") { data, function ->
            run {
                // Same lookup, checks and reply as fetchToken, so both handler names return
                // identical JSON.
                LogUtil.i("WebViewViewModel getUserInfo")
                // 调用app方法
                mLoginService = YGRouterManager.getInstance(context)
                    .getService("/login/user") as IUserService
                mIsLogin = (mLoginService as IUserService).isLogin(context)
                val jsData = JSData()
                // 已登录且是应用自己域名下的页面，返回用户信息，否则返回空accessToken
                if (mIsLogin && isAppPage(webView.url)) {
                    jsData.apply {
                        code = 0
                        message = "请求成功"
                        val user = YGUserService.getUser(context)
                        user?.apply {
                            accessToken =
                                (mLoginService as IUserService).getAccessToken(context)
                            refreshToken = (mLoginService as IUserService).getRefreshToken(context)
                            avatar = icon
                        }
                        this.data = user
                    }
                } else {
                    jsData.apply {
                        code = 1
                        message = "请求失败"
                        this.data = mapOf("accessToken" to "")
                    }
                }
                function.onCallBack(Gson().toJson(jsData))
            }
        }
        //------------------------------- 回退上一页------------------------------------
        webView.registerHandler("pop") { data, function ->
            LogUtil.i("WebViewViewModel pop")
            // WebView history is used first. The hosting Activity is finished only when there is
            // nothing left to go back to.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                (context as Activity).finish()
            }
        }
        //------------------------------- 跳转页面------------------------------------
        webView.registerHandler("router") { data, function ->
            try {
                LogUtil.i("WebViewViewModel route:${data}")
                // Gson parses the untyped data field into a LinkedTreeMap. Converting it to JSON
                // and back below turns it into a typed JSRouter.
                val jsData = Gson().fromJson(data, JSData::class.java)
                if (jsData.code == 0) {
                    if (jsData.data != null) {
                        val jsRouter = Gson().fromJson(
                            Gson().toJson(jsData.data),
                            JSRouter::class.java
                        )
                        // 确认订单页走单独的下单跳转
                        if (jsRouter.url.contains("/shopping/confirmOrder")) {
                            YGRouterParse.navigateOrderUrl(
                                context,
                                jsRouter.url,
                                "/shopping/confirmOrder"
                            )
                        }else{
                        YGRouterManager.getInstance(context).navigateUrl(jsRouter.url)
                        }
                    }
                } else {
                    // A non-zero code from the page is shown to the user as a toast of the page's
                    // own message.
                    YGToast.showToast(BaseApplication.getInstance(), jsData.message, 0)
                }
            } catch (e: Exception) {
                // A JSON parse failure or navigation error is only printed; the page gets no
                // feedback.
                e.printStackTrace()
            }
        }
        //------------------------------- 保存图片------------------------------------
        webView.registerHandler("savePicShare") { data, function ->
            run {
                try {
                    LogUtil.i("WebViewViewModel savePicShare:${data}")
                    val jsData = Gson().fromJson(data, JSData::class.java)
                    if (jsData.code == 0) {
                        if (jsData.data != null) {
                            val jSInviteFriend = Gson().fromJson(
                                Gson().toJson(jsData.data),JSInviteFriend::class.java
                            )
                            // The dialog is created once with the first image and then reused.
                            // Later calls pass the new image through setPlatform, so the
                            // constructor argument matters only on first creation.
                            if (mInviteFriendPlatformDialog == null) {
                                mInviteFriendPlatformDialog = InviteFriendPlatformDialog(
                                    context,
                                    jSInviteFriend.imgSrc
                                )
                            }
                            mInviteFriendPlatformDialog?.apply {
                                // The platform value 0 here, against 1 in inviteFriend, is the
                                // only difference between the two handlers.
                                setPlatform(0, jSInviteFriend.imgSrc)
                                show()
                            }
                        }
                    } else {
                        YGToast.showToast(BaseApplication.getInstance(), jsData.message, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        //------------------------------- 邀请好友------------------------------------
        webView.registerHandler("inviteFriend") { data, function ->
            run {
                try {
                    LogUtil.i("WebViewViewModel inviteFriend:${data}")
                    val jsData = Gson().fromJson(data, JSData::class.java)
                    if (jsData.code == 0) {
                        if (jsData.data != null) {
                            val jSInviteFriend = Gson().fromJson(
                                Gson().toJson(jsData.data),
                                JSInviteFriend::class.java
                            )
                            if (mInviteFriendPlatformDialog == null) {
                                mInviteFriendPlatformDialog = InviteFriendPlatformDialog(
                                    context,
                                    jSInviteFriend.imgSrc
                                )
                            }
                            mInviteFriendPlatformDialog?.apply {
                                setPlatform(
                                    1,
                                    jSInviteFriend.imgSrc
                                )
                                show()
                            }
                        }
                    } else {
                        YGToast.showToast(BaseApplication.getInstance(), jsData.message, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        //------------------------------- h5分享------------------------------------
        webView.registerHandler("share") { data, function ->
            run {
                try {
                    LogUtil.i("WebViewViewModel share:${data}")
                    val jsData = Gson().fromJson(data, JSData::class.java)
                    if (jsData.code == 0) {
                        if (jsData.data != null) {
                            // 已登录则获取分享信息，未登录则跳转登录
                            if (YGUserService.isLoginGotoLogin(context)) {
                                // The double cast assumes Gson produced a string-keyed
                                // LinkedTreeMap. Data of any other shape throws
                                // ClassCastException, which the catch below absorbs.
                                getH5ShareData(jsData.data as LinkedTreeMap<*, *> as Map<String, Any>)
                            }

                        }
                    } else {
                        YGToast.showToast(BaseApplication.getInstance(), jsData.message, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        //------------------------------- 设置NavigationBar右上角内容------------------------------------
        webView.registerHandler("setNavigationBarRightContent") { data, function ->
            run {
                try {
                    LogUtil.i("WebViewViewModel setNavigationBarRightContent:${data}")
                    val jsData = Gson().fromJson(data, JSData::class.java)
                    if (jsData.code == 0) {
                        if (jsData.data != null) {
                            // LiveData setValue must run on the main thread. Observers receive the
                            // parsed right-hand toolbar content.
                            jsNavigationBarRight.value =
                                Gson().fromJson(
                                    Gson().toJson(jsData.data),
                                    JSNavigationBarRight::class.java
                                )
                        }
                    } else {
                        // Unlike the other handlers, this toast call passes no third argument.
                        YGToast.showToast(BaseApplication.getInstance(), jsData.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        //------------------------------- 显示NavigationBar------------------------------------
        webView.registerHandler("setting") { data, function ->
            run {
                try {
                    LogUtil.i("WebViewViewModel setting:${data}")
                    val jsData = Gson().fromJson(data, JSData::class.java)
                    if (jsData.code == 0) {
                        if (jsData.data != null) {
                            // Same JSON round trip as the right-hand content, but the result
                            // drives the whole toolbar through jsNavigationBar.
                            jsNavigationBar.value =
                                Gson().fromJson(
                                    Gson().toJson(jsData.data),
                                    NavigationBar::class.java
                                )
                        }
                    } else {
                        YGToast.showToast(BaseApplication.getInstance(), jsData.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        //--------------------------------- buriedPoint 埋点
        webView.registerHandler("buriedPoint") { data, function ->
            try {
                LogUtil.i("WebViewViewModel buriedPoint:${data}")
                val jsData = Gson().fromJson(data, JSData::class.java)
                if (jsData.code == 0) {
                    // apply serves here only as a null guard on data.
                    jsData.data?.apply {
                        val map: Map<*, *> = jsData.data as LinkedTreeMap<*, *>
                        // A missing or non-string eventID, or params that are not an object,
                        // throws here. The catch below swallows it, so no event is recorded.
                        val eventID = map["eventID"] as String
                        val param = map["params"] as LinkedTreeMap<*, *> as Map<String, Any>
                        // The params map is copied into a mutable map before being handed to
                        // YGBuriedPoint.
                        YGBuriedPoint.setBuriedPoint(context, eventID, param.toMutableMap())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * 获取分享信息
     */
    private fun getH5ShareData(hashMap: Map<String, Any>) {
        // Converts the map back to a JSON string so both entry points build the request body the
        // same way.
        val jsonStr = Gson().toJson(hashMap)
        getH5ShareDataByJson(jsonStr)
    }

    fun getH5ShareDataByJson(jsonStr: String) {
        // The three lambdas are the request, the success callback and the failure callback. On
        // failure the LiveData is set to null so observers can tell that the request ended without
        // share data.
        launchOnlyResultDialog({
            service.getShareBean(getBody(jsonStr))
        }, {
            h5shareResponseBean.value = it
        }, {
            h5shareResponseBean.value = null
        })
    }

    /**
     * 设置WebView配置
     */
    fun setWebViewSetting(context: Context, webSettings: WebSettings) {
        // The system user agent is saved before it is replaced, because the new value embeds it.
        val userAgent = webSettings.userAgentString  //获取原来的userAgent值
        val versionMsg: String = AppInfo.getInstance(context).getVersion()  //获取版本号
        val append = StringBuffer()
        // The result is a query-style string such as "userAgent=Mozilla/5.0
        // ...&webViewClientTag=android-YG-WebView-Client&appVersion=2.3.0". Pages can read the
        // marker and the version from it.
        append.append("userAgent=$userAgent")
        append.append("&webViewClientTag=android-YG-WebView-Client")
        append.append("&appVersion=$versionMsg")
        val jsObject = JSObject().apply {
            this.userAgent = userAgent
            webViewClientTag = "android-YG-WebView-Client"
            appVersion = versionMsg
        }
        webSettings.userAgentString = append.toString()         //设置userAgent的值
        // The JS bridge handlers cannot be reached unless JavaScript is enabled.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // Pinch zoom stays available through builtInZoomControls while the on-screen zoom buttons
        // are hidden.
        webSettings.displayZoomControls = false//隐藏原生的缩放控件
        webSettings.mediaPlaybackRequiresUserGesture = false//支持自动播放
        webSettings.domStorageEnabled = true //开启 DOM storage API 功能
        // Every load goes to the network, ignoring any cached copy.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * 刷新token
     */
    private fun refreshToken(context: Context, webView: BridgeWebView) {
        // The body sends the stored refresh token with the user id. If no user is stored, the id
        // is null.
        val refreshToken = YGUserService.getRefreshToken(context)
        val user = YGUserService.getUser(context)
        val token = hashMapOf<String, Any?>()
        token["refreshToken"] = refreshToken
        token["id"] = user?.id
        val body = getBody(token)
        // isShowDialog = false, so the refresh runs without a loading dialog over the page.
        launchOnlyResultDialog({
            service.refreshToken(body)
        }, {
            // The it?. calls mean a null response stores null for both keys.
            SPUtils.setParam(context, "accessToken", it?.accessToken)
            SPUtils.setParam(context, "refreshToken", it?.refreshToken)
            // Reloading lets the page request the new token again through fetchToken.
            webView.reload()
        }, {
            // If the refresh fails, the user is sent to the login page instead of getting an error
            // reply in the page.
            YGRouterManager.getInstance(context).navigateUrl("/login/index")
        }, isShowDialog = false)
    }

    /**
     * The body always sets createOrder to "1". orderType and ext are passed through and may be
     * null.
     */
    fun getContractPayInfo(orderType: String?, ext: String?) {
        val map = hashMapOf<String, Any?>(
            "orderType" to orderType,
            "createOrder" to "1",
            "ext" to ext
        )
        launchOnlyResultDialog({
            service.getContractPayInfo(getBody(map))
        }, {
            companyContractInfo.value = it
        })
    }
}
