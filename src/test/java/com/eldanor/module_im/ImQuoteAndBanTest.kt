package com.eldanor.module_im

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.module_im.ui.contacts.IMCharContactsListActivity
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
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
import org.robolectric.shadows.ShadowAlertDialog

/** Quoting a message in the chat, "@" in a group chat, and the group's bans closing and opening the input, on the IM and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ImQuoteAndBanTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        YGRouterManager.instance = null
        SPUtils.setParam(app, "IM_TOKEN_USER", "rc:1001")
        IMUtils.reConnect(app) // as the messages tab starts IM
        waitFor { RongIMClient.getInstance().currentUserId == "1001" && IMUtils.isLogin }
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun openChat(type: ConversationType, targetId: String): ConversationActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startChat(host, type, targetId, "聊天")
        return Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
    }

    private fun ConversationActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()

    /** A ban message that the group's owner sends, as it arrives. */
    private fun ban(type: Int, userIds: String = "") = RongIMClient.getInstance().insertIncomingMessage(ConversationType.GROUP, "g2", "1002",
        Message.ReceivedStatus(0), YGBanned().apply { this.type = type; this.userIds = userIds })

    @Test
    fun aMessageQuotedFromItsMenuGoesWithTheReply() {
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE, "1004", "1004",
            Message.ReceivedStatus(0), TextMessage.obtain("鸡蛋还有货吗"))
        val chat = openChat(ConversationType.PRIVATE, "1004")
        chat.lastRow().performLongClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3) // 引用
        val bar = chat.fragment().referenceView
        assertTrue(bar.isShown)
        assertEquals("鸡蛋还有货吗", bar.text.toString())

        chat.fragment().rongExtension.inputEditText.setText("还有二十盒")
        chat.fragment().rongExtension.sendButton.performClick()
        val sent = RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1004").last().content as ReferenceMessage
        assertEquals("还有二十盒", sent.editSendText)
        assertEquals("1004", sent.referMsgUserId)
        assertEquals("鸡蛋还有货吗", (sent.referenceContent as TextMessage).content)
        assertFalse(bar.isShown)
        assertEquals("还有二十盒", (chat.lastRow() as TextView).text.toString())
    }

    @Test
    fun banningTheWholeGroupClosesAPlainMembersInputUntilLifted() {
        val chat = openChat(ConversationType.GROUP, "g2")
        waitFor { chat.viewModel.groupInfo.value != null }
        val input = chat.fragment().rongExtension.inputEditText
        assertTrue(input.isEnabled)
        ban(0)
        waitFor { !input.isEnabled }
        assertEquals("全员禁言中", input.hint.toString())
        ban(2)
        waitFor { input.isEnabled }
        assertTrue(input.isEnabled)
        // the ban message itself is not kept in the chat
        assertTrue(RongIMClient.getInstance().messages(ConversationType.GROUP, "g2").none { it.content is YGBanned })
    }

    @Test
    fun aMemberBanClosesOnlyTheNamedMembersInput() {
        IMUtils.myUserInfo = null
        waitFor { IMUtils.getMyUserInfo().id == "1001" }
        val chat = openChat(ConversationType.GROUP, "g2")
        waitFor { chat.viewModel.groupInfo.value != null }
        val input = chat.fragment().rongExtension.inputEditText
        ban(1, "1004")
        assertTrue(input.isEnabled)
        ban(1, "1004,1001")
        waitFor { !input.isEnabled }
        assertFalse(input.isEnabled)
        ban(3, "1001")
        waitFor { input.isEnabled }
        assertTrue(input.isEnabled)
    }

    @Test
    fun anAtTypedInAGroupChatPutsThePickedMemberInTheMessage() {
        SPUtils.setParam(app, "user_info", """{"id": "1001", "nickName": "小王"}""") // the signed-in user, as the login keeps it
        val chat = openChat(ConversationType.GROUP, "g2")
        waitFor { chat.viewModel.groupInfo.value != null }
        shadowOf(app).clearNextStartedActivities()
        chat.fragment().rongExtension.inputEditText.append("@")
        val intent = nextStarted(app) { it.component?.className == IMCharContactsListActivity::class.java.name }
        assertEquals(IMCharContactsListActivity::class.java.name, intent.component!!.className)
        assertEquals(ContactsEnum.SELECT_MENTIONED_MEMBER, intent.getSerializableExtra("type"))
        val picker = Robolectric.buildActivity(IMCharContactsListActivity::class.java, intent).also { built.add(it) }.setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        // every member but the one typing
        assertEquals(listOf("阿花"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nickName).text.toString() })
        tapTargetByWord(list, "阿花").performClick()
        picker.findViewById<View>(R.id.txt_right_title).performClick()
        assertTrue(picker.isFinishing)
        val input = chat.fragment().rongExtension.inputEditText
        assertEquals("@阿花 ", input.text.toString())
        input.append("开会了")
        chat.fragment().rongExtension.sendButton.performClick()
        val sent = RongIMClient.getInstance().messages(ConversationType.GROUP, "g2").last().content as TextMessage
        assertEquals("@阿花 开会了", sent.content)
    }
}
