package com.eldanor.community

import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import com.eldanor.community.ui.activity.lifeCircleDynamic.LifeCircleDynamicActivity
import com.google.gson.JsonObject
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
import shopserver.ShopServer

/** The community's follow lists and life circles, opened by their routes, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class CommunityFollowTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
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

    /** Opens [path] as the app does (ARouter) and starts the activity it asked for. */
    private fun open(path: String): Activity {
        ARouter.getInstance().build(path).withString("userId", "1001").navigation(app)
        val intent = nextStarted(app) { it.component?.className == ARouter.getInstance().build(path).also { p -> LogisticsCenter.completion(p) }.destination.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    private fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun follows(from: String, to: String) = server.list("follows").any {
        (it as JsonObject).get("fromMemberId").asString == from && it.get("toMemberId").asString == to
    }

    @Test
    fun myFollowingListsFollowedUsersAndUnfollowingChangesTheServer() {
        val activity = open("/community/accountFocus")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        assertEquals(listOf("阿花"), rows(list, R.id.name_tv))
        val status = list.getChildAt(0).findViewById<TextView>(R.id.status_tv)
        assertEquals("互相关注", status.text.toString())

        status.performClick()
        waitFor { !follows("1001", "1002") }
        assertFalse(follows("1001", "1002"))
        waitFor { list.getChildAt(0).findViewById<TextView>(R.id.status_tv).text.toString() == "+ 关注" }
        assertEquals("+ 关注", list.getChildAt(0).findViewById<TextView>(R.id.status_tv).text.toString())
    }

    @Test
    fun myFansListsFollowersAndFollowingBackIsShownInBothUsersLists() {
        val activity = open("/community/accountFans")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("阿花", "老李"), rows(list, R.id.name_tv))
        val laoLi = list.getChildAt(1).findViewById<TextView>(R.id.status_tv)
        assertEquals("+ 关注", laoLi.text.toString())

        laoLi.performClick()
        waitFor { follows("1001", "1003") }
        assertTrue(follows("1001", "1003"))
        waitFor { list.getChildAt(1).findViewById<TextView>(R.id.status_tv).text.toString() == "互相关注" }
        assertEquals("互相关注", list.getChildAt(1).findViewById<TextView>(R.id.status_tv).text.toString())
    }

    @Test
    fun lifeCircleListShowsTheCircles() {
        val activity = open("/community/lifeCircleList")
        val list = activity.findViewById<RecyclerView>(R.id.life_circle_rv)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("杭州美食", "亲子时光"), rows(list, R.id.community_title_tv))
        assertEquals("1条动态", list.getChildAt(0).findViewById<TextView>(R.id.community_post_tv).text.toString())
    }

    @Test
    fun tappingACircleOpensItsPosts() {
        com.eldanor.router.YGRouterManager.instance = null // it keeps the context of the first caller
        val list = open("/community/lifeCircleList").findViewById<RecyclerView>(R.id.life_circle_rv)
        waitFor { list.childCount == 2 }
        list.getChildAt(1).performClick()
        val intent = com.eldanor.testing.nextStarted(app) { it.component?.className == LifeCircleDynamicActivity::class.java.name }
        assertEquals("c2", intent.getStringExtra("circle_id"))
        val circle = Robolectric.buildActivity(LifeCircleDynamicActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { circle.findViewById<TextView>(R.id.name_tv).text.isNotEmpty() }
        assertEquals("亲子时光", circle.findViewById<TextView>(R.id.name_tv).text.toString())
    }

    @Test
    fun newFollowersMessageListsTheFans() {
        val activity = open("/community/focusList")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("阿花", "老李"), rows(list, R.id.name_tv))
    }

    @Test
    fun likesMessageListsWhoLikedMyDynamics() {
        val activity = open("/community/favourList")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 1 }
        assertEquals(listOf("阿花"), rows(list, R.id.tv_name))
    }
}
