package com.eldanor.module_im

import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.module_im.ui.ConversationActivity
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.ui.groupManager.GroupManagerEnum
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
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

/** IM contacts screens (groups, materials, the picker a message is forwarded from), opened by their routes, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class ImContactsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
        com.eldanor.router.YGRouterManager.instance = null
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

    /** Opens [path] with [extras] as the app does (ARouter) and starts the activity it asked for. */
    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        val intent = nextStarted(app) { it.component?.className == ARouter.getInstance().build(path).also { p -> LogisticsCenter.completion(p) }.destination.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun groupManager(type: GroupManagerEnum): Pair<Activity, RecyclerView> {
        val activity = open("/im/groupManager", Bundle().apply {
            putSerializable("type", type)
            putString("groupId", "g1")
        })
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        return activity to list
    }

    @Test
    fun groupManagersListsTheGroupsManagersWithAddAndRemoveTiles() {
        val (activity, list) = groupManager(GroupManagerEnum.OPERATION_GROUP_MANAGER)
        assertEquals("群管理员", activity.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(listOf("阿花", "", ""), rows(list, R.id.nickName))
    }

    @Test
    fun eachManagerModeKeepsOnlyItsKindOfMember() {
        val (_, banned) = groupManager(GroupManagerEnum.OPERATION_BANNED_OBJECT)
        assertEquals(listOf("老李", "", ""), rows(banned, R.id.nickName))
    }

    @Test
    fun materialGoodsListsTheMarketingGoods() {
        val list = open("/im/material/goods").findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 1 }
        assertEquals(listOf("有机苹果 5斤", "土鸡蛋 30枚"), rows(list, R.id.goods_name_tv))
    }

    @Test
    fun aMessageForwardedFromItsMenuReachesThePickedFriend() {
        SPUtils.setParam(app, "IM_TOKEN_USER", "rc:1001")
        IMUtils.reConnect(app) // as the messages tab starts IM
        waitFor { RongIMClient.getInstance().currentUserId == "1001" && IMUtils.isLogin }
        RongIMClient.getInstance().insertIncomingMessage(ConversationType.PRIVATE, "1004", "1004",
            Message.ReceivedStatus(0), TextMessage.obtain("鸡蛋还有货吗"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startChat(host, ConversationType.PRIVATE, "1004", "聊天")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()
        fragment.refresh()
        val window = (fragment.requireView() as ViewGroup).getChildAt(0) as ListView
        window.lastMessage().performLongClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2) // 转发
        val intent = nextStarted(app) { it.component?.className == com.eldanor.module_im.ui.contacts.IMCharContactsListActivity::class.java.name }
        val picker = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).also { built.add(it) }.setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        assertEquals(listOf("阿花"), rows(list, R.id.nickName))
        tapTargetByWord(list, "阿花").performClick()
        picker.findViewById<View>(R.id.txt_right_title).performClick()
        waitFor { RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1002").isNotEmpty() }
        assertEquals("鸡蛋还有货吗", (RongIMClient.getInstance().messages(ConversationType.PRIVATE, "1002").last().content as TextMessage).content)
        assertEquals(true, picker.isFinishing)
    }
}
