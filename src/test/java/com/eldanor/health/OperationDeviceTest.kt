package com.eldanor.health

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.eldanor.health.HealthTesting.open
import com.eldanor.health.HealthTesting.waitFor
import com.eldanor.health.ui.device.OperationDeviceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening devices to operate: the order asks the unit price plus the chosen package, times the count. */
@RunWith(RobolectricTestRunner::class)
class OperationDeviceTest {
    @After
    fun tearDown() = HealthTesting.stop()

    @Test
    fun twoDevicesWithTheRecommendedPackageAreOrdered() {
        val server = HealthTesting.signedIn()
        val page = open("/health/openMachinesBusiness", Bundle(), OperationDeviceActivity::class.java)
        waitFor { page.findViewById<TextView>(R.id.tv_operation).text.toString() == "开通设备运营" }
        page.findViewById<View>(R.id.goods_add_img).performClick()
        page.findViewById<View>(R.id.bt_ok).performClick() // the agreement is not yet accepted
        Thread.sleep(700) // a second tap within 600 ms counts as a double tap
        page.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        page.findViewById<View>(R.id.bt_ok).performClick()
        val order = server.list("healthOperatorOrders")
        waitFor { order.size() == 1 } // one order: the first tap, before the agreement, made none
        assertEquals(2, order[0].asJsonObject["count"].asInt)
        assertEquals((100000 + 20000) * 2, order[0].asJsonObject["payAmount"].asInt)
        assertEquals("L1", order[0].asJsonObject["leasePackageId"].asString)
    }
}
