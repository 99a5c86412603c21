package com.eldanor.health

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.amap.ui.activity.selectStore.SelectStoreActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.await
import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.tapTargetByWord
import com.eldanor.health.HealthTesting.app
import com.eldanor.health.HealthTesting.open
import com.eldanor.health.HealthTesting.started
import com.eldanor.health.HealthTesting.waitFor
import com.eldanor.health.adapter.SelectSubTimeAdapter
import com.eldanor.health.adapter.SubscribeDeviceAdapter
import com.eldanor.health.ui.detail.HealthSubscribeDetailActivity
import com.eldanor.health.ui.info.ConfirmSubScribeActivity
import com.eldanor.health.ui.info.StoreInfoActivity
import com.eldanor.health.ui.info.SubScribeResultActivity
import com.eldanor.health.ui.main.HealthActivity
import com.eldanor.widget.share.SharePopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** Device booking: the store's devices on the subscribe tab, a slot booked, a full slot refused. */
@RunWith(RobolectricTestRunner::class)
class HealthBookingTest {
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = HealthTesting.signedIn()
    }

    @After
    fun tearDown() {
        HealthTesting.stop()
        System.clearProperty("amap.location")
    }

    /** The store is picked from 切换门店 as a member near it picks it: the booking store among the stores around him. */
    @Test
    fun subscribeTabListsTheChosenStoresDevicesWithPlacesLeft() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "23.1300,113.3200") // the member is in Guangzhou
        val health = open("/health/index", Bundle(), HealthActivity::class.java)
        YGRouterManager.instance = null
        health.findViewById<View>(R.id.selected_store_tv).performClick()
        val pick = nextStartedForResult(health, SelectStoreActivity::class.java)
        val picker = Robolectric.buildActivity(SelectStoreActivity::class.java, pick.intent).also { HealthTesting.built.add(it) }.setup().get()
        picker.onMarkerClick(await { picker.aMap?.mapScreenMarkers?.firstOrNull { it.position.latitude == 23.13 } }) // 约购健康驿站's marker
        tapTargetByWord(picker.window.decorView, "确认提货点").performClick()
        shadowOf(health).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val devices = health.findViewById<RecyclerView>(R.id.device_rv)
        waitFor { (devices.adapter as SubscribeDeviceAdapter).data.size == 2 }
        val first = (devices.adapter as SubscribeDeviceAdapter).data[0]
        assertEquals("氢氧舱", first.title)
        assertEquals(2, first.num) // 09:00 has 2 places, 10:00 is full
        assertEquals("约购健康驿站", health.findViewById<TextView>(R.id.store_name_tv).text.toString())
        waitFor { health.findViewById<TextView>(R.id.store_address_tv).text.toString() == "天河路1号" }
        health.findViewById<View>(R.id.desc_layout).performClick() // the store's introduction
        val info = Robolectric.buildActivity(StoreInfoActivity::class.java, started { it.component?.className == StoreInfoActivity::class.java.name }).also { HealthTesting.built.add(it) }.setup().get()
        assertEquals("氢疗与理疗设备预约", info.findViewById<TextView>(R.id.introduction_tv).text.toString())
    }

    @Test
    fun aTimePickedOnTheDetailPageGoesToTheConfirmation() {
        val bundle = Bundle().apply { putInt("id", 501); putString("storeNo", "HS01"); putString("appointmentDay", "2026-12-18") }
        val detail = open("/health/detail", bundle, HealthSubscribeDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.buy_tv).isEnabled }
        tapTargetByWord(detail.window.decorView, "立即预约").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val slots = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { slots.adapter?.itemCount == 2 }
        assertFalse((slots.adapter as SelectSubTimeAdapter).data[1].colorStatus == 1) // 10:00 is full
        tapTargetByWord(slots, "09:00").performClick()
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        val next = started { it.component?.className == ConfirmSubScribeActivity::class.java.name }
        assertEquals(ConfirmSubScribeActivity::class.java.name, next.component?.className)
        assertEquals("09:00", next.getStringExtra("startTime"))
        assertEquals("2026-12-18", next.getStringExtra("appointmentDay"))
    }

    @Test
    fun theShareIconOnTheDetailPageOpensTheShareSheet() {
        val bundle = Bundle().apply { putInt("id", 501); putString("storeNo", "HS01"); putString("appointmentDay", "2026-12-18") }
        val detail = open("/health/detail", bundle, HealthSubscribeDetailActivity::class.java)
        detail.findViewById<View>(R.id.product_ivShare).performClick()
        assertTrue(await { ShadowDialog.getLatestDialog() as? SharePopup }.isShowing)
    }

    @Test
    fun theMeTabOpensTheMembersBookingRecords() {
        val health = open("/health/index", Bundle(), HealthActivity::class.java)
        com.eldanor.testing.tapTargetByWord(health.window.decorView, "我的").performClick()
        waitFor { health.findViewById<View>(R.id.tv_djx) != null }
        health.findViewById<View>(R.id.tv_djx).performClick() // bookings still to come
        val records = started { it.hasExtra("entryPoint") }
        assertEquals("/mine/health/reservation/list/page", records.getStringExtra("entryPoint"))
        assertEquals(1, records.getIntExtra("index", 0))
    }

    private fun confirm(start: String, end: String): ConfirmSubScribeActivity {
        val bundle = Bundle().apply {
            putString("id", "501"); putString("storeNo", "HS01"); putString("appointmentDay", "2026-12-18")
            putString("startTime", start); putString("endTime", end); putString("num", "1")
        }
        val page = open("/health/confirm_subscribe", bundle, ConfirmSubScribeActivity::class.java)
        waitFor { page.findViewById<TextView>(R.id.tv_name).text.toString() == "氢氧舱" }
        page.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor { page.isFinishing }
        return page
    }

    @Test
    fun bookingASlotTakesItsPlaceAndIsKeptForTheMember() {
        confirm("09:00", "10:00")
        val result = started { it.component?.className == SubScribeResultActivity::class.java.name }
        assertEquals(SubScribeResultActivity::class.java.name, result.component?.className)
        assertEquals(1, result.getIntExtra("status", 0))
        val booking = server.list("healthBookings")[0].asJsonObject
        assertEquals("1001", booking["memberId"].asString)
        assertEquals("13800000001", booking["phone"].asString)
        assertEquals(1, server.list("healthSlots")[0].asJsonObject["booked"].asInt)
    }

    @Test
    fun aFullSlotIsRefusedAndTheResultSaysSo() {
        confirm("10:00", "11:00")
        val result = started { it.component?.className == SubScribeResultActivity::class.java.name }
        assertEquals(0, result.getIntExtra("status", 1))
        assertEquals("该时段已约满", result.getStringExtra("msg"))
        assertEquals(0, server.list("healthBookings").size())
    }
}
