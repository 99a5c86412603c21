package com.eldanor.yeahgo

import com.eldanor.testing.shownWithSize
import android.app.Dialog
import android.app.NotificationManager
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.eldanor.framework.bean.IMUser
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.community.ui.activity.lifeCircleList.LifeCircleListActivity
import com.eldanor.flutter.YGFlutterActivity
import com.eldanor.login.ui.activity.login.LoginActivity
import com.eldanor.login.ui.activity.loginCode.LoginCodeActivity
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.msg.JXProductInfoMsg
import com.eldanor.module_im.ui.YGConversationListFragment
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.eldanor.yeahgo.ui.fragment.msg.MsgFragment
import com.eldanor.yeahgo.ui.fragment.spike.SpikeFragment
import com.example.yeahgo_common_plugin.YeahGoCommon
import io.flutter.plugin.common.BasicMessageChannel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.NewUserCouponDialog
import com.eldanor.widget.views.dialog.OpenNotificationDialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widget.views.dialog.SystemActivityDialog
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
import com.eldanor.yeahgo.ui.dialog.ConsumerRewardDialog
import com.eldanor.yeahgo.ui.dialog.NewUserGuideDialog
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContextWrapper
import org.robolectric.shadow.api.Shadow
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.LoginApi
import shopserver.ShopServer
import java.time.Duration

