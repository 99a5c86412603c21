package com.eldanor.login

import com.eldanor.testing.tapTargetByWord
import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.login.ui.activity.login.ForgotPwdActivity
import com.eldanor.login.ui.activity.login.LoginActivity
import com.eldanor.login.ui.activity.login.LoginPwdActivity
import com.eldanor.login.ui.activity.loginCode.LoginCodeActivity
import com.eldanor.login.ui.activity.loginJointWx.LoginJointWxActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import shopserver.LoginApi
import shopserver.ShopServer

/** The login screens: the login entry after one-key login is refused, password login, falling back to an SMS code, and setting a new password by code. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun startBackend() {
        server = TestBackend.start(app)
        UserSPUtil.removeUser(app)
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their code countdowns (timer threads that post to the main looper) stop with them. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private val users get() = YGRouterManager.getInstance(app).getService("/login/user") as IUserService

    private fun <T : Activity> open(path: String, type: Class<T>, extras: android.os.Bundle = android.os.Bundle()): T {
        YGRouterManager.getInstance(app).navigateUrl(path, extras)
        val intent = nextStarted(app) { it.component?.className == type.name }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun LoginPwdActivity.login(phone: String, password: String) {
        findViewById<EditText>(R.id.phone_number_et).setText(phone)
        findViewById<EditText>(R.id.et_pwd).setText(password)
        findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        findViewById<LinearLayout>(R.id.loading_layout).performClick()
    }

    @Test
    fun whenOneKeyLoginIsRefusedTheLoginScreenOpensAndSendsTheSmsCode() {
        // the login route is interrupted for one-key login; the number-auth service refuses, so it opens after all
        val screen = open("/login/index", LoginActivity::class.java)
        assertEquals("/login/index", screen.intent.getStringExtra("interrupt_path"))
        screen.findViewById<EditText>(R.id.phone_number_et).setText("138 0000 0001")
        screen.findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        screen.findViewById<LinearLayout>(R.id.loading_layout).performClick()
        val intent: Intent = nextStarted(screen) { it.component?.className == LoginCodeActivity::class.java.name }
        assertEquals(LoginCodeActivity::class.java.name, intent.component?.className)
        assertTrue(LoginApi.codeFor(server, "13800000001") != null)
    }

    @Test
    fun passwordLoginKeepsTheUser() {
        open("/login/password_login", LoginPwdActivity::class.java).login("138 0000 0001", "yg123456")
        await { users.isLogin(app).takeIf { it } }
        assertEquals("1001", server.sessions.memberFor(users.getAccessToken(app)))
    }

    /** A store keeper (userType 1) with no store yet is still logged in, with their details kept. */
    @Test
    fun aStoreKeeperWithoutAStoreIsLoggedInByPassword() {
        server.list("stores").remove(server.find("stores", "memberId", "1001"))
        open("/login/password_login", LoginPwdActivity::class.java).login("138 0000 0001", "yg123456")
        assertEquals("1001", await { users.getUser(app) }.id)
        assertTrue(users.isLogin(app))
    }

    @Test
    fun aPhoneWithoutPasswordIsSentAnSmsCodeAndTheCodeScreenOpens() {
        server.data.getAsJsonObject("loginPasswords").remove("13800000001")
        val screen = open("/login/password_login", LoginPwdActivity::class.java)
        screen.login("138 0000 0001", "whatever1")
        val intent: Intent = nextStarted(screen) { it.component?.className == LoginCodeActivity::class.java.name }
        assertEquals(LoginCodeActivity::class.java.name, intent.component?.className)
        assertEquals("13800000001", intent.getStringExtra("phone"))
        assertTrue(LoginApi.codeFor(server, "13800000001") != null)
        assertTrue(!users.isLogin(app))
    }

    @Test
    fun forgottenPasswordIsSetWithTheSmsCode() {
        val extras = android.os.Bundle().apply { putString("phone", "13800000001") }
        val screen = open("/login/forgot_pwd", ForgotPwdActivity::class.java, extras)
        // the screen asks for the code as it opens
        val code = await { LoginApi.codeFor(server, "13800000001") }
        screen.findViewById<EditText>(R.id.et_code).setText(code)
        screen.findViewById<EditText>(R.id.et_pwd).setText("new2026ab")
        screen.findViewById<LinearLayout>(R.id.loading_layout).performClick()
        await { server.data.getAsJsonObject("loginPasswords")["13800000001"].asString.takeIf { it == "new2026ab" } }
        // the screen closes a second after the set toast (a timer thread of its own, which its destruction does not stop)
        await { screen.takeIf { it.isFinishing } }
    }

    @Test
    fun weChatWithoutAPhoneIsBoundToTheNumberConfirmedByCode() {
        val extras = android.os.Bundle().apply { putString("wxUId", "wx2001"); putString("wxNickname", "新朋友") }
        val screen = open("/login/bindWx", LoginJointWxActivity::class.java, extras)
        screen.findViewById<EditText>(R.id.phone_number_wx_et).setText("138 0000 0009")
        tapTargetByWord(screen.window.decorView, "获取验证码").performClick()
        val code = await { LoginApi.codeFor(server, "13800000009") }
        screen.findViewById<EditText>(R.id.verification_code_wx_view).setText(code)
        screen.findViewById<LinearLayout>(R.id.loading_wx_layout).performClick()
        await { users.isLogin(app).takeIf { it } }
        assertEquals("wx2001", server.find("members", "phoneNumber", "13800000009")["wxUId"].asString)
        // the screen closes a second after the bound toast (a timer thread of its own, which its destruction does not stop)
        await { screen.takeIf { it.isFinishing } }
    }
}
