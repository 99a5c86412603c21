package com.eldanor.login

import com.eldanor.testing.await
import androidx.lifecycle.Observer
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.login.ui.activity.loginCode.LoginCodeViewModel
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.testing.TestBackend
import com.eldanor.yeahgo.wxapi.WXEntryActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.LoginApi
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun startBackend() {
        server = TestBackend.start(app)
        UserSPUtil.removeUser(app)
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private val users get() = YGRouterManager.getInstance(app).getService("/login/user") as IUserService

    @Test
    fun smsCodeLoginKeepsTheServersTokenInTheUserService() {
        val viewModel = LoginCodeViewModel()
        viewModel.getVerificationCode("138 0000 0001")
        assertEquals(300, await { viewModel.verificationCode.value }.vcodeCacheTime)
        assertFalse(users.isLogin(app))

        viewModel.login(app, "13800000001", LoginApi.codeFor(server, "13800000001"))
        assertEquals("1001", await { viewModel.loginSuccess.value }.memberInfo?.id)
        assertTrue(users.isLogin(app))
        assertEquals("1001", server.sessions.memberFor(users.getAccessToken(app)))
        assertEquals("1001", users.getUserId(app))
    }

    @Test
    fun weChatsGrantedAuthorisationReachesTheLoginScreenAsItsCode() {
        val events = mutableListOf<EventMessage>()
        val observer = Observer<EventMessage> { events.add(it) }
        LiveEventBus.get(EventMessage::class.java).observeForever(observer)
        // WeChat answers as its SDK sends, from its own package to <package>.wxapi.WXEntryActivity
        val answer = SendAuth.Resp().apply { code = "wx-code-new"; state = "wechat_login" }
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = android.os.Bundle().also { answer.toBundle(it) }
        }
        val weChat = object : android.content.ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        assertTrue(MMessageActV2.send(weChat, args))
        // WeChat marks its own intents so
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WXEntryActivity::class.java.name }
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).also { built.add(it) }.setup().get()
        val event = await { events.firstOrNull { it.code == EventCode.WX_LOGIN_SUCCESS } }
        assertEquals("wx-code-new", event.msg)
        assertTrue(activity.isFinishing)
        LiveEventBus.get(EventMessage::class.java).removeObserver(observer)
    }
}
