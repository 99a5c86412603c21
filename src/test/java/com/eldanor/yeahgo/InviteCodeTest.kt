package com.eldanor.yeahgo

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import com.eldanor.yeahgo.ui.activity.inviteCode.InviteCodeActivity
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The internal-test invite code page (/tab/inviteCode): the server checks the code. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun aValidCodeIsKeptAndLeadsToTheMainScreenAWrongOneIsRefused() {
        TestBackend.start(app)
        YGRouterManager.instance = null
        ARouter.getInstance().build("/tab/inviteCode").navigation(app)
        val started = nextStarted(app) { it.component?.className == InviteCodeActivity::class.java.name } // the router starts it off the main thread
        val page = Robolectric.buildActivity(InviteCodeActivity::class.java, started).also { built.add(it) }.setup().get()
        val code = page.findViewById<EditText>(R.id.code_et)

        code.setText("NOPE")
        page.findViewById<android.view.View>(R.id.submit_tv).performClick()
        waitFor(3_000) { false }
        assertFalse(page.isFinishing)
        assertNull(SPUtils.getParam(app, "testCode", "").toString().ifEmpty { null })

        code.setText("YG2026")
        page.findViewById<android.view.View>(R.id.submit_tv).performClick()
        waitFor { page.isFinishing }
        assertEquals("YG2026", SPUtils.getParam(app, "testCode", ""))
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }
}
