package com.eldanor.module_im

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.ui.search.SearchContactsActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.fragment.msg.MsgFragment
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The IM search screens: contacts from the messages tab, more results, and a chat's history. */
@RunWith(RobolectricTestRunner::class)
class ImSearchTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        YGRouterManager.instance = null
        val server = TestBackend.start(app)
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

    /** Starts the activity that the last navigation asked for. */
    private fun started(from: Activity? = null): Activity {
        var intent: android.content.Intent? = null
        waitFor { (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun names(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString()
    }

    /** Lets the screen's 800 ms search delay pass in small steps. */
    private fun afterDelay() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun searchFromTheMessagesTabFindsAFriendByNameAndAStrangerByNickname() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(com.eldanor.yeahgo.R.id.ll_tab)
        waitFor { tabs.childCount > 0 }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(com.eldanor.yeahgo.R.id.tv_tab_title).text == "消息" }.performClick()
        var msg: MsgFragment? = null
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().firstOrNull()?.view?.also { msg = main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().first() } != null }
        msg!!.requireView().findViewById<View>(com.eldanor.yeahgo.R.id.search_iv).performClick()
        val search = started(main) as SearchContactsActivity
        val friends = search.findViewById<RecyclerView>(R.id.friend_rv)
        val strangers = search.findViewById<RecyclerView>(R.id.stranger_rv)
        waitFor { search.viewModel.friendList.value != null }

        search.findViewById<EditText>(R.id.et_search).setText("阿")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("阿花"), names(friends))

        search.findViewById<EditText>(R.id.et_search).setText("老")
        afterDelay()
        waitFor { strangers.childCount > 0 }
        assertEquals(listOf("老李"), names(strangers))
        assertEquals(View.GONE, search.findViewById<View>(R.id.friend_layout).visibility)
    }

    @Test
    fun moreContactsListsEveryStrangerTheServerFinds() {
        ARouter.getInstance().build("/im/searchMoreContacts").with(Bundle().apply { putString("keyword", "小") }).navigation(app)
        val more = started()
        val list = more.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        assertEquals(listOf("小周"), names(list))
    }

    @Test
    fun historySearchFindsTheChatsMatchingTextOnly() {
        RongIM.connect("rc:1001", null)
        waitFor { RongIMClient.getInstance().currentUserId == "1001" }
        for (text in listOf("周末团购吗", "好的")) RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE,
            "1002", "1002", Message.ReceivedStatus(0), TextMessage.obtain(text))
        ARouter.getInstance().build("/im/searchHistoryMessage").with(Bundle().apply {
            putString("targetId", "1002")
            putSerializable("conversationType", ConversationType.PRIVATE)
        }).navigation(app)
        val history = started()
        history.findViewById<EditText>(R.id.et_search).setText("团购")
        val list = history.findViewById<RecyclerView>(R.id.stranger_rv)
        waitFor { list.childCount > 0 }
        assertEquals(listOf("周末团购吗"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.info_tv).text.toString() })

        history.findViewById<EditText>(R.id.et_search).setText("没有的")
        waitFor { history.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        assertEquals("未搜索到聊天信息", history.findViewById<TextView>(R.id.tv_empty).text.toString())
    }
}
