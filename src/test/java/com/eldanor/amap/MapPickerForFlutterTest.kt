package com.eldanor.amap

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.example.yeahgo_common_plugin.YeahGoCommonPluginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Flutter page asks for a place on the map (/amap/selectLocation); the place tapped answers it. */
@RunWith(RobolectricTestRunner::class)
class MapPickerForFlutterTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun clearLocation() {
        built.asReversed().forEach { it.close() }
        System.clearProperty("amap.location")
    }

    @Test
    fun thePlaceTappedOnTheMapAnswersTheFlutterPageThatAskedForIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "31.2300,121.4740")
        YGRouterManager.instance = null
        var answer: YeahGoCommon.YGRouterResponse? = null
        val request = YeahGoCommon.YGRouterRequest().apply { path = "/amap/selectLocation"; arguments = mapOf() }
        YeahGoCommonPluginManager.getInstance(app).delegate.router(request, object : YeahGoCommon.Result<YeahGoCommon.YGRouterResponse> {
            override fun success(result: YeahGoCommon.YGRouterResponse) { answer = result }
            override fun error(error: Throwable) = throw error
        })
        val intent = nextStarted(app) { it.component?.className == SelectAddressFromMapActivity::class.java.name }
        val activity = Robolectric.buildActivity(SelectAddressFromMapActivity::class.java, intent).also { built.add(it) }.setup().get()
        val places = activity.findViewById<RecyclerView>(R.id.location_rv)
        waitFor(30_000) { places.childCount > 0 }
        val tapped = (places.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as com.amap.api.services.core.PoiItem
        places.getChildAt(0).performClick()
        waitFor(30_000) { answer != null }
        assertEquals(tapped.title to tapped.cityName, answer!!.data["title"] to answer!!.data["cityName"])
        assertEquals(tapped.latLonPoint.latitude.toString(), answer!!.data["latitude"])
    }
}
