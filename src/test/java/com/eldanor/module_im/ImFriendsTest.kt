package com.eldanor.module_im

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.login.ui.activity.login.LoginActivity
import com.eldanor.login.ui.activity.loginCode.LoginCodeActivity
import com.eldanor.widget.views.HZNTVerificationCodeView
import android.widget.CheckBox
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.fragment.msg.MsgFragment
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.YGConversationListFragment
import com.eldanor.module_im.ui.group.NewGroupAddUserActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.nextStarted
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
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
import shopserver.LoginApi
import shopserver.ShopServer

/** Friend requests and groups, kept by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImFriendsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        signIn("1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun signIn(userId: String) {
        SPUtils.setParam(app, "accessToken", server.sessions.issue(userId).accessToken)
        SPUtils.setParam(app, "userId", userId)
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        val intent = nextStarted(app) { it.component?.className == ARouter.getInstance().build(path).also { p -> LogisticsCenter.completion(p) }.destination.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun friends(a: String, b: String) =
        server.list("imFriendships").any { it.asJsonObject["memberId"].asString == a && it.asJsonObject["toMemberId"].asString == b }

    @Test
    fun aFriendRequestSentReachesTheOtherUserAndAgreeingMakesBothFriends() {
        val apply = open("/im/applyAddFriend", Bundle().apply { putString("userId", "1004") })
        apply.findViewById<EditText>(R.id.et_content).setText("我是楼下的")
        tapTargetByWord(apply.window.decorView, "发送").performClick()
        waitFor { apply.isFinishing }

        signIn("1004") // 小周's app: 消息 → 通讯录 → 新的朋友
        shownWithSize(messagesTab("1004").second.findViewById<View>(com.eldanor.yeahgo.R.id.contacts_img)).performClick()
        tapTargetByWord(started(com.eldanor.module_im.ui.addressBook.AddressBookActivity::class.java).window.decorView, "新的朋友").performClick()
        val list = started(com.eldanor.module_im.ui.user.NewFriendActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("我是楼下的", row.findViewById<TextView>(R.id.tv_desc).text.toString())
        tapTargetByWord(row, "同意").performClick()
        waitFor { friends("1004", "1001") }
        assertTrue(friends("1004", "1001") && friends("1001", "1004"))
        // the row reads 已添加 without 同意 / 忽略, the agreement goes to 1001 as a text and his profile opens
        assertEquals("1001", nextStarted(app) { it.component?.className == com.eldanor.module_im.ui.user.ChatUserInfoActivity::class.java.name }.getStringExtra("userId"))
        waitFor { shown(list.getChildAt(0)) == listOf("已添加") }
        assertEquals(listOf("已添加"), shown(list.getChildAt(0)))
        assertEquals("我通过了你的朋友验证请求，现在我们可以开始聊天了",
            (RongIMClient.getInstance().messages(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, "1001").last().content as io.rong.message.TextMessage).content)
    }

    /** The shown words of [row]'s status and its 同意 / 忽略. */
    private fun shown(row: View) = listOf(R.id.tv_status, R.id.tv_agree, R.id.tv_lose).map { row.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aRefusedRequestIsMarkedRefusedAndMakesNoFriends() {
        val list = open("/im/newFriend").findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        tapTargetByWord(list.getChildAt(0), "忽略").performClick()
        waitFor { server.list("imFriendRequests")[0].asJsonObject["status"].asInt != 1 }
        assertEquals(3, server.list("imFriendRequests")[0].asJsonObject["status"].asInt)
        assertTrue(!friends("1001", "1003") && !friends("1003", "1001"))
        waitFor { shown(list.getChildAt(0)) == listOf("已忽略") }
        assertEquals(listOf("已忽略"), shown(list.getChildAt(0)))
    }

    @Test
    fun creatingAGroupWithAPickedFriendListsHimAsAMember() {
        val start = Robolectric.buildActivity(com.eldanor.module_im.ui.group.StartChatActivity::class.java).also { built.add(it) }.setup().get()
        tapTargetByWord(start.window.decorView, "新建群聊").performClick()
        val naming = Robolectric.buildActivity(com.eldanor.module_im.ui.group.NewGroupActivity::class.java, shadowOf(start).nextStartedActivity).also { built.add(it) }.setup().get()
        naming.findViewById<EditText>(R.id.et).setText("周末徒步")
        tapTargetByWord(naming.window.decorView, "下一步").performClick()
        val activity = Robolectric.buildActivity(NewGroupAddUserActivity::class.java, shadowOf(naming).nextStartedActivity).also { built.add(it) }.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        tapTargetByWord(list, "阿花").performClick()
        activity.findViewById<View>(R.id.txt_right_title).performClick()
        val group = { server.list("imGroups").map { it.asJsonObject }.firstOrNull { it["name"].asString == "周末徒步" } }
        waitFor { group() != null }
        assertEquals(listOf("1001", "1002"), group()!!.getAsJsonArray("members").map { it.asJsonObject["userId"].asString })
    }

    @Test
    fun startingAChatListsTheFriendsAndTheGroupsOneIsIn() {
        val start = Robolectric.buildActivity(com.eldanor.module_im.ui.group.StartChatActivity::class.java).also { built.add(it) }.setup().get()
        val friends = start.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { friends.childCount > 0 }
        assertEquals("阿花", friends.getChildAt(0).findViewById<TextView>(R.id.nickName).text.toString())
        tapTargetByWord(start.window.decorView, "选择一个群").performClick()
        val next = shadowOf(start).nextStartedActivity
        val groups = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).also { built.add(it) }.setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { groups.childCount > 1 }
        assertEquals(setOf("邻里团购群", "拼菜二群"), (0 until groups.childCount).map { groups.getChildAt(it).findViewById<TextView>(R.id.nickName).text.toString() }.toSet())
    }

    /** The app started as the signed-in [userId], once its start has signed him into IM: its messages tab. */
    private fun messagesTab(userId: String = "1001"): Pair<MainActivity, View> {
        YGRouterManager.instance = null // the router keeps the first activity it is given
        val main = Robolectric.buildActivity(MainActivity::class.java).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(com.eldanor.yeahgo.R.id.ll_tab)
        waitFor { tabs.childCount > 0 && RongIMClient.getInstance().currentUserId == userId && IMUtils.isLogin }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(com.eldanor.yeahgo.R.id.tv_tab_title).text == "消息" }.performClick()
        val msg = { main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().firstOrNull()?.view }
        waitFor { msg() != null }
        return main to msg()!!
    }

    /** The screen that the messages tab's "+" menu item [name] opens. */
    private fun fromMessagesMenu(name: String, userId: String = "1001"): Activity {
        val (main, msg) = messagesTab(userId)
        msg.findViewById<View>(com.eldanor.yeahgo.R.id.add_iv).performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.goods_type_rv)
        waitFor { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name).text == name }.performClick()
        val intent = nextStarted(main) { it.hasExtra("type") }
        return Robolectric.buildActivity(com.eldanor.module_im.ui.contacts.IMCharContactsListActivity::class.java, intent).also { built.add(it) }.setup().get()
    }

    /** Taps the row showing [name] once [list] shows it. */
    private fun tapRow(list: RecyclerView, name: String) {
        waitFor { list.childCount > 0 }
        tapTargetByWord(list, name).performClick()
    }

    @Test
    fun aGroupChatStartedFromTheMessagesMenuWithTwoFriendsBringsItsFirstTextToEach() {
        server.list("imFriendships").add(com.google.gson.JsonParser.parseString("""{"memberId": "1001", "toMemberId": "1003"}"""))
        IMUtils.logout() // no IM session before the app's start (an earlier test may have left one)
        val picker = fromMessagesMenu("发起群聊")
        tapRow(picker.findViewById(R.id.recyclerView), "阿花")
        tapRow(picker.findViewById(R.id.recyclerView), "老李")
        picker.findViewById<View>(R.id.txt_right_title).performClick()
        waitFor { picker.isFinishing }
        val group = server.list("imGroups").map { it.asJsonObject }.last()
        assertEquals(listOf("1001", "1002", "1003"), group.getAsJsonArray("members").map { it.asJsonObject["userId"].asString })
        val intent = shadowOf(picker).nextStartedActivity
        assertEquals(listOf("conversation", "group"), intent.data!!.pathSegments)
        assertEquals(group["groupId"].asString, intent.data!!.getQueryParameter("targetId"))

        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).also { built.add(it) }.setup()
        val extension = chat.get().supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first().rongExtension
        extension.inputEditText.setText("周六上午九点小区门口拿菜")
        extension.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the kit, set up at the app's start, shows the text as typed and the app's "+" plugins
        val window = (chat.get().supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first().requireView() as ViewGroup)
            .getChildAt(0) as android.widget.ListView
        assertEquals("周六上午九点小区门口拿菜", (window.lastMessage() as TextView).text.toString())
        tapTargetByWord(extension, "+").performClick()
        listOf("商品", "活动").forEach { tapTargetByWord(extension, it) } // shown with a size
        chat.close() // the sender leaves the chat

        // each member's app on his own phone (no IM token saved there: its start signs him into IM with his own): the
        // group's row in his messages tab, unread
        for (member in listOf("1002", "1003")) {
            signIn(member)
            SPUtils.setParam(app, "IM_TOKEN_USER", "")
            val main = messagesTab(member).first
            val list = { main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().first().childFragmentManager.fragments
                .filterIsInstance<YGConversationListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            val row = { list()?.takeIf { it.childCount > 0 }?.getChildAt(0) }
            waitFor { row()?.findViewById<TextView>(R.id.tv_content)?.text == "周六上午九点小区门口拿菜" }
            assertEquals("周六上午九点小区门口拿菜", row()!!.findViewById<TextView>(R.id.tv_content).text.toString())
            assertEquals("1", row()!!.findViewById<TextView>(R.id.tv_unread).text.toString())
        }
    }

    /** Builds [page], the screen that the app started next. */
    private fun <T : Activity> started(page: Class<T>): T =
        Robolectric.buildActivity(page, nextStarted(app) { it.component?.className == page.name }).also { built.add(it) }.setup().get()

    @Test
    fun aRemarkSetOnAFriendsProfileIsHisNameInTheAddressBook() {
        val msg = messagesTab().second
        shownWithSize(msg.findViewById<View>(com.eldanor.yeahgo.R.id.contacts_img)).performClick() // 通讯录
        val list = started(com.eldanor.module_im.ui.addressBook.AddressBookActivity::class.java).findViewById<RecyclerView>(R.id.yg_rv)
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.displayName_tv)?.text?.toString() } }
        tapTargetByWord(list, "阿花").performClick()
        tapTargetByWord(started(com.eldanor.module_im.ui.user.ChatUserInfoActivity::class.java).window.decorView, "设置备注").performClick()
        val remark = started(com.eldanor.module_im.ui.user.SetRemarkActivity::class.java)
        remark.findViewById<EditText>(R.id.et_remark).setText("菜场阿花姐")
        tapTargetByWord(remark.window.decorView, "确定").performClick()
        waitFor { remark.isFinishing && names() == listOf("菜场阿花姐") }
        assertEquals(listOf("菜场阿花姐"), names())
    }

    @Test
    fun myGroupsFromTheMessagesMenuListsTheGroupsOneIsInAndATapOpensItsChat() {
        val groups = fromMessagesMenu("我的群聊")
        val list = groups.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 1 }
        assertEquals(setOf("邻里团购群", "拼菜二群"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nickName).text.toString() }.toSet())
        tapRow(list, "拼菜二群")
        val chat = shadowOf(groups).nextStartedActivity.data!!
        assertEquals("group" to "g2", chat.lastPathSegment to chat.getQueryParameter("targetId"))
    }

    @Test
    fun anImUserSignsInWithHerPhoneAndSeesHerGroups() {
        UserSPUtil.removeUser(app)
        IMUtils.logout() // no IM session before the app's start (an earlier test may have left one)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/login/index")
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(app) { it.component?.className == LoginActivity::class.java.name }).also { built.add(it) }.setup().get()
        login.findViewById<EditText>(com.eldanor.login.R.id.phone_number_et).setText("138 0000 0002")
        login.findViewById<CheckBox>(com.eldanor.login.R.id.agreement_cb).isChecked = true
        login.findViewById<View>(com.eldanor.login.R.id.loading_layout).performClick()
        val code = Robolectric.buildActivity(LoginCodeActivity::class.java, nextStarted(login) { it.component?.className == LoginCodeActivity::class.java.name }).also { built.add(it) }.setup().get()
        code.findViewById<HZNTVerificationCodeView>(com.eldanor.login.R.id.verification_code_view).setText(LoginApi.codeFor(server, "13800000002"))
        waitFor { code.isFinishing }
        // the app's start as 阿花: her user centre, then IM with her token, and her groups from the messages menu
        val list = fromMessagesMenu("我的群聊", "1002").findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("1002", RongIMClient.getInstance().currentUserId)
        waitFor { list.childCount > 1 }
        assertEquals(setOf("邻里团购群", "拼菜二群"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nickName).text.toString() }.toSet())
    }
}
