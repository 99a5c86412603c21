package com.eldanor.community

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
import com.eldanor.yeahgo.ui.fragment.community.tab.CommunityHotFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.community.bean.CommentRecordBean
import com.eldanor.community.bean.DynamicChildBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The community tab and the community's dynamic screens, reached as the app reaches them, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        YGRouterManager.instance = null
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","icon":""}""")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Opens [path] as the app does (ARouter) with [extras] and starts the activity it asked for. */
    private fun open(path: String, extras: Bundle): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        val intent = nextStarted(app) { it.component?.className == ARouter.getInstance().build(path).also { p -> LogisticsCenter.completion(p) }.destination.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun contents(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map {
        when (it) {
            is DynamicChildBean -> it.content
            is CommentRecordBean -> it.content
            else -> it.toString()
        }
    }

    private fun records(key: String) = server.list(key).map { it as JsonObject }

    @Test
    fun communityTabShowsTheHotDynamics() {
        server.list("bootAds").remove(0)
        SPUtils.setParam(app, "agree_agreement", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { built.add(it) }.setup().get()
        // the splash goes on 100 ms after the ad config comes: a wait that runs the looper's clock
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash) { it.component?.className == MainActivity::class.java.name }).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        waitFor { tabs.childCount > 0 }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_tab_title).text == "社区" }.performClick()
        com.eldanor.testing.tapTargetByWord(main.window.decorView, "热门").performClick()

        fun hotList() = (main as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CommunityHotFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { hotList()?.childCount ?: 0 > 0 }
        assertEquals(listOf("周末去爬山", "西湖边的小馆子", "老街的早茶"), contents(hotList()!!))
        assertEquals("小王", hotList()!!.getChildAt(0).findViewById<TextView>(R.id.user_name_tv).text.toString())

        // a like of 老街的早茶 (no likes yet) is stored once and counts one on its row; taking it back, none
        fun rowOf(content: String) = hotList()!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.content_tv).text.toString() == content } }
        fun row() = rowOf("老街的早茶")
        fun likes() = records("dynamicLikes").count { it.get("dynamicId").asString == "d3" }
        // the row's count once it has changed from [before] and the list's change animation is over
        fun likeNum(before: String) = await { hotList()!!.takeIf { it.itemAnimator?.isRunning != true }
            ?.let { row().findViewById<TextView>(R.id.like_num_tv).text.toString() }?.takeIf { it != before } }
        row().findViewById<View>(R.id.like_num_layout).performClick()
        waitFor { likes() == 1 }
        assertEquals("1", likeNum("0"))
        row().findViewById<View>(R.id.like_num_layout).performClick()
        waitFor { likes() == 0 }
        assertEquals("0", likeNum("1"))

        // my own 周末去爬山, deleted: the server drops it and the feed loses that row only
        rowOf("周末去爬山").findViewById<View>(R.id.action_img).performClick()
        (ShadowDialog.getLatestDialog() as com.eldanor.widget.views.dialog.ConfirmDialog).delTv!!.performClick()
        waitFor { records("dynamics").none { it.get("id").asString == "d2" } }
        assertEquals(listOf("西湖边的小馆子", "老街的早茶"), await { contents(hotList()!!).takeIf { it.size < 3 } })
    }

    @Test
    fun detailShowsTheCommentsAndAPostedCommentIsStoredAndListed() {
        val detail = open("/community/detail", Bundle().apply { putString("dynamic_id", "d1") })
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // the count a posted comment raises is the dynamic's, which comes apart from the comments
        waitFor { contents(list).isNotEmpty() && detail.findViewById<TextView>(R.id.tv_headNum).text.isNotEmpty() }
        assertEquals(listOf("这家的鱼很好吃"), contents(list))

        detail.findViewById<View>(R.id.et_input).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_reply).setText("明天就去")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        waitFor { contents(list).size == 2 }
        assertTrue(records("dynamicComments").any { it.get("dynamicId").asString == "d1" && it.get("userId").asString == "1001" && it.get("content").asString == "明天就去" })
        assertEquals(listOf("明天就去", "这家的鱼很好吃"), contents(list))
        assertEquals("最新评论 2", detail.findViewById<TextView>(R.id.tv_headNum).text.toString())
    }

    @Test
    fun reachingTheCommentsEndAgainBeforeTheirNextPageArrivesAddsThatPageOnce() {
        // d1's comments in two pages: the first answers the cursor "p2" for the second
        server.route("community/option/comment/list") { call ->
            val first = call.param("nextId").isNullOrEmpty()
            JsonParser.parseString("""{"hasNext": $first, "next": "${if (first) "p2" else ""}", "records": [{"id": "${if (first) "c1" else "c3"}",
                "dynamicId": "d1", "userId": "1003", "userName": "", "userHeadUrl": "", "content": "${if (first) "这家的鱼很好吃" else "排队要一个小时"}", "createTime": 1717300000000}]}""")
        }
        val detail = open("/community/detail", Bundle().apply { putString("dynamic_id", "d1") }) as com.eldanor.community.ui.activity.detail.CommunityDetailActivity
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { contents(list).isNotEmpty() }
        detail.mRefresh.autoLoadMore()
        detail.mRefresh.autoLoadMore()
        waitFor { contents(list).size >= 2 }
        waitFor(2_000) { contents(list).size > 2 }
        assertEquals(listOf("这家的鱼很好吃", "排队要一个小时"), contents(list))
    }

    /** Opens d1's detail and taps the comment [content]: its replies sheet. */
    private fun commentSheet(content: String): View {
        val detail = open("/community/detail", Bundle().apply { putString("dynamic_id", "d1") }) as FragmentActivity
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { contents(list).contains(content) }
        val row = contents(list).indexOf(content) + (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { detail.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        return detail.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
    }

    @Test
    fun aReplyWrittenInACommentsSheetIsStoredUnderTheComment() {
        commentSheet("这家的鱼很好吃").findViewById<View>(R.id.et_input).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_reply).setText("我也觉得")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        waitFor { records("dynamicComments").any { it.get("content").asString == "我也觉得" } }
        val reply = records("dynamicComments").single { it.get("content").asString == "我也觉得" }
        assertEquals("c1", reply.get("commentId").asString)
        assertEquals("1001", reply.get("userId").asString)
    }

    @Test
    fun myCommentIsDeletedFromItsSheetsMoreMenu() {
        server.find("dynamicComments", "id", "c1").addProperty("userId", "1001") // a comment of mine
        commentSheet("这家的鱼很好吃").findViewById<View>(R.id.iv_more).performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.goods_type_rv)
        waitFor { menu.childCount == 1 }
        assertEquals("删除", menu.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        menu.getChildAt(0).performClick()
        waitFor { server.find("dynamicComments", "id", "c1") == null }
        assertEquals(null, server.find("dynamicComments", "id", "c1"))
    }

    @Test
    fun likingTheDynamicOnItsDetailIsKeptByTheServer() {
        val detail = open("/community/detail", Bundle().apply { putString("dynamic_id", "d1") })
        val head = detail.findViewById<RecyclerView>(R.id.headRecycler)
        waitFor { head.childCount == 1 }
        head.getChildAt(0).findViewById<View>(R.id.like_num_layout).performClick()
        waitFor { head.getChildAt(0).findViewById<TextView>(R.id.like_num_tv).text == "1" }
        assertTrue(records("dynamicLikes").any { it.get("dynamicId").asString == "d1" && it.get("memberId").asString == "1001" })
        assertEquals("1", head.getChildAt(0).findViewById<TextView>(R.id.like_num_tv).text.toString())
    }

    @Test
    fun aUsersPageShowsTheirDynamicsAndFollowingIsKeptByTheServer() {
        val page = open("/community/account", Bundle().apply { putString("userId", "1003") })
        val list = page.findViewById<RecyclerView>(R.id.life_circle_rv)
        waitFor { contents(list).isNotEmpty() && page.findViewById<TextView>(R.id.name_tv).text.isNotEmpty() }
        assertEquals("老李", page.findViewById<TextView>(R.id.name_tv).text.toString())
        assertEquals(listOf("老街的早茶"), contents(list))

        fun follows() = records("follows").any { it.get("fromMemberId").asString == "1001" && it.get("toMemberId").asString == "1003" }
        page.findViewById<View>(R.id.focus_tv).performClick()
        waitFor { follows() }
        assertTrue(follows())
    }

    @Test
    fun aForwardedDynamicIsStoredWithItsSource() {
        val forward = open("/community/forwardDynamic", Bundle().apply { putString("dynamic_id", "d1") })
        waitFor { forward.findViewById<TextView>(R.id.tv_goodsName).text.isNotEmpty() }
        assertEquals("西湖边的小馆子", forward.findViewById<TextView>(R.id.tv_goodsName).text.toString())
        forward.findViewById<EditText>(R.id.et_content).setText("推荐给大家")
        forward.findViewById<View>(R.id.bt_send).performClick()
        waitFor { forward.isFinishing }
        val posted = records("dynamics").single { it.get("content").asString == "推荐给大家" }
        assertEquals("d1", posted.get("sourceId").asString)
        assertEquals("c1", posted.get("circleId").asString)
        assertEquals(1, server.find("dynamics", "id", "d1").get("shareNum").asInt)
    }

    @Test
    fun aLifeCircleShowsItsDynamics() {
        val circle = open("/community/lifeCircleDynamic", Bundle().apply { putString("circle_id", "c1") })
        val list = circle.findViewById<RecyclerView>(R.id.life_circle_rv)
        waitFor { contents(list).isNotEmpty() && circle.findViewById<TextView>(R.id.name_tv).text.isNotEmpty() }
        assertEquals("杭州美食", circle.findViewById<TextView>(R.id.name_tv).text.toString())
        assertEquals(listOf("西湖边的小馆子"), contents(list))
    }

    @Test
    fun receivedCommentsListTheCommentsOnMyDynamics() {
        val comments = open("/community/commentList", Bundle())
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { texts(list, R.id.tv_desc).isNotEmpty() } // the empty view is a row until the comments come
        assertEquals(listOf("下次带上我"), texts(list, R.id.tv_desc))
        assertEquals(listOf("阿花"), texts(list, R.id.tv_name))
    }

    @Test
    fun aReplyToAReceivedCommentIsStoredUnderThatComment() {
        val comments = open("/community/commentList", Bundle())
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { texts(list, R.id.tv_desc).isNotEmpty() }
        list.getChildAt(0).performClick() // the comment's menu: like, reply, original, report
        val menu = ShadowDialog.getLatestDialog()
        val choices = menu.findViewById<RecyclerView>(com.eldanor.widgets.R.id.recyclerView)
        waitFor { choices.childCount == 4 }
        choices.getChildAt(1).performClick() // 回复
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_reply).setText("谢谢捧场")
        input.findViewById<View>(R.id.tv_send).performClick()
        waitFor { records("dynamicComments").any { it.get("content").asString == "谢谢捧场" } }
        val reply = records("dynamicComments").single { it.get("content").asString == "谢谢捧场" }
        assertEquals("c2", reply.get("commentId").asString)
        assertEquals("1001", reply.get("userId").asString)
    }

    @Test
    fun nearbyDynamicsAreListedAroundThePlace() {
        server.list("dynamics").add(JsonParser.parseString("""{"id": "d8", "userId": "1002", "content": "深圳湾散步", "circleId": "", "circleName": "", "images": [],
            "createTime": "1717500000000", "commentNum": 0, "shareNum": 0, "hitsNum": 0, "location": {"lat": 22.52, "lng": 113.95}, "address": "深圳", "state": 1}"""))
        val near = open("/community/nearDynamic", Bundle().apply {
            putDouble(" latitude", 30.25)
            putDouble("longitude", 120.16)
            putString("data", "杭州西湖")
        })
        val list = near.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { contents(list).isNotEmpty() }
        assertEquals("杭州西湖", near.findViewById<TextView>(R.id.address_tv).text.toString())
        assertEquals(listOf("周末去爬山", "西湖边的小馆子", "老街的早茶"), contents(list)) // not the one posted in Shenzhen
    }

    @Test
    fun followAndFanListsOpenOnlyFromTheUsersOwnPage() {
        val other = open("/community/account", Bundle().apply { putString("userId", "1002") })
        waitFor { other.findViewById<TextView>(R.id.fansNum_tv).text.isNotEmpty() }
        other.findViewById<View>(R.id.fans_layout).performClick()
        waitFor(3_000) { false } // nothing is to start: a short pause for a tap that would
        assertEquals(null, shadowOf(app).nextStartedActivity)

        val own = open("/community/account", Bundle().apply { putString("userId", "1001") })
        waitFor { own.findViewById<TextView>(R.id.fansNum_tv).text == "2" }
        own.findViewById<View>(R.id.fans_layout).performClick()
        val intent = nextStarted(app) { it.component?.className == "com.eldanor.community.ui.activity.myFans.MyFansActivity" }
        assertEquals("com.eldanor.community.ui.activity.myFans.MyFansActivity", intent!!.component!!.className)
    }

    /** A follow tap and then an unfollow tap on my fans list, both before an answer is in: each answer changes its own row. */
    @Test
    fun twoQuickFollowTapsOnMyFansChangeEachTappedRow() {
        val fans = open("/community/accountFans", Bundle().apply { putString("userId", "1001") })
        val list = fans.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        fun tap(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name_tv).text == name }.findViewById<View>(R.id.status_tv).performClick()
        tap("老李") // + 关注
        tap("阿花") // 互相关注: unfollow
        fun shown() = (0 until list.childCount).associate { list.getChildAt(it).let { row -> row.findViewById<TextView>(R.id.name_tv).text.toString() to row.findViewById<TextView>(R.id.status_tv).text.toString() } }
        waitFor { shown() == mapOf("阿花" to "+ 关注", "老李" to "互相关注") }
        assertEquals(mapOf("阿花" to "+ 关注", "老李" to "互相关注"), shown())
    }

    @Test
    fun aLongDynamicIsShortenedWithALinkToItsWholeText() {
        val long = "很长的动态".repeat(40)
        server.list("dynamics").add(JsonParser.parseString("""{"id": "d9", "userId": "1002", "content": "$long", "circleId": "c1", "circleName": "杭州美食", "images": [],
            "createTime": "1717400000000", "commentNum": 0, "shareNum": 0, "hitsNum": 0, "location": {"lat": 30.25, "lng": 120.16}, "address": "杭州", "state": 1}"""))
        val circle = open("/community/lifeCircleDynamic", Bundle().apply { putString("circle_id", "c1") })
        val list = circle.findViewById<RecyclerView>(R.id.life_circle_rv)
        waitFor { contents(list).size == 2 && list.childCount > 1 }
        val shown = list.getChildAt(1).findViewById<TextView>(R.id.content_tv).text.toString()
        assertEquals(long.substring(0, 150) + "...  全文 ", shown)
    }
}
