package com.eldanor.module_im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/** A group's notice and name and confirming an invitation, on the backend stand-in (joining by a scanned code: WithEditTextDialogTest). */
@RunWith(RobolectricTestRunner::class)
class ImGroupTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        YGRouterManager.instance = null
        signIn("1001")
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun signIn(userId: String) {
        SPUtils.setParam(app, "accessToken", server.sessions.issue(userId).accessToken)
        SPUtils.setParam(app, "userId", userId)
        RongIM.connect("rc:$userId", null)
        waitFor { RongIMClient.getInstance().currentUserId == userId }
    }

    /** Builds the activity that `from` (or the app) started next. */
    private fun next(from: Activity?): Activity {
        var intent: Intent? = null
        waitFor { (shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity })?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun open(path: String, extras: Bundle): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        return next(null)
    }

    private fun groupInfo(): Activity {
        val info = open("/im/groupInfo", Bundle().apply { putString("groupId", "g1") })
        waitFor { info.findViewById<TextView>(R.id.groupNameTv).text.isNotEmpty() }
        return info
    }

    private fun g1() = server.find("imGroups", "groupId", "g1")!!

    private fun members() = g1().getAsJsonArray("members").map { it.asJsonObject["userId"].asString }

    @Test
    fun aNoticePublishedByTheOwnerIsShownToTheMembers() {
        val info = groupInfo()
        info.findViewById<View>(R.id.cl_group_notice).performClick()
        val edit = next(info)
        edit.findViewById<EditText>(R.id.notice_et).setText("周六上午九点取货")
        edit.findViewById<View>(R.id.txt_right_title).performClick()
        waitFor { edit.isFinishing }
        assertEquals("周六上午九点取货", g1()["notice"].asJsonObject["notice"].asString)

        signIn("1003")
        val memberInfo = groupInfo()
        memberInfo.findViewById<View>(R.id.cl_group_notice).performClick()
        val shown = next(memberInfo).findViewById<EditText>(R.id.notice_et)
        assertEquals("周六上午九点取货", shown.text.toString())
        assertFalse(shown.isEnabled)
    }

    @Test
    fun theOwnerRenamesTheGroupFromItsInfo() {
        val info = groupInfo()
        info.findViewById<View>(R.id.cl_group_name).performClick()
        val rename = next(info)
        rename.findViewById<EditText>(R.id.et).setText("邻里拼菜群")
        rename.findViewById<Button>(R.id.bt).performClick()
        waitFor { rename.isFinishing }
        assertEquals("邻里拼菜群", g1()["name"].asString)
    }

    @Test
    fun theOwnerConfirmsAnInvitationAndTheInvitedJoin() {
        val confirm = open("/im/inviteConfirm", Bundle().apply { putString("id", "a1") })
        waitFor { confirm.findViewById<TextView>(R.id.invite_count_tv).text.isNotEmpty() }
        assertEquals("邀请1个朋友进群", confirm.findViewById<TextView>(R.id.invite_count_tv).text.toString())
        val button = confirm.findViewById<Button>(R.id.apply_confirm_bt)
        waitFor { button.text == "确认邀请" }
        button.performClick()
        waitFor { button.text == "已确认" }
        assertEquals(listOf("1001", "1002", "1003", "1004"), members())
        assertFalse(button.isEnabled)
    }
}
