package com.eldanor.shopping

import android.view.View
import android.widget.CheckBox
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderHealthCardFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderFreshStoreFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderStoreNewFragment
import com.eldanor.shopping.adapter.ConfirmOrderStoreFreshAdapter
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.adapter.ConfirmOrderAdapter
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderIntensiveFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderStoreFragment
import com.eldanor.testing.TestBackend
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/** Confirm order, opened by its route with the cart's checked line, shows it and submits it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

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

    private fun waitFor(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Opens /shopping/confirmOrder with the request the cart hands on under "data". */
    private fun open(orderType: Int, isFresh: Int = 0): ConfirmOrderActivity {
        val req = ReqConfirmOrderBean(orderType, mutableListOf(StoreGoodsInfosBean("S1001",
            mutableListOf(GoodsInfosBean("P1", "T1", 2, orderType, "0", "0")))), fromCart = 1, isFresh = isFresh)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/confirmOrder", Bundle().apply { putString("data", Gson().toJson(req)) })
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()
    }

    @Test
    fun checkedCartLineIsShownPricedAndSubmittedAsAnOrder() {
        val activity = open(2)
        val list = activity.findViewById<RecyclerView>(R.id.shopListRv)
        val adapter = list.adapter as ConfirmOrderAdapter
        waitFor { adapter.data.isNotEmpty() && activity.findViewById<TextView>(R.id.order_tvPayMoney).text.contains("30") }
        assertEquals("T1", adapter.data[0].goodsInfos!![0]!!.skuId)
        assertEquals(2, adapter.data[0].goodsInfos!![0]!!.skuNum)
        assertEquals("¥30.00", activity.findViewById<TextView>(R.id.order_tvPayMoney).text.toString())

        pause()
        activity.findViewById<TextView>(R.id.order_tvPay).performClick()
        waitFor { server.list("orders").last().asJsonObject.has("deliveryInfo") }
        val order = server.list("orders").last().asJsonObject
        assertEquals(3000, order.get("payAmount").asInt)
        assertEquals("A1", order.getAsJsonObject("deliveryInfo").get("id").asString)
        assertTrue(server.list("cartLines").none { it.asJsonObject.get("skuId").asString == "T1" })
    }

    @Test
    fun orderTypeChoosesTheFragment() {
        for ((type, fragment) in listOf(2 to ConfirmOrderFragment::class.java, 15 to ConfirmOrderIntensiveFragment::class.java,
                5 to ConfirmOrderStoreFragment::class.java)) {
            val activity = open(type)
            assertTrue("type $type", fragment.isInstance(activity.supportFragmentManager.findFragmentByTag("fragment")))
            activity.finish()
        }
    }

    @Test
    fun healthCardOrderNamesItsProviderAndIsPlacedOnlyWithTheRulesAgreed() {
        server.list("memberShops").add(JsonParser.parseString("""{"storeNo":"HS01","storeName":"约购健康驿站","realname":"赵医生",""" +
            """"phone":"02088880001","fullAddress":"广州市天河路1号","shopMemberAccount":"YG-HS01"}"""))
        YGAppConfig.GIFT_PACKAGE_STORE_NO = "HS01" // as the health card list sets it for the chosen store
        try {
            placeHealthCardOrder()
        } finally {
            YGAppConfig.GIFT_PACKAGE_STORE_NO = ""
        }
    }

    private fun placeHealthCardOrder() {
        val activity = open(32)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("fragment") is ConfirmOrderHealthCardFragment)
        val adapter = activity.findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter
        waitFor { adapter.footerLayout?.findViewById<TextView>(R.id.tv_health_name)?.text?.isNotEmpty() == true
            && activity.findViewById<View>(R.id.agreement_layout).visibility == View.VISIBLE }
        val footer = adapter.footerLayout!!
        assertEquals("服务商姓名：赵医生", footer.findViewById<TextView>(R.id.tv_health_name).text.toString())
        assertEquals("赠送的服务仅限在服务商：YG-HS01中使用", footer.findViewById<TextView>(R.id.tv_health_store_no).text.toString())

        val orders = server.list("orders").size()
        pause()
        activity.findViewById<TextView>(R.id.order_tvPay).performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertEquals(orders, server.list("orders").size())

        pause()
        activity.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        activity.findViewById<TextView>(R.id.order_tvPay).performClick()
        waitFor { server.list("orders").size() > orders }
        assertEquals(orders + 1, server.list("orders").size())
        assertEquals(3000, server.list("orders").last().asJsonObject.get("payAmount").asInt)
    }

    /** Self pickup at the goods' store (fresh-store, type 5 with isFresh) and the store's stock order v2 (type 30). */
    @Test
    fun storePickupOrdersAreShownPricedAndPlacedForPickupAtTheStore() {
        for ((type, isFresh) in listOf(5 to 1, 30 to 0)) {
            val activity = open(type, isFresh)
            val fragment = activity.supportFragmentManager.findFragmentByTag("fragment")!!
            assertTrue("type $type", (if (type == 5) ConfirmOrderFreshStoreFragment::class.java else ConfirmOrderStoreNewFragment::class.java).isInstance(fragment))
            val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as ConfirmOrderStoreFreshAdapter
            val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
            waitFor { adapter.data.isNotEmpty() && payMoney.text.isNotEmpty() }
            assertEquals(listOf("T1"), adapter.data[0].localSkuList!!.map { it.skuId })
            assertEquals("¥30.00", payMoney.text.toString())
            val header = texts(adapter.headerLayout!!)
            assertTrue(header.toString(), header.containsAll(listOf("王小明", "杭州市拱墅区武林广场1号")))

            val orders = server.list("orders").size()
            pause()
            fragment.requireView().findViewById<TextView>(R.id.order_tvPay).performClick()
            waitFor { server.list("orders").size() > orders }
            val order = server.list("orders").last().asJsonObject
            assertEquals(if (type == 5) 4 else 30, order.get("orderType").asInt)
            assertEquals(3000, order.get("payAmount").asInt)
            assertEquals("杭州市拱墅区武林广场1号", order.getAsJsonObject("deliveryInfo").get("fullAddress").asString)
            assertEquals(2, order.getAsJsonArray("orderGoodsInfo")[0].asJsonObject.get("skuNum").asInt)
            var cashier: Intent? = null // the cashier opens on the new order
            waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.hasExtra("orderId") }?.also { cashier = it } != null }
            assertEquals(order.get("id").asString, cashier!!.getStringExtra("orderId"))
            assertTrue(activity.isFinishing)
        }
    }

    /** The store's wholesale order (type 5): the goods from its minimum purchase, sent to the store's receiver. */
    @Test
    fun wholesaleOrderIsShownAtItsMinimumAndPlaced() {
        val activity = open(5)
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment")!!
        val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        assertEquals("¥15.00", payMoney.text.toString()) // one, the goods' minimum purchase
        val orders = server.list("orders").size()
        pause()
        fragment.requireView().findViewById<TextView>(R.id.order_tvPay).performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(1500, order.get("payAmount").asInt)
        assertEquals("王小明", order.getAsJsonObject("deliveryInfo").get("consignee").asString)
        var cashier: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { cashier = it } != null }
        assertEquals(order.get("id").asString, cashier!!.getStringExtra("orderId"))
    }

    private fun texts(view: View): List<String> = if (view is android.view.ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /** Past the pay button's guard against a second tap within a second. */
    private fun pause() {
        val end = System.currentTimeMillis() + 1_100
        waitFor { System.currentTimeMillis() > end }
    }
}