/** The tab host's start: the member's popups from the server, the app update, and the bus events it serves. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        YGRouterManager.instance = null
        server = TestBackend.start(app)
        server.list("bootAds").remove(0)
        // no home tab: its coupon button pulses forever, which with a popup open keeps the looper from going idle
        server.list("footerIcons").remove(0)
        SPUtils.setParam(app, "agree_agreement", true)
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        com.eldanor.module_im.IMUtils.logout() // the signed-in start logged into IM: no session is left for a later test
        TestBackend.stop()
    }

    private fun signIn() {
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The app's start: the launcher's splash hands on to the tab host. */
    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { built.add(it) }.setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash) { it.component?.className == MainActivity::class.java.name }).also { built.add(it) }.setup().get()
    }

    private inline fun <reified T : Dialog> shown(): T = await { ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing } }

    private fun title(dialog: Dialog) = dialog.findViewById<TextView>(R.id.dialog_title_tv).text.toString()

    private fun picture(): String {
        val file = java.io.File(app.cacheDir, "popup.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** A Flutter page of the app, opened by its route; [extension] speaks on its channel as its Dart app does. */
    private fun flutterPage(): io.flutter.plugin.common.BinaryMessenger {
        YGRouterManager.getInstance(app).navigateUrl("/flutter/mine/index")
        return Robolectric.buildActivity(YGFlutterActivity::class.java, nextStarted(app) { it.component?.className == YGFlutterActivity::class.java.name }).also { built.add(it) }
            .setup().get().engineBindings.engine!!.dartExecutor.dartMessenger
    }

    private fun extension(method: String, arguments: Map<Any, Any>? = null, answer: (Map<*, *>) -> Unit = {}) =
        BasicMessageChannel(flutterPage(), "dev.flutter.pigeon.YeahGoNativeApi.extensionAction", YeahGoCommon.YeahGoNativeApi.getCodec())
            .send(arrayListOf(YeahGoCommon.YGBaseNativeRequest().apply { this.method = method; this.arguments = arguments })) { answer(it as Map<*, *>) }

    private fun resource(key: String, json: String) = server.data.getAsJsonObject("cmsResources").add(key, JsonParser.parseString(json))

    @Test
    fun signedInStartLoadsTheMemberAndLogsIntoIm() {
        signIn()
        start()
        await { (SPUtils.getParam(app, "IM_TOKEN_USER", "") as String).takeIf { it.isNotEmpty() } }
        // the member's store comes in a second answer, which may follow the IM token
        await { (SPUtils.getParam(app, "user_info", "") as String).takeIf { it.contains("\"storeId\":\"S1001\"") } }
    }

    @Test
    fun activityPopupShowsToASignedInMemberAndCloses() {
        signIn()
        server.find("popupAds", "id", "A1").addProperty("img", picture())
        start()
        val popup = shown<SystemActivityDialog>()
        shownWithSize(popup.findViewById<View>(R.id.cancel_img)).performClick()
        assertFalse(popup.isShowing)
    }

    @Test
    fun newMemberGetsTheCouponPopupAndThenTheGuide() {
        signIn()
        server.find("members", "id", "1001").addProperty("isNew", true)
        server.find("popupAds", "id", "A2").addProperty("img", picture())
        start()
        val coupon = shown<NewUserCouponDialog>()
        coupon.findViewById<View>(R.id.activity_post_img).performClick()
        assertFalse(coupon.isShowing)
        assertTrue(shown<NewUserGuideDialog>().isShowing)
    }

    @Test
    fun consumerRewardShowsTheAmountAndItsButtonTakesTheReward() {
        signIn()
        server.list("consumerRewards").add(JsonParser.parseString("""{"id": "R1", "memberId": "1001", "billAmount": 1250, "taken": false}"""))
        start()
        val reward = shown<ConsumerRewardDialog>()
        assertEquals("12.5", reward.findViewById<TextView>(R.id.tv_amount).text.toString())
        reward.findViewById<View>(R.id.iv_bottom_btn).performClick()
        await { server.find("consumerRewards", "id", "R1").get("taken").asBoolean.takeIf { it } }
        assertFalse(reward.isShowing)
    }

    @Test
    fun rentNoticeShowsToItsMember() {
        signIn()
        server.list("rentPopups").add(JsonParser.parseString("""{"memberId": "1001", "title": "生活馆即将到期", "content": "请续期", "btnTitle": "立即续期", "jumpto": "/web/index"}"""))
        start()
        assertEquals("生活馆即将到期", title(shown<Common2Dialog>()))
    }

    @Test
    fun systemNoticeShowsAtStart() {
        resource("SYSTEMPOP", """{"title": "系统公告", "content": "今晚维护", "state": 1}""")
        start()
        val notice = shown<SingleButtonDialog>()
        assertEquals("系统公告", title(notice))
        assertEquals("今晚维护", notice.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
    }

    @Test
    fun newerVersionIsOfferedAtStartAndOnRequest() {
        resource("VERSIONUP", """{"boolean": false, "desc": "fixes", "minVersion": "0.5", "title": "", "update": "", "url": "", "version": "2.0", "size": "12M"}""")
        start()
        await { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == "V2.0" } }
        LiveEventBusUtil.post(EventMessage(200036, """{"boolean": false, "desc": "", "minVersion": "0.5", "title": "", "update": "", "url": "", "version": "3.0", "size": "9M"}"""))
        await { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == "V3.0" } }
    }

    @Test
    fun notificationsOffAskToTurnThemOnAndTheButtonOpensTheirSettings() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = start()
        val ask = shown<OpenNotificationDialog>()
        ask.findViewById<View>(com.eldanor.widgets.R.id.bt_ok).performClick()
        assertFalse(ask.isShowing)
        val settings = nextStarted(main) { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun apiErrorCodeShowsTheServersMessage() {
        server.route("public/option/adimgs") { throw ShopServer.ApiError(10202, "活动维护中") }
        start()
        val dialog = await { ShadowDialog.getShownDialogs().filterIsInstance<SingleButtonDialog>().firstOrNull() }
        assertEquals("活动维护中", dialog.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
    }

    @Test
    fun storeAndServiceChatsOpenFromTheBus() {
        signIn()
        val main = start()
        LiveEventBusUtil.post(EventMessage(10000032, obj = IMUser("2002", "鲜果店")))
        assertEquals("2002", nextStarted(main) { it.data?.getQueryParameter("targetId") == "2002" }.data!!.getQueryParameter("targetId"))
        LiveEventBusUtil.post(EventMessage(10000023))
        assertEquals("service1001", nextStarted(main) { it.data?.getQueryParameter("targetId") == "service1001" }.data!!.getQueryParameter("targetId"))
    }

    @Test
    fun logoutForgetsTheMember() {
        signIn()
        start()
        LiveEventBusUtil.post(EventMessage(10000010))
        await { true.takeIf { !YGUserService.isLogin(app) } }
    }

    @Test
    fun aLinkThatNeedsLoginOpensItsTargetOnceLoggedInBySms() {
        server.list("bootAds").add(JsonParser.parseString("""{"id": "9", "img": "boot_ad.jpg", "stayTime": 3, "startTime": "2024-01-01 00:00:00",
            "endTime": "2099-12-31 23:59:59", "link": "https://www.appsite.example/community/lifeCircleList?_authorizationRequired=1&circleId=42"}"""))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { built.add(it) }.setup().get()
        await { splash.findViewById<View>(R.id.iv_ad).takeIf { splash.findViewById<View>(R.id.ad_root).visibility == View.VISIBLE } }.performClick()
        // the main screen and the login gate start in either order: both are taken from one wait
        val started = mutableListOf<android.content.Intent>()
        fun startedOf(type: Class<*>) = started.firstOrNull { it.component?.className == type.name }
        await { started += generateSequence { Shadow.extract<ShadowContextWrapper>(splash).nextStartedActivity }; startedOf(LoginActivity::class.java)?.takeIf { startedOf(MainActivity::class.java) != null } }
        Robolectric.buildActivity(MainActivity::class.java, startedOf(MainActivity::class.java)).also { built.add(it) }.setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, startedOf(LoginActivity::class.java)).also { built.add(it) }.setup().get()
        login.findViewById<EditText>(com.eldanor.login.R.id.phone_number_et).setText("138 0000 0001")
        login.findViewById<CheckBox>(com.eldanor.login.R.id.agreement_cb).isChecked = true
        login.findViewById<View>(com.eldanor.login.R.id.loading_layout).performClick()
        val code = Robolectric.buildActivity(LoginCodeActivity::class.java, nextStarted(login) { it.component?.className == LoginCodeActivity::class.java.name }).also { built.add(it) }.setup().get()
        code.findViewById<HZNTVerificationCodeView>(com.eldanor.login.R.id.verification_code_view).setText(LoginApi.codeFor(server, "13800000001"))
        val target = nextStarted(code) { it.component?.className == LifeCircleListActivity::class.java.name }
        assertEquals("42", target.getStringExtra("circleId"))
        assertFalse(target.hasExtra("navigateRouter") || target.hasExtra("_authorizationRequired"))
    }

    @Test
    fun theDartAppIsAnsweredTheUnreadCountOfTheMessagesTab() {
        signIn()
        val main = start()
        val im = await { RongIMClient.getInstance().takeIf { it.currentUserId == "1001" } } // the signed-in start connects IM
        im.conversations().forEach { im.clearUnread(it.conversationType, it.targetId) } // the IM stand-in keeps earlier tests' chats
        repeat(2) { im.insertIncomingMessage(ConversationType.PRIVATE, "1004", "1004", Message.ReceivedStatus(0), TextMessage.obtain("在吗")) }
        val shell = main.findViewById<View>(R.id.fl_content).parent as ViewGroup // the flash-sale page holds an ll_tab of its own
        val tabs = (0 until shell.childCount).map { shell.getChildAt(it) }.first { it.id == R.id.ll_tab } as ViewGroup
        await { (0 until tabs.childCount).map { tabs.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_tab_title).text == "消息" } }.performClick()
        await { main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<YGConversationListFragment>()?.firstOrNull() }
        var answer: Map<*, *>? = null
        extension("getUnReadCount") { answer = it }
        assertEquals(2, (await { answer }["result"] as YeahGoCommon.YGBaseNativeResponse).data["count"])
    }

    @Test
    fun aGoodsCardTheDartAppSendsToCustomerServiceIsInTheServiceChat() {
        signIn()
        val main = start()
        await { true.takeIf { IMUtils.isLogin } }
        val goods = mapOf<Any, Any>("goodsName" to "有机菠菜 500g", "goodsDesc" to "当天采摘", "goodsImage" to "", "spuId" to "701", "goodsMarketPrice" to "12.00",
            "goodsPrice" to "9.90", "goodsShopName" to "湖滨自提点", "skuId" to "7011", "orderType" to "2", "objectId" to "0", "activityId" to "0",
            "wsId" to "", "targetId" to IMUtils.jx_targetId)
        extension("sendGoodsInfoToCustomerService", goods)
        nextStarted(main) { it.data?.getQueryParameter("targetId") == IMUtils.jx_targetId }
        val card = await { RongIMClient.getInstance().messages(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId)
            .map { it.content }.filterIsInstance<JXProductInfoMsg>().lastOrNull { it.title == "有机菠菜 500g" } }
        assertEquals(listOf("1", "当天采摘"), listOf(card.msgType, card.content))
    }

    @Test
    fun theFlashSaleCountdownGoesDownAsTheClockMoves() {
        val main = start() // the first tab here is the flash sale
        val spike = await { main.supportFragmentManager.fragments.filterIsInstance<SpikeFragment>().firstOrNull()?.view }
        fun left() = listOf(R.id.tv_h, R.id.tv_m, R.id.tv_s).map { spike.findViewById<TextView>(it).text.toString().toIntOrNull() ?: 0 }
            .let { (h, m, s) -> h * 3600 + m * 60 + s }
        val before = await { left().takeIf { it > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(before - 1, left())
    }
}
