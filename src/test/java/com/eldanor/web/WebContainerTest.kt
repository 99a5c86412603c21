package com.eldanor.web

import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.ui.activity.lifeCircleList.LifeCircleListActivity
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.login.ui.activity.login.LoginActivity
import com.eldanor.login.ui.activity.loginCode.LoginCodeViewModel
import com.eldanor.push.share.InviteFriendDialog
import com.eldanor.push.share.InviteFriendPlatformDialog
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.web.ui.activity.web.WebActivity
import com.eldanor.web.ui.activity.web.posterEdit.PosterEditActivity
import com.eldanor.widget.share.SharePopup
import com.eldanor.widget.views.dialog.BottomDialog
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lzy.imagepicker.ui.ImageGridActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.LoginApi
import java.io.File

/** /web/index, the H5 container, and each call its page can make through the bridge. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private class Page(val activity: WebActivity, val webView: BridgeWebView, val port: BridgeWebView.Port)

    /** Opens /web/index on a page of stubs/server, signed in as 13800000001 through the code login or signed out. */
    private fun open(signedIn: Boolean): Page {
        val server = TestBackend.start(app)
        UserSPUtil.removeUser(app)
        YGRouterManager.instance = null
        if (signedIn) {
            val login = LoginCodeViewModel()
            login.getVerificationCode("13800000001")
            await { LoginApi.codeFor(server, "13800000001") }
            login.login(app, "13800000001", LoginApi.codeFor(server, "13800000001"))
            await { login.loginSuccess.value }
            login.getUserCenter(app)
            await { YGUserService.getUser(app) }
        }
        val page = EnvironmentConfig.environment.apiHost + "web/invitation-rules"
        YGRouterManager.getInstance(app).navigateUrl("/web/index", Bundle().apply { putString("url", page) })
        val activity = Robolectric.buildActivity(WebActivity::class.java, nextStarted(app) { it.component?.className == WebActivity::class.java.name }).also { built.add(it) }.setup().get()
        val webView = activity.findViewById<BridgeWebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("$page?navigationBarHeight="))
        return Page(activity, webView, shadowOf(webView).getJavascriptInterface("JsBridgePort") as BridgeWebView.Port)
    }

    /** The page calls [name]; gives the answer its callback gets. */
    private fun Page.call(name: String, data: String = ""): JSONObject {
        port.callHandler(name, data, "cb_$name")
        val js = await { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("\"cb_$name\"") } }
        return JSONObject(JSONArray("[" + js.substringAfter("(").removeSuffix(")") + "]").getString(1))
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun RecyclerView.tap(position: Int) = await { findViewHolderForAdapterPosition(position) }.itemView.performClick()

    /** The page gets the signed-in user with its tokens, has the tokens renewed, and its router opens app routes. */
    @Test
    fun thePageGetsTheSignedInUserRenewsItsTokensAndOpensRoutes() {
        val page = open(signedIn = true)
        val users = YGRouterManager.getInstance(app).getService("/login/user") as IUserService
        val token = users.getAccessToken(app)
        assertEquals(token, page.call("fetchToken").getJSONObject("data").getString("accessToken"))
        assertEquals("1001", page.call("getUserInfo").getJSONObject("data").getString("id"))

        page.port.callHandler("router", """{"code":0,"data":{"url":"/community/lifeCircleList"}}""", "cb_router")
        assertEquals(LifeCircleListActivity::class.java.name, nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }.component!!.className)

        // the page renews the tokens, which the app keeps
        page.port.callHandler("refreshToken", "", "cb_refreshToken")
        await { users.getAccessToken(app).takeIf { it != token } }
    }

    /** Signed out, the user calls answer code 1 with an empty accessToken in data. */
    @Test
    fun signedOutTheUserCallsAnswerAnEmptyAccessToken() {
        val page = open(signedIn = false)
        for (name in listOf("fetchToken", "getUserInfo")) {
            val answer = page.call(name)
            assertEquals(1, answer.getInt("code"))
            assertEquals("""{"accessToken":""}""", answer.getJSONObject("data").toString())
        }
    }

    /** A page of another site, reached by a link from the app's page, gets the signed-out answer: the tokens go only to the app's own pages. */
    @Test
    fun aPageOfAnotherSiteGetsNoTokens() {
        val page = open(signedIn = true)
        page.webView.loadUrl("https://news.example.org/today")
        for (name in listOf("fetchToken", "getUserInfo")) {
            val answer = page.call(name)
            assertEquals(1, answer.getInt("code"))
            assertEquals("""{"accessToken":""}""", answer.getJSONObject("data").toString())
        }
    }

    /** The page asks the app's version, and its "pop" goes back a page, then closes the container. */
    @Test
    fun thePageGetsTheAppVersionAndPopGoesBackThenCloses() {
        val page = open(signedIn = false)
        val version = page.call("indexVersion").getJSONObject("data")
        assertEquals("1.0", version.getString("version"))
        assertEquals(1, version.getInt("build"))

        val webView = page.webView
        val first = webView.url
        // the user follows a link inside the page
        shadowOf(webView).pushEntryToHistory(first)
        shadowOf(webView).pushEntryToHistory("$first/detail")
        page.port.callHandler("pop", "", "cb_pop")
        waitFor { webView.url == first }
        assertEquals(first, webView.url)
        assertFalse(page.activity.isFinishing)
        page.port.callHandler("pop", "", "cb_pop")
        waitFor { page.activity.isFinishing }
        assertTrue(page.activity.isFinishing)
    }

    /** A token renewal the server refuses (nobody signed in) opens the login page. */
    @Test
    fun aRefusedTokenRenewalOpensTheLoginPage() {
        open(signedIn = false).port.callHandler("refreshToken", "", "cb_refreshToken")
        val login = nextStarted(app) { it.component?.className == LoginActivity::class.java.name }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    /** The page's router sends a confirm-order address to the order page with its data; a call whose code is not 0 only toasts the page's message. */
    @Test
    fun theRouterOpensConfirmOrderWithItsDataAndAFailedCallToasts() {
        val port = open(signedIn = false).port
        port.callHandler("router", """{"code":0,"data":{"url":"https://www.appsite.example/shopping/confirmOrder?data=od42"}}""", "cb_router")
        val order = nextStarted(app) { it.component?.className == ConfirmOrderActivity::class.java.name }
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        assertEquals("od42", order.getStringExtra("data"))

        port.callHandler("router", """{"code":5,"message":"页面出错了","data":{"url":"/community/lifeCircleList"}}""", "cb_router")
        await { toast()?.takeIf { it == "页面出错了" } }
        // (a screen that an earlier test started late is no screen of this call)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == LifeCircleListActivity::class.java.name })
    }

    /** The page's share: the server's share content opens the share sheet; 朋友圈 needs WeChat, which is not here. */
    @Test
    fun thePagesShareOpensTheShareSheet() {
        val page = open(signedIn = true)
        page.port.callHandler("share", """{"code":0,"data":{"shareType":1,"contentType":1,"shareObjectNo":7,"paramId":9,"shareParams":{},
            "sharePopup":true,"shareUrl":"","sourceType":1}}""", "cb_share")
        val sheet = await { ShadowDialog.getLatestDialog() as? SharePopup }
        assertEquals("悦选好物", page.activity.viewModel.h5shareResponseBean.value!!.title)
        sheet.findViewById<RecyclerView>(R.id.recyclerView).tap(1)
        await { toast()?.takeIf { it == app.getString(R.string.str_uninstall_wx) } }
    }

    /** The page's invitation and its picture to save both open the invitation sheet: the app's download link, or the mini program. */
    @Test
    fun inviteFriendAndSavePicShareOpenTheInvitationSheet() {
        val page = open(signedIn = true)
        page.port.callHandler("inviteFriend", """{"code":0,"data":{"imgSrc":"https://www.appsite.example/qr/1"}}""", "cb_inviteFriend")
        val sheet = await { ShadowDialog.getLatestDialog() as? InviteFriendPlatformDialog }
        assertTrue(sheet.isShowing)
        assertEquals("分享约购APP下载链接", sheet.findViewById<TextView>(com.eldanor.push.R.id.share_title).text.toString())
        sheet.dismiss()

        page.port.callHandler("savePicShare", """{"code":0,"data":{"imgSrc":"https://www.appsite.example/qr/2"}}""", "cb_savePicShare")
        await { sheet.takeIf { it.isShowing } }
        assertEquals("分享约购小程序", sheet.findViewById<TextView>(com.eldanor.push.R.id.share_title).text.toString())
        sheet.dismiss()
    }

    /** The page puts its text in the title bar's right corner; a tap on it opens the page's link. */
    @Test
    fun setNavigationBarRightContentShowsItsTextWhichOpensItsLink() {
        val page = open(signedIn = false)
        page.port.callHandler("setNavigationBarRightContent", """{"code":0,"data":{"content":"规则","color":"#FFE8B9","link":"/community/lifeCircleList"}}""", "cb_right")
        val right = page.activity.findViewById<TextView>(R.id.txt_right_title)
        await { right.takeIf { it.visibility == View.VISIBLE && it.text.toString() == "规则" } }
        right.performClick()
        assertEquals(LifeCircleListActivity::class.java.name, nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }.component!!.className)
    }

    /** The page's "setting" titles the bar and gives it a right button; an "invitation" button opens its link. */
    @Test
    fun settingTitlesTheBarAndItsInvitationButtonOpensItsLink() {
        val page = open(signedIn = false)
        page.port.callHandler("setting", """{"code":0,"data":{"navigatorBar":{"titleLabel":{"text":"邀请有礼","color":"#333333"},
            "rightButton":{"type":"invitation","title":"我的邀请","data":{"link":"/community/lifeCircleList"}}}}}""", "cb_setting")
        val title = page.activity.findViewById<TextView>(R.id.txt_main_title)
        await { title.takeIf { it.text.toString() == "邀请有礼" } }
        val right = page.activity.findViewById<TextView>(R.id.txt_right_title)
        assertEquals("我的邀请", right.text.toString())
        right.performClick()
        assertEquals(LifeCircleListActivity::class.java.name, nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }.component!!.className)
    }

    /** From the page's invitation: 分享海报, then 自定义海报 from the album, opens poster editing on the picked picture. */
    @Test
    fun posterEditingIsReachedFromThePagesInvitation() {
        val picture = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }, "0-poster.jpg")
        picture.writeBytes(byteArrayOf(1, 2, 3))
        val page = open(signedIn = true)
        page.port.callHandler("inviteFriend", """{"code":0,"data":{"imgSrc":"https://www.appsite.example/qr/3"}}""", "cb_inviteFriend")
        val sheet = await { ShadowDialog.getLatestDialog() as? InviteFriendPlatformDialog }
        sheet.findViewById<RecyclerView>(com.eldanor.push.R.id.invite_friend_rv).tap(1) // 分享海报
        val posters = await { ShadowDialog.getLatestDialog() as? InviteFriendDialog }
        posters.findViewById<RecyclerView>(com.eldanor.push.R.id.invite_friend_rv).tap(3) // 自定义海报
        val source = await { ShadowDialog.getLatestDialog() as? BottomDialog }
        source.findViewById<RecyclerView>(R.id.recyclerView).tap(1) // 从相册选择
        val pick = await { shadowOf(page.activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ImageGridActivity::class.java.name } }
        val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick.intent).also { built.add(it) }.setup().get()
        shadowOf(page.activity).receiveResult(pick.intent, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        val edit = nextStarted(app) { it.component?.className == PosterEditActivity::class.java.name }
        assertEquals(picture.absolutePath, edit.getStringExtra("path"))
        assertEquals("https://www.appsite.example/qr/3", edit.getStringExtra("link"))
        assertEquals(1, edit.getIntExtra("platform", -1))
        picture.delete()
    }

    /** A contract page opened with reqBottom=1 asks the contract being approved for its order type and shows its pay button. */
    @Test
    fun aContractPageShowsTheContractsPayButton() {
        open(signedIn = true) // member 1001, whose order type 31 has a contract being approved
        val url = EnvironmentConfig.environment.apiHost + "web/contract?reqBottom=1&orderType=31&ext=store"
        YGRouterManager.getInstance(app).navigateUrl("/web/index", Bundle().apply { putString("url", url) })
        val contract = Robolectric.buildActivity(WebActivity::class.java, nextStarted(app) { it.component?.className == WebActivity::class.java.name }).also { built.add(it) }.setup().get()
        waitFor { contract.findViewById<View>(R.id.bottom_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, contract.findViewById<View>(R.id.bottom_layout).visibility)
        assertEquals("去支付", contract.findViewById<TextView>(R.id.bottom_btn).text.toString())
    }
}
