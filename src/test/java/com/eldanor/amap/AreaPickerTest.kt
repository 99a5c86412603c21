package com.eldanor.amap

import com.eldanor.testing.waitFor
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Intent
import com.eldanor.amap.ui.activity.selectCityFromPOI.SelectAddressFromPOIActivity
import com.eldanor.amap.ui.activity.selectStore.SelectStoreActivity
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.testing.TestBackend
import com.eldanor.widget.adapter.CityAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AreaPickerTest {
    @After
    fun stop() {
        TestBackend.stop()
        System.clearProperty("amap.location")
    }

    @Test
    fun theCityPickedInTheAreaPopupSortedByPinyinScopesThePoiSearch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TestBackend.start(app)
        val activity = Robolectric.buildActivity(SelectAddressFromPOIActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.city_tv).performClick()
        val popup = shadowOf(app).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = { (list.adapter as CityAdapter).data.map { it.city } }
        fun pick(name: String) {
            waitFor { name in rows() }
            val adapter = list.adapter as CityAdapter
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list, rows().indexOf(name))
        }
        waitFor { rows().size == 3 }
        assertEquals(listOf("北京市", "上海市", "浙江省"), rows())
        pick("浙江省")
        waitFor { rows() == listOf("杭州市", "宁波市") }
        pick("杭州市")
        pick("西湖区")
        assertEquals("浙江省", activity.provinceName)
        assertEquals("杭州", activity.findViewById<TextView>(R.id.city_tv).text.toString())
        assertFalse(popup.isShowing)
    }

    @Test
    fun theStoreChosenBeforeComesFirstCheckedAndConfirmingReturnsIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "30.2719,120.1645")
        TestBackend.start(app)
        val chosen = MemberShopNearBy(storeNo = "S1002")
        val intent = Intent(app, SelectStoreActivity::class.java).putExtra("data", chosen)
        val activity = Robolectric.buildActivity(SelectStoreActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.stores.value != null }
        val stores = activity.viewModel.stores.value!!
        assertEquals("S1002", stores[0].storeNo)
        assertEquals(listOf(true, false), stores.take(2).map { it.isChecked })
        assertEquals(true, stores[1].isFirst)
        activity.findViewById<View>(R.id.confirm_pic_up_point_bt).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("S1002", shadowOf(activity).resultIntent.getParcelableExtra<MemberShopNearBy>("data")!!.storeNo)
    }
}
