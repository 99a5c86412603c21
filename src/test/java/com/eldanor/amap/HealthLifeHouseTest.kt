package com.eldanor.amap

import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.amap.ui.activity.healthLifeHouse.HealthLifeHouseActivity2
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthLifeHouseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        built.asReversed().forEach { it.close() }
        System.clearProperty("amap.location")
        TestBackend.stop()
    }

    @Test
    fun aStationFoundByKeywordNearTheMemberIsChosenForTheHealthCard() {
        TestBackend.start(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "30.2741,120.1551") // the member is in Hangzhou
        YGRouterManager.instance = null // the singleton keeps the context of the test that made it
        YGRouterManager.getInstance(app).navigateUrl("/amap/HealthLifeHouse", Bundle().apply { putInt("orderType", 0) })
        val intent = nextStarted(app) { it.component?.className == HealthLifeHouseActivity2::class.java.name }
        assertEquals(HealthLifeHouseActivity2::class.java.name, intent!!.component!!.className)
        val activity = Robolectric.buildActivity(HealthLifeHouseActivity2::class.java, intent).also { built.add(it) }.setup().get()

        val search = activity.findViewById<EditText>(R.id.search_edit)
        search.setText("健康")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.search_result_recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // the Hangzhou stations, nearest first; Shenzhen's is beyond the picker's reach
        assertEquals(listOf("武林健康生活馆", "西溪健康生活馆"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.store_name_tv).text.toString() })
        val row = list.getChildAt(0)

        row.performClick()
        activity.findViewById<TextView>(R.id.bottom_ok).performClick()
        assertEquals("H1001", SPUtils.getParam(app, "spHealthStoreNo", ""))
        assertTrue(activity.isFinishing)
    }
}
