package com.eldanor.widget.views.dialog

import android.view.View
import com.eldanor.community.ui.activity.lifeCircleList.LifeCircleListActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.bean.YGErrorDialogInfoBean
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.ui.activity.cashier.CashierResultActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The image dialog the cashier result page shows for the server's jump: a tap on the picture follows its link and leaves the page. */
@RunWith(RobolectricTestRunner::class)
class BaseImageDialogTest {
    private val app get() = BaseApplication.getInstance()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun theResultPagesPictureFollowsItsLinkAndClosesThePage() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        YGRouterManager.instance = null
        val jump = YGErrorDialogInfoBean(null, null, null, null, null, null, null, null, "/community/lifeCircleList", null, null, 0,
            server.base + "static/jump.png", null, null)
        CashierResultActivity.startActivity(app, CashierResultBean("1", 1_700_000_000_000, "YG1", "70031", 3000, "余额", 0, 0,
            "S9", 0f, "2", null, null, null, null, null, null, 1, 3, null, jump))
        val page = Robolectric.buildActivity(CashierResultActivity::class.java, nextStarted(app) { it.component?.className == CashierResultActivity::class.java.name }).also { built.add(it) }.setup().get()
        val dialog = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.iv_img) != null } }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_close).visibility)

        dialog.findViewById<View>(R.id.iv_img).performClick()
        val next = nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }
        assertEquals(LifeCircleListActivity::class.java.name, next.component!!.className)
        assertFalse(dialog.isShowing)
        assertTrue(page.isFinishing)
    }
}
