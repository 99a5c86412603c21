package com.eldanor.community

import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.nextStarted
import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.community.ui.activity.releaseDynamic.ReleaseDynamicActivity
import com.eldanor.community.ui.activity.selectedGoods.SelectedGoodsActivity
import com.eldanor.community.ui.activity.selectedLifeCircle.SelectedLifeCircleActivity
import com.eldanor.community.ui.activity.selectedPosition.SelectedPositionActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import com.google.gson.JsonObject
import com.lzy.imagepicker.ui.ImageGridActivity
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
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer
import java.io.File

/** Posting a dynamic on the post screen (/community/postDynamic): a picture from the device, a life circle, a place, the text. */
@RunWith(RobolectricTestRunner::class)
class DynamicReleaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        YGRouterManager.instance = null
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        System.clearProperty("amap.location")
        TestBackend.stop()
    }

    /** The post screen, opened by its route. */
    private fun openPost(): ReleaseDynamicActivity {
        ARouter.getInstance().build("/community/postDynamic").navigation(app)
        val post = Robolectric.buildActivity(ReleaseDynamicActivity::class.java, nextStarted(app) { it.component?.className == ReleaseDynamicActivity::class.java.name }).also { built.add(it) }.setup().get()
        shadowOf(app).clearNextStartedActivities() // the route's start is kept among the starts for a result too
        return post
    }

    /** Runs the screen [from] started for a result, lets [act] work on it, and hands its result back, as Android would. */
    private fun <T : Activity> answer(from: Activity, type: Class<T>, act: (T) -> Unit = {}) {
        val started = nextStartedForResult(from, type)
        val screen = Robolectric.buildActivity(type, started.intent).also { built.add(it) }.setup().get()
        act(screen)
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun aPostWithAPictureACircleAndAPlaceIsStoredWithTheUploadedPicture() {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, "noodles.jpg").writeBytes(byteArrayOf(1, 2, 3))
        val post = openPost()

        val grid = post.findViewById<RecyclerView>(R.id.gridView)
        await { grid.getChildAt(0) }.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        await { sheet.getChildAt(1) }.performClick()
        answer(post, ImageGridActivity::class.java)
        waitFor { grid.adapter!!.itemCount == 2 }
        assertEquals(2, grid.adapter!!.itemCount)

        post.findViewById<View>(R.id.ll_selectCircle).performClick()
        answer(post, SelectedLifeCircleActivity::class.java) { picker ->
            val circles = picker.findViewById<RecyclerView>(R.id.recyclerView)
            await { circles.getChildAt(0) }.performClick()
        }
        assertEquals("杭州美食", post.findViewById<TextView>(R.id.tv_circle).text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "30.2782,120.1635")
        post.findViewById<View>(R.id.ll_selectPosition).performClick()
        var place: PoiItem? = null
        answer(post, SelectedPositionActivity::class.java) { picker ->
            await { picker.locationText.takeIf { it.isNotEmpty() } } // the device's place is found
            val search = picker.findViewById<ViewGroup>(R.id.searchHead).getChildAt(0) as EditText
            search.setText("西湖")
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val places = picker.findViewById<RecyclerView>(R.id.recyclerView)
            val adapter = places.adapter as BaseQuickAdapter<*, *>
            await { places.findViewHolderForAdapterPosition(adapter.headerLayoutCount) }.itemView.performClick()
            place = adapter.data[0] as PoiItem
        }
        assertEquals(place!!.title, post.findViewById<TextView>(R.id.tv_address).text.toString())

        post.findViewById<EditText>(R.id.et_content).setText("新开的面馆，汤头很鲜，推荐")
        post.findViewById<View>(R.id.bt_send).performClick()
        waitFor { post.isFinishing }
        val posted = server.list("dynamics").map { it as JsonObject }.single { it.get("content").asString == "新开的面馆，汤头很鲜，推荐" }
        assertEquals("1001", posted.get("userId").asString)
        assertEquals("c1", posted.get("circleId").asString)
        assertEquals(place!!.title, posted.get("address").asString)
        val key = (server.list("ossObjects").single() as JsonObject).get("key").asString
        assertEquals(server.base + "oss/" + key, posted.getAsJsonArray("images").single().asString)
    }

    /** The place picker a post opens lists the places at the device's location before anything is typed. */
    @Test
    fun thePlacePickerListsThePlacesAtTheLocation() {
        val post = openPost()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "30.2782,120.1635")
        post.findViewById<View>(R.id.ll_selectPosition).performClick()
        answer(post, SelectedPositionActivity::class.java) { picker ->
            val places = picker.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
            waitFor { places.data.isNotEmpty() }
            assertEquals(listOf("西湖文化广场"), places.data.map { (it as PoiItem).title })
        }
    }

    @Test
    fun theGoodsPickedForAPostAreStoredWithItAndPickingNoGoodsTakesThemOff() {
        val post = openPost()
        post.findViewById<View>(R.id.ll_selectCircle).performClick()
        answer(post, SelectedLifeCircleActivity::class.java) { picker ->
            await { picker.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }.performClick()
        }
        val pick = { row: Int ->
            post.findViewById<View>(R.id.ll_selectGoods).performClick()
            answer(post, SelectedGoodsActivity::class.java) { picker ->
                val rows = picker.findViewById<RecyclerView>(R.id.recyclerView)
                await { rows.getChildAt(2) } // "no goods" first, then the goods on sale
                val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
                assertEquals(listOf("不选择商品", "有机大米 5kg", "土鸡蛋 30枚"), names)
                // the "no goods" row sits in the list's header container
                (if (row == 0) (rows.getChildAt(0) as ViewGroup).getChildAt(0) else rows.getChildAt(row)).performClick()
            }
        }
        pick(1)
        assertEquals("有机大米 5kg", post.findViewById<TextView>(R.id.tv_goodsName).text.toString())
        pick(0)
        assertEquals(View.GONE, post.findViewById<View>(R.id.cl_goods).visibility)
        pick(2)
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.cl_goods).visibility)

        post.findViewById<EditText>(R.id.et_content).setText("土鸡蛋很新鲜，早餐必备")
        post.findViewById<View>(R.id.bt_send).performClick()
        waitFor { post.isFinishing }
        val posted = server.list("dynamics").map { it as JsonObject }.single { it.get("content").asString == "土鸡蛋很新鲜，早餐必备" }
        assertEquals(listOf("9002", "1"), listOf("sourceId", "sourceType").map { posted.get(it).asString })
        assertEquals("土鸡蛋 30枚", posted.getAsJsonObject("sourceData").get("title").asString)
    }
}
