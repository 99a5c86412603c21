package com.eldanor.module_im

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.msg.YGLocationMsg
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.MapActivity
import com.eldanor.module_im.ui.YGConversationListFragment
import com.eldanor.testing.TestBackend
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.fragment.msg.MsgFragment
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages tab and the chat window, on the IM stand-in and the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class ImChatTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun connect(userId: String) {
        RongIM.connect("rc:$userId", null)
        waitFor { RongIMClient.getInstance().currentUserId == userId }
    }

    /** Opens the app's messages tab and returns its conversation list. */
    private fun messagesTab(): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(com.eldanor.yeahgo.R.id.ll_tab)
        waitFor { tabs.childCount > 0 }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(com.eldanor.yeahgo.R.id.tv_tab_title).text == "消息" }.performClick()
        var list: RecyclerView? = null
        waitFor {
            list = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<YGConversationListFragment>()?.firstOrNull()
                ?.view?.findViewById(R.id.recyclerView)
            list != null
        }
        return list!!
    }

    private fun RecyclerView.row(i: Int, id: Int) = getChildAt(i).findViewById<TextView>(id).text.toString()

    private fun openChat(targetId: String): ConversationActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startPrivateChat(host, targetId, "阿花")
        return Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun messagesTabShowsAnArrivingMessageWithItsUnreadCount() {
        RongIMClient.getInstance().clearUnread(ConversationType.PRIVATE, "1004") // the IM stand-in keeps earlier tests' chats: read before the tab lists them
        val list = messagesTab()
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE, "1004", "1004",
            Message.ReceivedStatus(0), TextMessage.obtain("在吗"))
        waitFor { list.childCount > 0 && list.row(0, R.id.tv_content) == "在吗" }
        assertEquals("在吗", list.row(0, R.id.tv_content))
        assertEquals("1", list.row(0, R.id.tv_unread))
    }

    @Test
    fun aTextSentInTheChatShowsThereAndInTheOtherSidesList() {
        // the IM stand-in keeps earlier tests' chats: the other side starts with this one read
        connect("1002"); RongIMClient.getInstance().clearUnread(ConversationType.PRIVATE, "1001"); connect("1001")
        val chat = openChat("1002")
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()
        fragment.rongExtension.inputEditText.setText("今晚拼单吗")
        fragment.rongExtension.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val window = (fragment.requireView() as ViewGroup).getChildAt(0) as ListView
        assertTrue(texts(window.adapter.getView(window.adapter.count - 1, null, window)).contains("今晚拼单吗"))

        // the other side's app: the tab host logs IM in with the stored token
        SPUtils.setParam(app, "IM_TOKEN_USER", "rc:1002")
        connect("1002")
        val list = messagesTab()
        waitFor { list.childCount > 0 }
        assertEquals("今晚拼单吗", list.row(0, R.id.tv_content))
        assertEquals("1", list.row(0, R.id.tv_unread))
    }

    @Test
    fun aLocationMessageOpensTheMapAtItsPoint() {
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE, "1003", "1003",
            Message.ReceivedStatus(0), YGLocationMsg().apply { latitude = 30.25; longitude = 120.16; locationName = "西湖" })
        val chat = openChat("1003")
        val window = (chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first().requireView() as ViewGroup).getChildAt(0) as ListView
        window.lastMessage().performClick()
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(MapActivity::class.java.name, started.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, started).also { built.add(it) }.setup().get()
        assertEquals(30.25, map.latitude, 0.0)
        assertEquals(120.16, map.longitude, 0.0)
    }
}
