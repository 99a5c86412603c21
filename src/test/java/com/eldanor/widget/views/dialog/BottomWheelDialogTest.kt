package com.eldanor.widget.views.dialog

import com.eldanor.testing.tapTargetByWord
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.eldanor.flutter_native.ui.user.MyInfoActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import com.eldanor.widgets.R
import com.wen.widgets.wheelview.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The bottom wheel picker as my profile opens it for the gender: the row tapped on the wheel is the one taken. */
@RunWith(RobolectricTestRunner::class)
class BottomWheelDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun theRowTappedOnTheWheelIsShownOnTheProfile() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        server.data.getAsJsonObject("fnProfilesTemplate").addProperty("gender", 1)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = Robolectric.buildActivity(MyInfoActivity::class.java, nextStarted(app) { it.component?.className == MyInfoActivity::class.java.name }).also { built.add(it) }.setup().get()
        val sex = info.findViewById<TextView>(com.eldanor.flutter_native.R.id.tv_sex)
        waitFor { sex.text.isNotEmpty() }
        assertEquals("男", sex.text.toString())
        // the signed-in member's own name and number (seed.json's 1001)
        assertEquals(listOf("小王", "138****0001"), listOf(com.eldanor.flutter_native.R.id.tv_nick, com.eldanor.flutter_native.R.id.tv_phone).map { info.findViewById<TextView>(it).text.toString() })

        tapTargetByWord(info.window.decorView, "性别").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("性别", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        val wheel = dialog.findViewById<WheelView>(R.id.wheel_view)
        waitFor { wheel.height > 0 }
        // the wheel shows five rows, the chosen one in the middle: the row below it is "女"
        val y = wheel.height / 2f + wheel.height / 5f
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        tapTargetByWord(dialog.window!!.decorView, "确定").performClick()

        assertFalse(dialog.isShowing)
        assertEquals("女", sex.text.toString())
    }
}
