package com.eldanor.amap

import android.os.Looper
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.router.service.amap.YGMapService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapServiceTest {
    private fun latLon(address: String): YGLatLonBean? {
        var found: YGLatLonBean? = null
        YGMapService.getAddressToLatLon(RuntimeEnvironment.getApplication(), address) { found = it }
        shadowOf(Looper.getMainLooper()).idle()
        return found
    }

    @Test
    fun anAddressIsTurnedIntoItsPointThroughTheMapService() {
        val place = latLon("浙江省杭州市拱墅区武林广场")!!
        assertEquals(30.2718, place.latitude, 0.0001)
        assertEquals(120.1643, place.longitude, 0.0001)
        // a city alone gives the centre of its known places; an unknown one gives nothing
        assertEquals(30.26, latLon("杭州市")!!.latitude, 0.03)
        assertNull(latLon("火星基地"))
    }
}
