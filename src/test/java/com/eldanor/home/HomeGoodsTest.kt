package com.eldanor.home

import com.eldanor.testing.waitFor
import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home part's goods screens, opened by their routes, on the backend stand-in's seed-home.json. */
@RunWith(RobolectricTestRunner::class)
class HomeGoodsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    @After
    fun tearDown() = TestBackend.stop()

    /** Opens [path] as the app does (ARouter) and starts the activity it asked for. */
    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        var intent: android.content.Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts of view [id] in the rows of list [listId], once rows with that view are there. */
    private fun names(activity: Activity, id: Int, listId: Int = R.id.recyclerView): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        val texts = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() } }
        waitFor { texts().isNotEmpty() }
        return texts()
    }

    @Test
    fun starSelectionListsTheStarGoods() {
        assertEquals(listOf("赣南脐橙 5斤", "五常大米 10kg"), names(open("/home/starSelection"), R.id.goods_name_tv))
    }

    @Test
    fun categoriesListTheFirstLevelCategories() {
        assertEquals(listOf("生鲜", "粮油"), names(open("/home/category"), R.id.cate_name_tv, R.id.first_category_rv))
    }
}
