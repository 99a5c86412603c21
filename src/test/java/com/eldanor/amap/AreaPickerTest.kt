package com.eldanor.amap

import com.eldanor.testing.waitFor
import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Intent
import com.eldanor.amap.ui.activity.selectCityFromPOI.SelectAddressFromPOIActivity
import com.eldanor.amap.ui.activity.selectCityFromPOI.SelectAddressFromPOIActivity2
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapActivity2
import com.eldanor.amap.ui.activity.selectStore.SelectStoreActivity
import com.eldanor.amap.ui.activity.selectStore.SelectStoreActivity2
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.testing.TestBackend
import com.eldanor.widget.adapter.CityAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AreaPickerTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
        System.clearProperty("amap.location")
    }

    private fun popupRows(popup: PopupWindow): () -> List<String> {
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        return { (list.adapter as CityAdapter).data.map { it.city } }
    }

    /** Taps each of [names] in turn in the area popup, once its level lists it. */
    private fun pickInPopup(popup: PopupWindow, vararg names: String) {
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        for (name in names) {
            waitFor { name in popupRows(popup)() }
            val adapter = list.adapter as CityAdapter
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list, popupRows(popup)().indexOf(name))
        }
    }

    @Test
    fun theCityPickedInTheAreaPopupSortedByPinyinScopesThePoiSearch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TestBackend.start(app)
        val activity = Robolectric.buildActivity(SelectAddressFromPOIActivity::class.java).also { built.add(it) }.setup().get()
        activity.findViewById<View>(R.id.city_tv).performClick()
        val popup = shadowOf(app).latestPopupWindow
        val rows = popupRows(popup)
        waitFor { rows().size == 3 }
        assertEquals(listOf("北京市", "上海市", "浙江省"), rows())
        pickInPopup(popup, "浙江省")
        waitFor { rows() == listOf("杭州市", "宁波市") }
        pickInPopup(popup, "杭州市", "西湖区")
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
        val activity = Robolectric.buildActivity(SelectStoreActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { activity.viewModel.stores.value != null }
        val stores = activity.viewModel.stores.value!!
        assertEquals("S1002", stores[0].storeNo)
        assertEquals(listOf(true, false), stores.take(2).map { it.isChecked })
        assertEquals(true, stores[1].isFirst)
        com.eldanor.testing.tapTargetByWord(activity.window.decorView, "确认提货点").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("S1002", shadowOf(activity).resultIntent.getParcelableExtra<MemberShopNearBy>("data")!!.storeNo)
    }

    @Test
    fun theRegionPickedOnTheV2AreaScreenGoesBackToTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start(app)
        val activity = Robolectric.buildActivity(SelectAddressFromPOIActivity2::class.java).also { built.add(it) }.setup().get()
        activity.findViewById<View>(R.id.district_tv).performClick()
        pickInPopup(shadowOf(app).latestPopupWindow, "浙江省", "杭州市", "西湖区")
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf("浙江省", "杭州市", "西湖区"), listOf("province", "city", "district").map { result.getStringExtra(it) })
    }

    @Test
    fun theRegionPickedOnTheV2MapScreenGoesBackWithItsOwnResultCode() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start(app)
        val activity = Robolectric.buildActivity(SelectAddressFromMapActivity2::class.java).also { built.add(it) }.setup().get()
        activity.findViewById<View>(R.id.district_tv).performClick()
        pickInPopup(shadowOf(app).latestPopupWindow, "浙江省", "杭州市", "拱墅区")
        assertTrue(activity.isFinishing)
        assertEquals(9, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf("浙江省", "杭州市", "拱墅区"), listOf("province", "city", "district").map { result.getStringExtra(it) })
    }

    @Test
    fun theV2StorePickerFindsStoresByKeywordAroundItsPointAndReturnsTheCheckedOne() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start(app)
        val activity = Robolectric.buildActivity(SelectStoreActivity2::class.java).also { built.add(it) }.setup().get()
        val search = { keyword: String ->
            activity.findViewById<EditText>(R.id.search_edit).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // the search is around the screen's own point, so a store of another city is not found
        search("湖滨")
        waitFor { activity.viewModel.searchShopNearBy.value != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.search_store_empty_layout).visibility)
        search("宝安")
        val rows = activity.findViewById<RecyclerView>(R.id.search_store_result_rv)
        waitFor { rows.childCount == 2 }
        assertEquals(listOf("S3002", "S3001"), activity.viewModel.searchShopNearBy.value!!.map { it.storeNo })
        activity.findViewById<View>(R.id.sure_store_tv).performClick()
        assertFalse(activity.isFinishing) // nothing checked yet
        rows.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.sure_store_tv).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("S3001", shadowOf(activity).resultIntent.getParcelableExtra<MemberShopNearBy>("data")!!.storeNo)
    }

    @Test
    fun theV2StorePickerSearchesAroundTheCityPickedInThePopup() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start(app)
        val activity = Robolectric.buildActivity(SelectStoreActivity2::class.java).also { built.add(it) }.setup().get()
        activity.findViewById<View>(R.id.city_tv).performClick()
        pickInPopup(shadowOf(app).latestPopupWindow, "浙江省", "杭州市", "拱墅区")
        shadowOf(android.os.Looper.getMainLooper()).idle() // the area's point
        activity.findViewById<EditText>(R.id.search_edit).apply { setText("湖滨") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { activity.viewModel.searchShopNearBy.value != null }
        assertEquals(listOf("S1002"), activity.viewModel.searchShopNearBy.value!!.map { it.storeNo })
    }
}
