package com.eldanor.module_im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.waitFor
import com.eldanor.module_im.ui.ConversationActivity
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.InformationNotificationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** A group's notice and name, its managers, bans (and the ban switch), my group nickname, no-add-friend list, members added and removed, owner handed over, and confirming an invitation, on the backend stand-in (joining by a scanned code: WithEditTextDialogTest). */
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
        IMUtils.disconnect()
        IMUtils.login("rc:$userId") // as the app's IM service signs in: the chat's sends wait for it
        waitFor { RongIMClient.getInstance().currentUserId == userId && IMUtils.isLogin }
    }

    /** Builds the activity that `from` (or the app) started next. */
    private fun next(from: Activity?): Activity {
        var intent: Intent? = null
        waitFor { (shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity })?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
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
        tapTargetByWord(info.window.decorView, "群公告").performClick()
        val edit = next(info)
        edit.findViewById<EditText>(R.id.notice_et).setText("周六上午九点取货")
        edit.findViewById<View>(R.id.txt_right_title).performClick()
        waitFor { edit.isFinishing }
        assertEquals("周六上午九点取货", g1()["notice"].asJsonObject["notice"].asString)

        signIn("1003")
        val memberInfo = groupInfo()
        tapTargetByWord(memberInfo.window.decorView, "群公告").performClick()
        val shown = next(memberInfo).findViewById<EditText>(R.id.notice_et)
        assertEquals("周六上午九点取货", shown.text.toString())
        assertFalse(shown.isEnabled)
    }

    @Test
    fun theOwnerRenamesTheGroupFromItsInfo() {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "群名称").performClick()
        val rename = next(info)
        rename.findViewById<EditText>(R.id.et).setText("邻里拼菜群")
        tapTargetByWord(rename.window.decorView, "保存").performClick()
        waitFor { rename.isFinishing }
        assertEquals("邻里拼菜群", g1()["name"].asString)
    }

    @Test
    fun anInviteInAGroupThatAsksForConfirmationWaitsForTheOwnerWhoConfirmsIt() {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "邀请好友需要确认").performClick() // on
        waitFor { synchronized(server) { g1()["inviteConfirmStatus"].asInt == 1 } }
        // 老李, a plain member, invites his friend 小周 from the group info
        server.list("imFriendships").add(com.google.gson.JsonParser.parseString("""{"memberId": "1003", "toMemberId": "1004"}"""))
        signIn("1003")
        val picker = pick(groupInfo().also { tapTile(it, "-1") }, "小周")
        waitFor { picker.isFinishing }
        assertEquals(listOf("1001", "1002", "1003"), members())
        val invitation = server.list("imGroupApplies").map { it.asJsonObject }.last()

        signIn("1001")
        val confirm = open("/im/inviteConfirm", Bundle().apply { putString("id", invitation["id"].asString) })
        waitFor { confirm.findViewById<TextView>(R.id.invite_count_tv).text.isNotEmpty() }
        assertEquals("老李" to "邀请1个朋友进群", confirm.findViewById<TextView>(R.id.invite_name_tv).text.toString() to confirm.findViewById<TextView>(R.id.invite_count_tv).text.toString())
        val button = confirm.findViewById<Button>(R.id.apply_confirm_bt)
        // the members asked for after the invitation may turn the button off: tap once they have come
        waitFor { button.text == "确认邀请" && (confirm as com.eldanor.module_im.ui.inviteConfirm.InviteConfirmActivity).viewModel.groupUserList.value != null }
        button.performClick()
        waitFor { button.text == "已确认" }
        assertEquals(listOf("1001", "1002", "1003", "1004"), members())
        assertFalse(button.isEnabled)
    }

    private fun member(userId: String) = g1().getAsJsonArray("members").map { it.asJsonObject }.firstOrNull { it["userId"].asString == userId }

    /** Taps the tile whose item has [userId] ("-1" add, "-2" remove) in [activity]'s member grid, once the grid shows it. */
    private fun tapTile(activity: Activity, userId: String) {
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { grid.childCount > 0 && grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1) != null }
        val adapter = grid.adapter as com.eldanor.module_im.adapter.GroupNumberAdapter
        grid.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.userId == userId })!!.itemView.performClick()
    }

    /** In the contacts picker that [from] opened: picks [nick] and taps done. */
    private fun pick(from: Activity, nick: String): Activity {
        val picker = next(from)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        tapTargetByWord(list, nick).performClick()
        picker.findViewById<View>(R.id.txt_right_title).performClick()
        return picker
    }

    /** From the group info: the manage screen behind [row], its [tile], and [nick] picked there. */
    private fun manage(row: String, tile: String, nick: String): Activity {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, row).performClick()
        val manager = next(info)
        tapTile(manager, tile)
        return pick(manager, nick)
    }

    @Test
    fun theOwnerMakesAMemberAManager() {
        val picker = manage("群管理员", "-1", "老李")
        waitFor { picker.isFinishing }
        assertEquals(2, member("1003")!!["role"].asInt)
    }

    /** The signed-in user opens the group's chat, as the messages tab does: the chat once the group has come. */
    private fun groupChat(): ConversationFragment {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startChat(host, ConversationType.GROUP, "g1", "邻里团购群")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
        waitFor { chat.viewModel.groupInfo.value != null }
        return chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()
    }

    @Test
    fun aMemberBannedWhileAwayOpensTheGroupWithTheInputClosedUntilTheBanIsLifted() {
        member("1003")!!.addProperty("status", 0) // 老李 may talk
        val ban = manage("设置永久禁言对象", "-1", "老李")
        waitFor { ban.isFinishing }
        assertEquals(1, member("1003")!!["status"].asInt)
        signIn("1003") // 老李 was away: he opens the group's chat after the ban
        assertFalse(groupChat().rongExtension.inputEditText.isEnabled)

        signIn("1001")
        val lift = manage("设置永久禁言对象", "-2", "老李")
        waitFor { lift.isFinishing }
        assertEquals(0, member("1003")!!["status"].asInt)
        signIn("1003")
        assertTrue(groupChat().rongExtension.inputEditText.isEnabled)
    }

    @Test
    fun aBanLeavesNoRowInTheChat() {
        member("1003")!!.addProperty("status", 0)
        val ban = manage("设置永久禁言对象", "-1", "老李")
        waitFor { ban.isFinishing }
        val fragment = groupChat()
        fragment.rongExtension.inputEditText.setText("明天到货")
        fragment.rongExtension.sendButton.performClick()
        val list = (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as android.widget.ListView
        waitFor { list.adapter.count > 0 }
        // the owner's chat lists his text, and the ban's status message only reached the group's listeners
        val rows = (0 until list.adapter.count).map { ((list.adapter.getView(it, null, list) as android.view.ViewGroup).getChildAt(0) as? TextView)?.text.toString() }
        assertEquals("明天到货", rows.last())
        assertFalse(rows.any { "YGBanned" in it })
    }

    @Test
    fun theBanSwitchInTheGroupInfoClosesAPlainMembersInput() {
        member("1003")!!.addProperty("status", 0) // 老李 may talk
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "群聊天禁言").performClick()
        waitFor { synchronized(server) { g1()["status"].asInt == 1 } }
        signIn("1003")
        val input = groupChat().rongExtension.inputEditText
        assertFalse(input.isEnabled)
        assertEquals("全员禁言中", input.hint.toString())
    }

    @Test
    fun myGroupNicknameIsSavedAndAnnounced() {
        val info = groupInfo()
        val nick = info.findViewById<TextView>(R.id.tv_my_nick)
        waitFor { nick.text == "小王" && info.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        YGRouterManager.instance = null
        tapTargetByWord(info.window.decorView, "我的群昵称").performClick()
        val remark = next(info)
        remark.findViewById<EditText>(R.id.et_remark).setText("团长小王")
        tapTargetByWord(remark.window.decorView, "确定").performClick()
        waitFor { remark.isFinishing }
        waitFor { nick.text == "团长小王" }
        assertEquals("团长小王", member("1001")!!["name"].asString)
        // the group's members are told (type 30): the chats show him by his group nickname
        assertEquals("团长小王", io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance().getGroupUserInfo("g1", "1001").nickname)
    }

    @Test
    fun aMemberTakenOffTheNoAddFriendListMayAddFriendsAgain() {
        val picker = manage("设置禁止加好友对象", "-2", "老李")
        waitFor { picker.isFinishing }
        assertEquals(0, member("1003")!!["addFriendStatus"].asInt)
    }

    @Test
    fun moreMembersListsTheWholeGroup() {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "更多群成员").performClick()
        val list = next(info).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 2 }
        assertEquals(setOf("小王", "阿花", "老李"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nickName).text.toString() }.toSet())
    }

    @Test
    fun theOwnerAddsAFriendFromTheGroupInfo() {
        server.list("imFriendships").add(com.google.gson.JsonParser.parseString("""{"memberId": "1001", "toMemberId": "1004"}"""))
        val info = groupInfo()
        tapTile(info, "-1")
        val picker = pick(info, "小周")
        waitFor { picker.isFinishing }
        assertEquals(listOf("1001", "1002", "1003", "1004"), members())
    }

    @Test
    fun theOwnerRemovesAMemberFromTheGroupInfo() {
        val info = groupInfo()
        tapTile(info, "-2")
        val picker = pick(info, "老李")
        waitFor { picker.isFinishing }
        assertEquals(listOf("1001", "1002"), members())
    }

    /** Opens g1's member list (GroupUserListActivity, which nothing starts today) with the members the server keeps. */
    private fun memberList(): Activity {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        val users = g1().getAsJsonArray("members").map { it.asJsonObject }.map {
            com.eldanor.module_im.entity.GroupUserListItem(role = it["role"].asInt, status = it["status"].asInt, userId = it["userId"].asString)
        }
        com.eldanor.module_im.ui.group.GroupUserListActivity.start(host, "g1", ArrayList(users))
        return next(host)
    }

    @Test
    fun aManagerOpeningTheMemberListIsOfferedToManageIt() {
        signIn("1002")
        assertEquals(View.VISIBLE, memberList().findViewById<View>(R.id.txt_right_title).visibility)
    }

    @Test
    fun theOwnerRemovesAMemberMarkedInTheMemberList() {
        val list = memberList()
        val title = list.findViewById<TextView>(R.id.txt_right_title)
        title.performClick()
        assertEquals("移除", title.text.toString())
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 3 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 1003
        title.performClick()
        waitFor { list.isFinishing }
        assertEquals(listOf("1001", "1002"), members())
    }

    @Test
    fun theOwnerHandsTheGroupToAMemberOnceConfirmed() {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "转让群").performClick()
        val picker = pick(info, "阿花")
        assertEquals(1, member("1001")!!["role"].asInt)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure_tv).performClick()
        waitFor { picker.isFinishing }
        assertEquals(1, member("1002")!!["role"].asInt)
        assertEquals(3, member("1001")!!["role"].asInt)
        val notices = { RongIMClient.getInstance().messages(ConversationType.GROUP, "g1").mapNotNull { (it.content as? InformationNotificationMessage)?.message } }
        waitFor { notices().isNotEmpty() }
        assertEquals("阿花已成为新的群主", notices().last())
    }

    @Test
    fun theGroupsQrCardShowsTheGroup() {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "群二维码").performClick()
        val card = next(info)
        assertEquals("邻里团购群", card.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("打开“示例”APP，点击“聊天”板块中的“+”，扫码加入群聊", card.findViewById<TextView>(R.id.tv_tip).text.toString())
        // its code opens the group's scan-to-join page
        val code = android.net.Uri.parse(card.intent.getStringExtra("qrCode"))
        assertEquals("/im/scanJoinGroup" to "g1", code.path to code.getQueryParameter("groupId"))
    }

    @Test
    fun theOwnerDismissesTheGroupFromItsInfo() {
        val info = groupInfo()
        tapTargetByWord(info.window.decorView, "解散群").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure_tv).performClick()
        waitFor { info.isFinishing }
        assertEquals(null, server.find("imGroups", "groupId", "g1"))
    }
}
