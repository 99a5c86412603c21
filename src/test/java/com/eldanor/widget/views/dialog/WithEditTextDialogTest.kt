package com.eldanor.widget.views.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.ui.scanJoinGroup.ScanJoinGroupActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.waitFor
import com.eldanor.widgets.R
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.example.yeahgo_common_plugin.YeahGoCommonPluginManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/**
 * Joining a group by its QR code: the Flutter scan page routes to /im/scanJoinGroup with the code's
 * group; a group that confirms new members asks for a few words in the WithEditTextDialog and keeps
 * the application, any other group takes the member at once and opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class WithEditTextDialogTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** A group led by 1002, without 1001. */
    private fun group(groupId: String, name: String, inviteConfirmStatus: Int): JsonObject =
        JsonParser.parseString(
            """{"groupId":"$groupId","name":"$name","portraitUri":"","createTime":"","status":0,"addFriendStatus":0,
               "voiceForwardStatus":0,"inviteConfirmStatus":$inviteConfirmStatus,"userCountLimit":500,
               "members":[{"userId":"1002","role":1,"status":0,"addFriendStatus":0,"createTime":""}]}"""
        ).asJsonObject.also { server.list("imGroups").add(it) }

    /** What the scan page does with a group's code: the native route with the code's group and time. */
    private fun scan(groupId: String): Activity {
        YGRouterManager.instance = null
        val request = YeahGoCommon.YGRouterRequest().apply {
            path = "/im/scanJoinGroup"; arguments = mapOf("groupId" to groupId, "timeStamp" to "1765958400000")
        }
        YeahGoCommonPluginManager.getInstance(app).delegate.router(request, object : YeahGoCommon.Result<YeahGoCommon.YGRouterResponse> {
            override fun success(result: YeahGoCommon.YGRouterResponse) {}
            override fun error(error: Throwable) = throw error
        })
        val intent = nextStarted(app) { it.component?.className == ScanJoinGroupActivity::class.java.name }
        val screen = Robolectric.buildActivity(ScanJoinGroupActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { screen.findViewById<TextView>(com.eldanor.module_im.R.id.group_name).text.isNotEmpty() }
        return screen
    }

    @Test
    fun aGroupThatConfirmsMembersKeepsTheApplicationWithTheWordsTyped() {
        val g = group("scan-confirm-1", "楼下宝妈群", 1)
        val screen = scan("scan-confirm-1")
        assertEquals("楼下宝妈群", screen.findViewById<TextView>(com.eldanor.module_im.R.id.group_name).text.toString())

        tapTargetByWord(screen.window.decorView, "加入群聊").performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithEditTextDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.invite_content_et).setText("  我是3栋的王姐  ")
        dialog.findViewById<View>(R.id.dialog_sure_tv).performClick()

        // the screen closes once the application is kept
        waitFor { screen.isFinishing && server.list("imGroupApplies").any { it.asJsonObject["groupId"].asString == "scan-confirm-1" } }
        val apply = server.list("imGroupApplies").map { it.asJsonObject }.single { it["groupId"].asString == "scan-confirm-1" }
        assertEquals("1001" to "我是3栋的王姐", apply["userId"].asString to apply["remark"].asString)
        assertEquals(listOf("1002"), g.getAsJsonArray("members").map { it.asJsonObject["userId"].asString })
    }

    @Test
    fun anOpenGroupTakesTheMemberAtOnceAndOpensItsChat() {
        val g = group("scan-open-1", "小区跑步群", 0)
        val screen = scan("scan-open-1")
        tapTargetByWord(screen.window.decorView, "加入群聊").performClick()

        // the join opens the chat and closes the screen: wait for that chat
        var chat: Intent? = null
        waitFor { screen.isFinishing && (chat ?: shadowOf(screen).nextStartedActivity?.takeIf { it.data?.path == "/conversation/group" }?.also { chat = it }) != null && g.getAsJsonArray("members").size() == 2 }
        assertFalse(ShadowDialog.getLatestDialog() is WithEditTextDialog)
        assertEquals(listOf("1002", "1001"), g.getAsJsonArray("members").map { it.asJsonObject["userId"].asString })
        assertEquals("/conversation/group" to "scan-open-1", chat!!.data!!.path to chat!!.data!!.getQueryParameter("targetId"))
    }
}
