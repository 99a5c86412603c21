package com.eldanor.shopping.detail

import android.content.Intent
import android.os.Bundle
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.sbo.SBoCodeActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The scan-code result: a device's code, scanned by a member holding a card with uses left, leads to the start tips. */
@RunWith(RobolectricTestRunner::class)
class ScanCodeTest {
    private val app get() = BaseApplication.getInstance()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    // ARouter starts it after its interceptors, off the main thread; an earlier test's late screen is passed over
    private fun started(type: String): Intent = nextStarted(app) { it.component?.className == type }

    @Test
    fun deviceCodeLeadsToTheStartTips() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","phoneNumber":"13800000001"}""")
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shuaiBoCode", Bundle().apply { putString("code", "860000000000001") })
        Robolectric.buildActivity(SBoCodeActivity::class.java, started(SBoCodeActivity::class.java.name)).also { built.add(it) }.setup()
        val tips = started("com.eldanor.health.ui.device.HealthStartTipsActivity")
        assertEquals("com.eldanor.health.ui.device.HealthStartTipsActivity", tips.component?.className)
        assertEquals("860000000000001", tips.extras?.getString("IMEI"))
        assertEquals(500, tips.extras?.getInt("payAmount"))
    }
}
