package com.eldanor.web

import android.app.Activity
import android.widget.TextView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.web.ui.dialog.ShareSingleListDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareSingleListDialogTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private fun nickname(): String {
        val activity = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        val dialog = ShareSingleListDialog(activity, "新人专享")
        dialog.show()
        return dialog.findViewById<TextView>(R.id.tv_nickname).text.toString()
    }

    /** The H5 share card names the signed-in user; signed out it keeps its plain invitation. */
    @Test
    fun theCardNamesTheSignedInUser() {
        assertEquals("邀您一起约购！", nickname())
        val app = RuntimeEnvironment.getApplication()
        SPUtils.setParam(app, "accessToken", "token-1001")
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王"}""")
        assertEquals("小王邀您一起约购！", nickname())
    }
}
