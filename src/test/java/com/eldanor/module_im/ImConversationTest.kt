package com.eldanor.module_im

import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.nextStarted
import android.Manifest
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.eldanor.module_im.msg.JXProductInfoMsg
import com.eldanor.module_im.plugin.YGImagePlugin
import com.eldanor.module_im.ui.ConversationListActivity
import com.eldanor.module_im.ui.VideoActivity
import com.eldanor.community.ui.activity.msg.RXCommentListActivity
import io.rong.imkit.fragment.ConversationListFragment
import com.eldanor.module_im.ui.YGPictureSelectorActivity
import com.eldanor.player.YGAliPlayer
import com.eldanor.router.YGRouterManager
import com.quavenia.ui.view.JXLeaveMsgActivity
import io.rong.message.CSPullLeaveMessage
import io.rong.message.ImageMessage
import java.io.File
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.user.ChatUserInfoActivity
import com.eldanor.module_im.ui.group.ChatGroupInfoActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.waitFor
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import shopserver.ShopServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The chat window's jobs (group chat, recall, clearing history) on the IM stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImConversationTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        connect("1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun connect(userId: String) {
        RongIM.connect("rc:$userId", null)
        waitFor { RongIMClient.getInstance().currentUserId == userId }
    }

    private fun openChat(type: ConversationType, targetId: String): ConversationActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startChat(host, type, targetId, "聊天")
        return Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
    }

    private fun ConversationActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()

    private fun ConversationActivity.window() = (fragment().requireView() as ViewGroup).getChildAt(0) as ListView

    private fun ConversationActivity.send(text: String) {
        fragment().rongExtension.inputEditText.setText(text)
        tapTargetByWord(fragment().rongExtension, "发送").performClick()
        waitFor { window().adapter.count > 0 }
    }

    private fun texts(type: ConversationType, targetId: String) = RongIMClient.getInstance().messages(type, targetId)
        .mapNotNull { (it.content as? TextMessage)?.content }

    @Test
    fun aTextSentInAGroupReachesTheOtherMembers() {
        connect("1002")
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.GROUP, "g1", "1003",
            Message.ReceivedStatus(0), TextMessage.obtain("大家好"))
        connect("1001")
        val chat = openChat(ConversationType.GROUP, "g1")
        waitFor { chat.groupInfo != null }
        chat.send("明早九点发货")
        assertEquals("明早九点发货", texts(ConversationType.GROUP, "g1").last())
        connect("1002")
        assertEquals("明早九点发货", texts(ConversationType.GROUP, "g1").last())
    }

    @Test
    fun aGroupWhoseInfoFailedToLoadStillOpensItsInfoFromTheTitleButton() {
        YGRouterManager.instance = null
        val asked = java.util.concurrent.atomic.AtomicBoolean()
        server.route("community/auth/msg/group/info") { asked.set(true); throw RuntimeException("服务器繁忙") }
        val chat = openChat(ConversationType.GROUP, "g1")
        waitFor { asked.get() && chat.viewModel.viewModelScope.coroutineContext[Job]!!.children.none() }
        shownWithSize(chat.findViewById<android.view.View>(R.id.txt_right_title)).performClick() // ⋯
        assertFalse("a removed-from-group notice was shown", ShadowDialog.getLatestDialog()?.isShowing == true)
        val intent = nextStarted(app) { it.component?.className == ChatGroupInfoActivity::class.java.name }
        assertEquals("g1", intent.getStringExtra("groupId"))
    }

    @Test
    fun aSentTextRecalledFromItsMenuLeavesTheChat() {
        val chat = openChat(ConversationType.PRIVATE, "1004")
        chat.send("发错了")
        val window = chat.window()
        window.lastMessage().performLongClick()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(menu).clickOnItem(2)
        assertFalse(texts(ConversationType.PRIVATE, "1004").contains("发错了"))
    }

    @Test
    fun clearingTheHistoryFromAFriendsProfileEmptiesTheChat() {
        YGRouterManager.instance = null
        val chat = openChat(ConversationType.PRIVATE, "1003").apply { send("周末见") }
        shownWithSize(chat.findViewById<android.view.View>(R.id.txt_right_title)).performClick() // ⋯
        val intent = nextStarted(app) { it.component?.className == ChatUserInfoActivity::class.java.name }
        val profile = Robolectric.buildActivity(ChatUserInfoActivity::class.java, intent).also { built.add(it) }.setup().get()
        tapTargetByWord(profile.window.decorView, "清空聊天记录").performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_sure_tv).performClick()
        assertTrue(RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1003").isEmpty())
    }

    @Test
    fun aPictureFromTheAlbumPluginIsSentAsAnImage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, "a.jpg").writeBytes(byteArrayOf(1, 2, 3))
        val chat = openChat(ConversationType.PRIVATE, "1005")
        val extension = chat.fragment().rongExtension
        extension.pluginModules.first { it is YGImagePlugin }.onClick(chat.fragment(), extension)
        val pick = nextStartedForResult(chat, YGPictureSelectorActivity::class.java)
        val picker = Robolectric.buildActivity(YGPictureSelectorActivity::class.java, pick.intent).also { built.add(it) }.create().get()
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1005").isNotEmpty() }
        val image = RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1005").last().content as ImageMessage
        assertTrue(image.thumUri.toString().endsWith("a.jpg"))
    }

    @Test
    fun theLeaveAMessageLinkInTheCustomerServiceChatOpensTheLeaveMessagePage() {
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId, IMUtils.jx_targetId,
            Message.ReceivedStatus(0), CSPullLeaveMessage.obtain("客服不在线，请留言"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startCustomerServiceChat(host, "")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        val window = chat.window()
        val row = window.adapter.getView(window.adapter.count - 1, null, window).findViewById<TextView>(R.id.rc_msg)
        (row.text as Spanned).getSpans(0, row.text.length, ClickableSpan::class.java).single().onClick(row)
        assertEquals(JXLeaveMsgActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMessageListPageShowsTheChatsAndOpensTheComments() {
        YGRouterManager.instance = null
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE, "1004", "1004", Message.ReceivedStatus(0), TextMessage.obtain("到货了"))
        // nothing in the app reaches this page: it is started by its intent
        val page = Robolectric.buildActivity(ConversationListActivity::class.java).also { built.add(it) }.setup().get()
        val list = page.supportFragmentManager.fragments.filterIsInstance<ConversationListFragment>().first().requireView() as ListView
        waitFor { list.adapter.count > 0 }
        assertTrue(list.adapter.getItem(0).toString(), list.adapter.getItem(0).toString().contains(": 到货了 ("))
        shadowOf(app).clearNextStartedActivities()
        page.findViewById<View>(R.id.comment).performClick()
        val intent = nextStarted(app) { it.component?.className == RXCommentListActivity::class.java.name }
        assertEquals(RXCommentListActivity::class.java.name, intent!!.component!!.className)
    }

    @Test
    fun aVideoCardInTheCustomerServiceChatOpensThePlayerAndPlays() {
        YGRouterManager.instance = null
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.CUSTOMER_SERVICE, IMUtils.jx_targetId, IMUtils.jx_targetId,
            Message.ReceivedStatus(0), JXProductInfoMsg().apply { title = "视频"; msgType = "3"; contentJson = "{\"videoUrl\":\"http://v.example/a.mp4\",\"duration\":5}" })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startCustomerServiceChat(host, "")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        val window = chat.window()
        window.lastMessage().performClick()
        val intent = nextStarted(app) { it.component?.className == VideoActivity::class.java.name }
        assertEquals(VideoActivity::class.java.name, intent!!.component!!.className)
        YGAliPlayer.get().initPlayer(app, "")
        val states = mutableListOf<Int>()
        YGAliPlayer.get().getAliPlayer()!!.setOnStateChangedListener { states.add(it) }
        Robolectric.buildActivity(VideoActivity::class.java, intent).also { built.add(it) }.setup()
        waitFor { 3 in states }
        assertTrue(3 in states) // started
    }
}
