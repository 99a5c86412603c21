package com.eldanor.amap

import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.eldanor.amap.ui.activity.scopeDelivery.ScopeDeliveryActivity2
import com.eldanor.amap.ui.activity.selectCityFromPOI.SelectAddressFromPOIViewModel
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapViewModel
import com.eldanor.framework.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmapSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun clearLocation() {
        built.asReversed().forEach { it.close() }
        System.clearProperty("amap.location")
    }

    @Test
    fun aKeywordInAnotherCityIsSearchedAroundThatCityAndLateResultsOfAClearedKeywordAreDropped() {
        val model = SelectAddressFromPOIViewModel()
        model.city.value = "上海市"
        model.keyword.value = "广场"
        model.searchPoi(app, "广场", "浙江省", "杭州市")
        idle()
        assertEquals(listOf("武林广场", "西湖文化广场"), model.poiItems.value!!.map { it.title })
        model.keyword.value = ""
        model.searchPoi(app, "人民", "上海市", "上海市")
        idle()
        assertEquals(0, model.poiItems.value!!.size)
    }

    @Test
    fun theMapFollowsTheFirstFixAndListsThePlacesAroundItsCentre() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "31.2300,121.4740")
        val model = SelectAddressFromMapViewModel()
        val mapView = TextureMapView(app)
        model.initMap(app, mapView)
        idle()
        assertEquals("上海市", model.city.value)
        assertEquals(31.23, mapView.map.cameraPosition.target.latitude, 0.0001)
        assertEquals(listOf("人民广场", "陆家嘴中心", "徐家汇广场"), model.mapPoiItems.value!!.map { it.title })
    }

    @Test
    fun withoutPermissionNoFixComes() {
        val model = SelectAddressFromMapViewModel()
        model.initMap(app, TextureMapView(app))
        idle()
        assertNull(model.city.value)
    }

    @Test
    fun theDeliveryRangeScreenOpens() {
        val activity = Robolectric.buildActivity(ScopeDeliveryActivity2::class.java).also { built.add(it) }.setup().get()
        assertEquals("配送范围", activity.findViewById<TextView>(R.id.txt_main_title).text.toString())
    }
}
