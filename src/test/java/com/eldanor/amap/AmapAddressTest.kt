package com.eldanor.amap

import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.nextStarted
import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.amap.ui.address.activity.MyAddressActivity
import com.eldanor.amap.ui.address.activity.OutpatientAreaActivity
import com.eldanor.amap.ui.address.activity.EditAddressActivity
import com.eldanor.amap.ui.address.activity.UpdatePickInfoActivity
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import com.eldanor.testing.TestBackend
import com.eldanor.widget.bean.OutpatientAddressBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The amap copies of the address screens: the outpatient area of an order (/address/outpatientArea), checked against the goods' providers, the address list, the address editor and the pickup person. */
@RunWith(RobolectricTestRunner::class)
class AmapAddressTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Opens the screen by its route for goods 701 with the area in [city] already chosen, fills it in and saves. */
    private fun saveIn(city: String): OutpatientAreaActivity {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        val area = OutpatientAddressBean().apply {
            subType = 2001; spuId = "701"; provinceName = "浙江省"; cityName = city; districtName = "西湖区"
        }
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/address/outpatientArea", Bundle().apply { putSerializable("data", area) })
        val intent = nextStarted(app) { it.component?.className == OutpatientAreaActivity::class.java.name }
        val activity = Robolectric.buildActivity(OutpatientAreaActivity::class.java, intent).also { built.add(it) }.setup().get()
        activity.findViewById<EditText>(R.id.et_name).setText("张三")
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        activity.findViewById<android.view.View>(R.id.bt_save).performClick()
        waitFor(30_000) { activity.viewModel.isCheckOutpatientProvider.value != null }
        return activity
    }

    @Test
    fun anAreaThatAProviderServesIsHandedBackToTheOrder() {
        val activity = saveIn("杭州市")
        assertEquals(0, activity.viewModel.isCheckOutpatientProvider.value!!.code)
        val result = shadowOf(activity).resultIntent.getSerializableExtra("data") as OutpatientAddressBean
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("杭州市" to "张三", result.cityName to result.consignee)
    }

    @Test
    fun anAreaNoProviderServesKeepsTheScreenOpen() {
        val activity = saveIn("宁波市")
        assertEquals("该地区暂无服务门诊", activity.viewModel.isCheckOutpatientProvider.value!!.msg)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theAddressTappedInTheMembersListGoesBackToTheCaller() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        val intent = android.content.Intent(app, MyAddressActivity::class.java).putExtra("type", "1")
        val activity = Robolectric.buildActivity(MyAddressActivity::class.java, intent).also { built.add(it) }.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(30_000) { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("data") as AddressListBean
        assertEquals("王小明" to "武林广场1号", picked.consignee to picked.address)
    }

    @Test
    fun anIntensiveAddressIsSavedOnlyWithinTheStoresDeliveryRange() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        YGRouterManager.instance = null
        val intent = android.content.Intent(app, EditAddressActivity::class.java).putExtra("intensiveType", 1).putExtra("storeNo", "S1001")
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor(30_000) { activity.viewModel.deliveryCoverage.value != null }
        activity.findViewById<EditText>(R.id.et_name).setText("张三")
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        // picks the point on the map screen, then saves
        fun saveAt(latitude: Double, longitude: Double, title: String) {
            activity.findViewById<android.view.View>(R.id.tv_location).performClick()
            val picker = nextStartedForResult(activity, com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapActivity::class.java)
            val point = android.content.Intent().putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("district", "拱墅区")
                .putExtra("title", title).putExtra("latitude", latitude).putExtra("longitude", longitude)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, point)
            activity.findViewById<android.view.View>(R.id.bt_save).performClick()
        }
        saveAt(30.2080, 120.2107, "滨盛路3867号") // some 8 km from the store, which delivers within 2 km
        waitFor(1_000) { activity.isFinishing }
        assertFalse(activity.isFinishing)
        assertEquals(0, server.list("addresses").count { it.asJsonObject["memberId"]?.asString == "1001" && it.asJsonObject["address"]?.asString == "滨盛路3867号" })
        saveAt(30.2731, 120.1650, "武林广场2号")
        waitFor(30_000) { activity.isFinishing }
        val saved = (shadowOf(activity).resultIntent.getSerializableExtra("data") as AddressListBean)
        assertEquals("武林广场2号" to "30.2731", saved.address to saved.latitude.toString())
    }

    /** Without a store named, the intensive address loads the delivery range of the member's own store. */
    @Test
    fun anIntensiveAddressWithoutAStoreLoadsTheMembersOwnStoresRange() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        val intent = android.content.Intent(app, EditAddressActivity::class.java).putExtra("intensiveType", 1)
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor(10_000) { activity.viewModel.deliveryCoverage.value != null }
        assertEquals("武林自提点", activity.viewModel.deliveryCoverage.value?.store?.storeName)
    }

    @Test
    fun theStoresReceiverIsKeptByTheServerAndHandedBack() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        val address = AddressListBean().apply { consignee = "王小明"; phone = "13800000001" }
        val intent = android.content.Intent(app, UpdatePickInfoActivity::class.java).putExtra("type", 100).putExtra("data", address)
        val activity = Robolectric.buildActivity(UpdatePickInfoActivity::class.java, intent).also { built.add(it) }.setup().get()
        assertEquals("王小明", activity.findViewById<EditText>(R.id.et_name).text.toString())
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        activity.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        activity.findViewById<android.view.View>(R.id.bt_save).performClick()
        assertEquals("李四", (shadowOf(activity).resultIntent.getSerializableExtra("data") as AddressListBean).consignee)
        val store = server.find("stores", "memberId", "1001")
        waitFor(30_000) { store.has("phone") }
        assertEquals("李四" to "13900000002", store["linkman"].asString to store["phone"].asString)
    }

    /** A place picked for the pickup person goes back in the saved address: its region and its point. */
    @Test
    fun thePlacePickedForThePickupPersonIsSavedInTheAddress() {
        TestBackend.start(app)
        val address = AddressListBean().apply { consignee = "王小明"; phone = "13800000001"; provinceName = "广东省"; cityName = "深圳市"; districtName = "宝安区" }
        val activity = Robolectric.buildActivity(UpdatePickInfoActivity::class.java, android.content.Intent(app, UpdatePickInfoActivity::class.java).putExtra("data", address)).also { built.add(it) }.setup().get()
        activity.findViewById<android.view.View>(R.id.tv_location).performClick()
        val pick = await { shadowOf(activity).nextStartedActivityForResult }
        val place = android.content.Intent().putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("district", "西湖区").putExtra("latitude", 30.25).putExtra("longitude", 120.13)
        shadowOf(activity).receiveResult(pick.intent, 9, place)
        activity.findViewById<android.view.View>(R.id.bt_save).performClick()
        val saved = shadowOf(activity).resultIntent.getSerializableExtra("data") as AddressListBean
        assertEquals(listOf("浙江省", "杭州市", "西湖区", "30.25", "120.13"), listOf(saved.provinceName, saved.cityName, saved.districtName, saved.latitude, saved.longitude))
    }
}
