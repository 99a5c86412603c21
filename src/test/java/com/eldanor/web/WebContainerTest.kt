package com.eldanor.web

import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.eldanor.community.ui.activity.lifeCircleList.LifeCircleListActivity
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.login.ui.activity.login.LoginActivity
import com.eldanor.login.ui.activity.loginCode.LoginCodeViewModel
import com.eldanor.push.share.InviteFriendDialog
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.web.ui.activity.WebActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.LoginApi

@RunWith(RobolectricTestRunner::class)
class WebContainerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopBackend() = TestBackend.stop()

    /** /web/index opens the page it is given; the page's bridge calls get the signed-in user and open app routes. */
    @Test
    fun theContainerLoadsItsPageAndAnswersTheBridge() {
        val server = TestBackend.start(app)
        UserSPUtil.removeUser(app)
        YGRouterManager.instance = null
        val login = LoginCodeViewModel()
        login.getVerificationCode("13800000001")
        await { LoginApi.codeFor(server, "13800000001") }
        login.login(app, "13800000001", LoginApi.codeFor(server, "13800000001"))
        await { login.loginSuccess.value }
        login.getUserCenter(app)
        await { YGUserService.getUser(app) }

        val page = EnvironmentConfig.environment.apiHost + "web/invitation-rules"
        YGRouterManager.getInstance(app).navigateUrl("/web/index", Bundle().apply { putString("url", page) })
        val intent = nextStarted(app) { it.component?.className == WebActivity::class.java.name }
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val activity: Activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<BridgeWebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("$page?navigationBarHeight="))

        val port = shadowOf(webView).getJavascriptInterface("JsBridgePort") as BridgeWebView.Port
        fun call(name: String, data: String): String {
            port.callHandler(name, data, "cb_$name")
            return await { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("cb_$name") } }
        }
        val users = YGRouterManager.getInstance(app).getService("/login/user") as IUserService
        val token = users.getAccessToken(app)
        call("fetchToken", "").let { assertTrue(it, it.contains("\\\"accessToken\\\":\\\"$token\\\"")) }
        call("getUserInfo", "").let { assertTrue(it, it.contains("\\\"id\\\":\\\"1001\\\"")) }

        port.callHandler("router", """{"code":0,"data":{"url":"/community/lifeCircleList"}}""", "cb_router")
        assertEquals(LifeCircleListActivity::class.java.name, nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }.component!!.className)

        // the page renews the tokens, which the app keeps
        port.callHandler("refreshToken", "", "cb_refreshToken")
        await { users.getAccessToken(app).takeIf { it != token } }
        // the page's share: the server's share content goes to the share service (no WeChat here)
        port.callHandler("share", """{"code":0,"data":{"shareType":1,"contentType":1,"shareObjectNo":7,"paramId":9,"shareParams":{},
            "sharePopup":true,"shareUrl":"","sourceType":1}}""", "cb_share")
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()?.takeIf { it == app.getString(R.string.str_uninstall_wx) } }
        // the page's invitation opens the invite-friend poster dialog
        port.callHandler("inviteFriend", """{"code":0,"data":{"imgSrc":"${page}/qr"}}""", "cb_inviteFriend")
        assertTrue(await { ShadowDialog.getLatestDialog() as? InviteFriendDialog }.isShowing)
    }

    /** Opens /web/index on a page of stubs/server, signed out; gives the screen, its web view and the page's side of the bridge. */
    private fun openSignedOut(): Triple<Activity, BridgeWebView, BridgeWebView.Port> {
        TestBackend.start(app)
        UserSPUtil.removeUser(app)
        val page = EnvironmentConfig.environment.apiHost + "web/invitation-rules"
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/web/index", Bundle().apply { putString("url", page) })
        val activity = Robolectric.buildActivity(WebActivity::class.java, nextStarted(app) { it.component?.className == WebActivity::class.java.name }).setup().get()
        val webView = activity.findViewById<BridgeWebView>(R.id.webView)
        return Triple(activity, webView, shadowOf(webView).getJavascriptInterface("JsBridgePort") as BridgeWebView.Port)
    }

    /** The page asks the app's version, and its "pop" goes back a page, then closes the container. */
    @Test
    fun thePageGetsTheAppVersionAndPopGoesBackThenCloses() {
        val (activity, webView, port) = openSignedOut()
        port.callHandler("indexVersion", "", "cb_indexVersion")
        val answer = await { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("cb_indexVersion") } }
        assertTrue(answer, answer.contains("\\\"version\\\":\\\"1.0\\\",\\\"build\\\":1"))

        val first = webView.url
        // the user follows a link inside the page
        shadowOf(webView).pushEntryToHistory(first)
        shadowOf(webView).pushEntryToHistory("$first/detail")
        port.callHandler("pop", "", "cb_pop")
        waitFor { webView.url == first }
        assertEquals(first, webView.url)
        assertFalse(activity.isFinishing)
        port.callHandler("pop", "", "cb_pop")
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** A token renewal the server refuses (nobody signed in) opens the login page. */
    @Test
    fun aRefusedTokenRenewalOpensTheLoginPage() {
        val (_, _, port) = openSignedOut()
        port.callHandler("refreshToken", "", "cb_refreshToken")
        val login = nextStarted(app) { it.component?.className == LoginActivity::class.java.name }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    /** The page's router sends a confirm-order address to the order page with its data; a call whose code is not 0 only toasts the page's message. */
    @Test
    fun theRouterOpensConfirmOrderWithItsDataAndAFailedCallToasts() {
        val (_, _, port) = openSignedOut()
        port.callHandler("router", """{"code":0,"data":{"url":"https://www.appsite.example/shopping/confirmOrder?data=od42"}}""", "cb_router")
        val order = nextStarted(app) { it.component?.className == ConfirmOrderActivity::class.java.name }
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        assertEquals("od42", order.getStringExtra("data"))

        port.callHandler("router", """{"code":5,"message":"页面出错了","data":{"url":"/community/lifeCircleList"}}""", "cb_router")
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()?.takeIf { it == "页面出错了" } }
        // (a screen that an earlier test started late is no screen of this call)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == LifeCircleListActivity::class.java.name })
    }
}
