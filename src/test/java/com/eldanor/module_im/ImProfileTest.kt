package com.eldanor.module_im

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The address book, a user's profile and remark, a group's info, opened by their routes, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class ImProfileTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        signIn("1001")
    }

    private fun signIn(userId: String) {
        SPUtils.setParam(app, "accessToken", server.sessions.issue(userId).accessToken)
        SPUtils.setParam(app, "userId", userId)
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        val intent = nextStarted(app) { it.component?.className == ARouter.getInstance().build(path).also { p -> LogisticsCenter.completion(p) }.destination.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun friendship(a: String, b: String) = server.list("imFriendships").map { it.asJsonObject }
        .firstOrNull { it["memberId"].asString == a && it["toMemberId"].asString == b }

    @Test
    fun addressBookListsTheUsersFriends() {
        val list = open("/im/addressBooK").findViewById<RecyclerView>(R.id.yg_rv)
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.displayName_tv)?.text?.toString() } }
        waitFor { names().isNotEmpty() }
        assertEquals(listOf("阿花"), names())
    }

    @Test
    fun deletingAFriendFromHisProfileEndsTheFriendshipBothWays() {
        val profile = open("/im/userInfo", Bundle().apply { putString("userId", "1002") })
        waitFor { profile.findViewById<TextView>(R.id.nickName).text.isNotEmpty() }
        assertEquals("阿花", profile.findViewById<TextView>(R.id.nickName).text.toString())
        tapTargetByWord(profile.window.decorView, "删除联系人").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure_tv).performClick()
        waitFor { friendship("1001", "1002") == null }
        assertFalse(friendship("1001", "1002") != null || friendship("1002", "1001") != null)
    }

    @Test
    fun aRemarkSetForAFriendIsKeptForHim() {
        val remark = open("/im/setRemark", Bundle().apply { putString("userId", "1002") })
        remark.findViewById<EditText>(R.id.et_remark).setText("花姐")
        tapTargetByWord(remark.window.decorView, "确定").performClick()
        waitFor { friendship("1001", "1002")!!.has("remark") }
        assertEquals("花姐", friendship("1001", "1002")!!["remark"].asString)
    }

    @Test
    fun aMemberWhoQuitsTheGroupFromItsInfoIsNoLongerListed() {
        signIn("1002")
        val info = open("/im/groupInfo", Bundle().apply { putString("groupId", "g1") })
        waitFor { info.findViewById<TextView>(R.id.groupNameTv).text.isNotEmpty() }
        assertEquals("邻里团购群", info.findViewById<TextView>(R.id.groupNameTv).text.toString())
        tapTargetByWord(info.window.decorView, "退出群聊").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure_tv).performClick()
        val members = { server.find("imGroups", "groupId", "g1")!!.getAsJsonArray("members").map { it.asJsonObject["userId"].asString } }
        waitFor { "1002" !in members() }
        assertEquals(listOf("1001", "1003"), members())
    }

    @Test
    fun invitingPeopleNearbySendsEachAFriendRequest() {
        val nearby = open("/im/nearByUser", Bundle().apply { putDouble("latitude", 30.2741); putDouble("longitude", 120.1551) })
        val list = nearby.findViewById<RecyclerView>(R.id.bottom_sheet_near_by_rv)
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.displayName_tv).text.toString() } }
        waitFor { names().isNotEmpty() }
        assertEquals(listOf("小周", "老李"), names())
        tapTargetByWord(nearby.window.decorView, "添加好友").performClick()
        val invited = { server.list("imFriendRequests").map { it.asJsonObject }.filter { it["fromMemberId"].asString == "1001" }.map { it["toMemberId"].asString } }
        waitFor { invited().size == 2 }
        assertEquals(listOf("1004", "1003"), invited())
    }

    /** The phone's contacts, as the contacts provider answers a query for their numbers. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf("花姐", "138 0000 0002"))
                addRow(arrayOf("李师傅", "13800000003"))
                addRow(arrayOf("张三", "13900000000"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun phoneContactsShowWhoIsAFriendWhoUsesTheAppAndWhoToInvite() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val book = open("/im/addressBooK")
        tapTargetByWord(book.window.decorView, "手机通讯录").performClick()
        var list: RecyclerView? = null
        waitFor { book.findViewById<RecyclerView>(R.id.phone_rv)?.also { list = it }?.let { it.childCount == 3 } == true }
        val rows = (0 until 3).map { list!!.getChildAt(it) }
        assertEquals(listOf("花姐", "李师傅", "张三"), rows.map { it.findViewById<TextView>(R.id.displayName_tv).text.toString() })
        assertEquals(listOf("约购：阿花", "约购：老李", "未注册"), rows.map { it.findViewById<TextView>(R.id.yeah_go_name).text.toString() })
        assertEquals(listOf("已添加", "添加", "邀请"), rows.map { it.findViewById<TextView>(R.id.status_tv).text.toString() })
    }
}
