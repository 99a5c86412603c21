package com.eldanor.shopping

import android.graphics.drawable.GradientDrawable
import com.eldanor.testing.tapTargetByWord
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.adapter.CartListAdapter
import com.eldanor.shopping.ui.activity.cart.CartListActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.await
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.waitFor
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import android.os.Bundle
import android.widget.TextView
import android.view.View
import com.eldanor.shopping.adapter.ConfirmOrderAdapter
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderIntensiveFragment
import shopserver.ShopServer

/** The standalone cart list, opened by its route, lists the member's cart from the server. */
@RunWith(RobolectricTestRunner::class)
class CartListTest {
    private val app get() = BaseApplication.getInstance()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        server.list("cartLines").add(JsonParser.parseString(
            """{"memberId":"1001","family":"collectFreshCart","skuId":"9001","objectId":"0","activityId":"0","quantity":2,"isChecked":true}"""))
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun cartRouteListsTheCartAndItsCheckedCount() {
        YGRouterManager.instance = null // the singleton keeps the context of the test that made it
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList")
        val route = nextStarted(app) { it.component?.className == CartListActivity::class.java.name } // the router starts it off the main thread
        val cart = Robolectric.buildActivity(CartListActivity::class.java, route).also { built.add(it) }.setup().get()
        val adapter = cart.findViewById<RecyclerView>(R.id.cart_recyclerview).adapter as CartListAdapter
        waitFor { cart.findViewById<Button>(R.id.cart_pay).text.contains("2") && adapter.data.any { it.goods != null } }
        assertEquals("结算(2)", cart.findViewById<Button>(R.id.cart_pay).text.toString())
        assertTrue(adapter.data.any { it.goods?.skuId == "9001" && it.goods?.quantity == 2 })

        // the line's picture, −, + and check show; its check, tapped, unchecks the line and then looks unchecked
        val list = cart.findViewById<RecyclerView>(R.id.cart_recyclerview)
        fun check() = await { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<ImageView>(R.id.goods_cb) } }
        listOf(R.id.cart_goods_pic_img, R.id.goods_minus_img, R.id.goods_add_img).forEach { shownWithSize((check().parent as View).findViewById<View>(it)) }
        fun colour() = (shownWithSize(check()).drawable.current as GradientDrawable).color!!.defaultColor
        assertEquals(0xFFE53935.toInt(), colour())
        check().performClick()
        waitFor { cart.findViewById<Button>(R.id.cart_pay).text == "结算(0)" && colour() != 0xFFE53935.toInt() }
        assertEquals("结算(0)" to 0xFFFFFFFF.toInt(), cart.findViewById<Button>(R.id.cart_pay).text.toString() to colour())
    }

    /** Goods sold from 2 in steps of 2, at 3 in the cart: its − would leave 1, under the minimum, so the line stays at 3. */
    @Test
    fun theMinusDoesNotTakeALineUnderItsMinimum() {
        server.find("cartGoods", "skuId", "9001").apply { addProperty("buyMinNum", 2); addProperty("batchNumber", 2) }
        val line = server.list("cartLines").last().asJsonObject.apply { addProperty("quantity", 3) }
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList")
        val route = nextStarted(app) { it.component?.className == CartListActivity::class.java.name }
        val cart = Robolectric.buildActivity(CartListActivity::class.java, route).also { built.add(it) }.setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.cart_recyclerview)
        val minus = await { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<ImageView>(R.id.goods_minus_img) } }
        val ready = System.currentTimeMillis() + 1_100 // past the app's guard against a second tap
        waitFor { System.currentTimeMillis() > ready }
        minus.performClick()
        val answered = System.currentTimeMillis() + 2_000
        waitFor { System.currentTimeMillis() > answered }
        assertEquals(3, line.get("quantity").asInt)
    }

    /** Settles the cart of store S1001 from its cart list; the confirm order it opens. */
    private fun settleTheStoresCart(): android.content.Intent {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList", Bundle().apply { putString("storeNo", "S1001") })
        val route = nextStarted(app) { it.component?.className == CartListActivity::class.java.name }
        val cart = Robolectric.buildActivity(CartListActivity::class.java, route).also { built.add(it) }.setup().get()
        // the tap reads the store's address and delivery mode, which come apart from the label
        fun read(field: String) = CartListActivity::class.java.getDeclaredField(field).apply { isAccessible = true }.get(cart)
        waitFor { cart.findViewById<Button>(R.id.cart_pay).text.contains("2") && read("mStoreAddressInfo") != null && read("mDeliveryModeBean") != null }
        val ready = System.currentTimeMillis() + 1_100 // past the app's guard against a second tap
        waitFor { System.currentTimeMillis() > ready }
        cart.findViewById<Button>(R.id.cart_pay).performClick()
        return nextStarted(app) { it.component?.className == ConfirmOrderActivity::class.java.name }
    }

    /** Settling a store's cart opens the intensive order, picked up at that store; placed there, it holds the cart's line. */
    @Test
    fun settlingAStoresCartPlacesAnIntensiveOrderForPickupAtTheStore() {
        val intent = settleTheStoresCart()
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).also { built.add(it) }.setup().get()
        val fragment = confirm.supportFragmentManager.findFragmentByTag("fragment") as ConfirmOrderIntensiveFragment
        val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        assertEquals("¥119.80", payMoney.text.toString())
        val orders = server.list("orders").size()
        val paid = System.currentTimeMillis() + 1_100
        waitFor { System.currentTimeMillis() > paid }
        tapTargetByWord(fragment.requireView(), "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(11980, order.get("payAmount").asInt)
        assertEquals("2" to "S1001", order.get("deliveryMode").asString to order.getAsJsonObject("storeDeliveryInfo").get("storeNo").asString)
    }

    /** Two supplier ("provide") goods in the big-health cart (its cart button's route), settled: the order placed goes to the member's default address. */
    @Test
    fun supplierGoodsSettledFromTheCartAreOrderedToTheMembersAddress() {
        for (sku in listOf("8111", "8121")) server.list("cartLines").add(JsonParser.parseString(
            """{"memberId":"1001","family":"cart","skuId":"$sku","objectId":"provide","activityId":"0","quantity":2,"isChecked":true}"""))
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList", Bundle().apply {
            putInt("buyRole", 3); putInt("orderType", 2); putString("objectId", "provide"); putInt("subType", 0); putString("storeNo", "store_n_1") })
        val cart = Robolectric.buildActivity(CartListActivity::class.java,
            nextStarted(app) { it.component?.className == CartListActivity::class.java.name }).also { built.add(it) }.setup().get()
        val ready = System.currentTimeMillis() + 1_100 // past the app's guard against a second tap
        waitFor { cart.findViewById<Button>(R.id.cart_pay).text == "结算(4)" && System.currentTimeMillis() > ready }
        YGRouterManager.instance = null
        cart.findViewById<Button>(R.id.cart_pay).performClick()
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java,
            nextStarted(app) { it.component?.className == ConfirmOrderActivity::class.java.name }).also { built.add(it) }.setup().get()
        val paid = System.currentTimeMillis() + 1_100
        waitFor { confirm.findViewById<TextView>(R.id.order_tvPayMoney)?.text == "¥596.00" && System.currentTimeMillis() > paid }
        val orders = server.list("orders").size()
        YGRouterManager.instance = null
        tapTargetByWord(confirm.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals("A1" to "王小明", order.getAsJsonObject("deliveryInfo").let { it["id"].asString to it["consignee"].asString })
        assertEquals(listOf("8111", "8121"), order.getAsJsonArray("storeGoodsInfos")[0].asJsonObject.getAsJsonArray("goodsInfos").map { it.asJsonObject["skuId"].asString })
    }

    /** A store that does not deliver: its confirm order offers pickup only, without the pickup/delivery switch. */
    @Test
    fun aStoreThatDoesNotDeliverIsOfferedPickupOnly() {
        server.find("memberShops", "storeNo", "S1001").addProperty("sendStatus", "close")
        val intent = settleTheStoresCart()
        assertEquals(1, intent.getIntExtra("showIntensiveType", 0))
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).also { built.add(it) }.setup().get()
        val fragment = confirm.supportFragmentManager.findFragmentByTag("fragment") as ConfirmOrderIntensiveFragment
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter
        waitFor { adapter.headerLayout?.findViewById<View>(R.id.delivery_type_layout) != null }
        assertEquals(View.GONE, adapter.headerLayout!!.findViewById<View>(R.id.delivery_type_layout).visibility)
    }
}
