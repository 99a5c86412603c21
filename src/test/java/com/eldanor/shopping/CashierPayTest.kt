package com.eldanor.shopping

import android.os.Looper
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.MD5Utils
import com.eldanor.shopping.okhttp.ApiServiceShop
import com.eldanor.shopping.ui.activity.cashier.CashierViewModel
import com.eldanor.testing.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The order the app submits and what the cashier pays it with: the wallet pays when the server
 * accepts its pay password; Alipay and WeChat stay unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class CashierPayTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer
    private val shop get() = RetrofitClient.createService(ApiServiceShop::class.java)

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"T1","spuId":"P1","goodsName":"测试米","skuName":"1kg","salePrice":1500,"marketPrice":1800,""" +
                """"stockNum":9,"goodsState":"1","storeNo":"S1001","thumbnail":""}"""))
        server.list("cartLines").add(JsonParser.parseString(
            """{"memberId":"1001","family":"cart","skuId":"T1","objectId":"0","activityId":"0","quantity":2,"isChecked":true}"""))
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun body(json: String) = json.toRequestBody("application/json".toMediaType())

    /** Submits the cart's checked line as ConfirmOrderFragment does: token, then createOrder. */
    private fun submitOrder(): String = runBlocking {
        val token = shop.getOrderToken().data
        val order = shop.createOrder(body(
            """{"token":"$token","deliveryInfo":{"id":"A1"},"storeGoodsInfos":[{"storeNo":"S1001",""" +
                """"goodsInfos":[{"spuId":"P1","skuId":"T1","skuNum":2}]}]}"""))
        assertEquals(3000, order.data!!.payAmount)
        order.data!!.id.toString()
    }

    private fun idle(millis: Long = 10_000, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun submittedOrderHoldsTheCheckedLinesAndLeavesTheCart() {
        submitOrder()
        val order = server.list("orders").last().asJsonObject
        val line = order.getAsJsonArray("storeGoodsInfos")[0].asJsonObject.getAsJsonArray("goodsInfos")[0].asJsonObject
        assertEquals(1500, line.get("skuSalePrice").asInt)
        assertTrue(server.list("cartLines").none { it.asJsonObject.get("skuId").asString == "T1" })
    }

    @Test
    fun walletPaysOnlyWithTheRightPayPassword() {
        val orderId = submitOrder()
        val vm = CashierViewModel()
        vm.requestPrepay(orderId, 5, MD5Utils.md5("654321"))
        idle(2_000) { false }
        assertNull(vm.pay.value)
        vm.requestPrepay(orderId, 5, MD5Utils.md5("123456"))
        idle { vm.pay.value != null }
        assertEquals(3000, vm.pay.value!!.payAmount)
        assertEquals("17000", server.find("wallets", "memberId", "1001").get("balance").asString)
        vm.getPayStatusByHF(orderId)
        idle { vm.payStatus.value != null }
        assertEquals(true, vm.payStatus.value)
    }

    @Test
    fun alipayOrderStaysUnpaid() {
        val orderId = submitOrder()
        val vm = CashierViewModel()
        vm.requestPrepay(orderId, 1)
        idle { vm.pay.value != null }
        assertEquals(1, vm.pay.value!!.payType)
        vm.getPayStatusByHF(orderId)
        idle { vm.payStatus.value != null }
        assertFalse(vm.payStatus.value!!)
    }
}
