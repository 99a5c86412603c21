package com.eldanor.web.ui.activity

import android.app.Activity
import android.content.Context
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.YGToast
import com.eldanor.push.share.InviteFriendDialog
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.UrlParse
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.router.service.user.IUserService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.web.bean.JSData
import com.eldanor.web.bean.JSInviteFriend
import com.eldanor.web.bean.JSRouter
import com.eldanor.web.bean.JSShare
import com.eldanor.web.bean.JSVersion
import com.eldanor.widget.bean.ShareReqBean
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson

/**
 * The handlers the H5 page calls through the JS bridge of [WebActivity]. Calls with data carry a
 * JSData envelope; answers are JSData as JSON (code 0 on success).
 */
private val gson = Gson()

/** The data of a page call whose code is 0, or null after toasting the page's message. */
private fun <T> pageData(data: String?, type: Class<T>): T? {
    val jsData = gson.fromJson(data, JSData::class.java) ?: return null
    if (jsData.code != 0) {
        YGToast.showToast(BaseApplication.getInstance(), jsData.message, 0)
        return null
    }
    return jsData.data?.let { gson.fromJson(gson.toJson(it), type) }
}

/** Whether the page is on one of the app's own hosts (whitelist, h5 host, API host), the only pages given the user's tokens. */
internal fun isAppPage(url: String?): Boolean {
    val host = UrlParse.getHost(url ?: "")
    val environment = EnvironmentConfig.environment
    return YGRouterParse.whitelist(host) || host == UrlParse.getHost(environment.h5Host) || host == UrlParse.getHost(environment.apiHost)
}

/** The signed-in user with both tokens for a page of the app's own hosts, or code 1 and an empty accessToken. */
private fun userAnswer(model: WebViewViewModel, context: Context, url: String?): String {
    model.provider = YGRouterManager.getInstance(context).getService("/login/user") as IUserService
    val service = model.provider as IUserService
    model.flag = service.isLogin(context)
    val jsData = JSData()
    if (model.flag && isAppPage(url)) {
        jsData.code = 0
        jsData.message = "请求成功"
        jsData.data = YGUserService.getUser(context)?.apply {
            accessToken = service.getAccessToken(context)
            refreshToken = service.getRefreshToken(context)
            avatar = icon
        }
    } else {
        jsData.message = "请求失败"
        jsData.data = mapOf("accessToken" to "")
    }
    return gson.toJson(jsData)
}

class IndexVersion(private val context: Context) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val appInfo = AppInfo.getInstance(context)
        val version = appInfo.getVersion()
        val jsData = if (version.isNotEmpty()) JSData(0, "请求成功", JSVersion(version, appInfo.getVersionCode()))
        else JSData(1, "请求失败")
        function.onCallBack(gson.toJson(jsData))
    }
}

class FetchToken(private val model: WebViewViewModel, private val context: Context, private val webView: BridgeWebView) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) = function.onCallBack(userAnswer(model, context, webView.url))
}

class GetUserInfo(private val model: WebViewViewModel, private val context: Context, private val webView: BridgeWebView) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) = function.onCallBack(userAnswer(model, context, webView.url))
}

/** Renews the tokens and reloads the page; a failed renewal opens the login page. */
class RefreshToken(
    private val model: WebViewViewModel,
    private val context: Context,
    private val webView: BridgeWebView
) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val body = model.getBody(
            hashMapOf("refreshToken" to YGUserService.getRefreshToken(context), "id" to YGUserService.getUser(context)?.id)
        )
        model.launchOnlyResultDialog({ RefreshTokenTask(model, body).load() },
            { RefreshTokenSuccessCallback(context, webView).invoke(it ?: return@launchOnlyResultDialog) },
            RefreshTokenErrorCallback(context), isShowDialog = false)
    }
}

class Pop(private val webView: BridgeWebView, private val activity: Activity) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        if (webView.canGoBack()) webView.goBack() else activity.finish()
    }
}

class Router(private val context: Context) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val url = pageData(data, JSRouter::class.java)?.url ?: return
        // 确认订单页走单独的下单跳转
        if (url.contains("/shopping/confirmOrder")) {
            YGRouterParse.navigateOrderUrl(context, url, "/shopping/confirmOrder")
        } else {
            YGRouterManager.getInstance(context).navigateUrl(url)
        }
    }
}

/** Opens the invite-friend poster dialog on the page's QR link. */
class InviteFriend(private val model: WebViewViewModel, private val context: Context) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val imgSrc = pageData(data, JSInviteFriend::class.java)?.imgSrc ?: return
        val dialog = model.inviteFriendDialog ?: InviteFriendDialog(context, imgSrc).also { model.inviteFriendDialog = it }
        dialog.setPlatform(1, imgSrc)
        dialog.show()
    }
}

/** Asks the server for the share content of the page's item (signed-in users only). */
class Share(private val model: WebViewViewModel, private val context: Context) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val share = pageData(data, JSShare::class.java) ?: return
        if (!YGUserService.isLoginGotoLogin(context)) return
        model.jsShare.value = share
        val request = ShareReqBean(share.shareType, share.contentType, share.shareObjectNo.toString(), share.paramId,
            share.shareParams, share.ext as? Map<String, String>, share.sourceType)
        model.launchOnlyResultDialog({ GetShareDataTask(model, request).load() },
            { ShareDataSuccessCallback(model).invoke(it ?: return@launchOnlyResultDialog) }, ShareDataErrorCallback(model))
    }
}
