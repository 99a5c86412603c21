package com.eldanor.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.home.adapter.FreshGoodsAdapter
import com.eldanor.home.ui.activity.fresh.fragment.SelfDeliveryFragment
import com.eldanor.home.ui.fragment.IntensiveFragment2
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderIntensiveFragment
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import com.eldanor.widget.views.dialog.SingleButtonDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A store's self-pickup goods go into its cart; the intensive page's bar settles two of them into one pickup order at its store. */
@RunWith(RobolectricTestRunner::class)
class IntensiveCartTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: shopserver.ShopServer

    @Before
    fun setUp() {
        YGRouterManager.instance = null
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        // the fly-to-cart copies that the intensive page's adds started (and the cart's bounce after them) go by the looper's clock: run them out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TestBackend.stop()
    }

    /** Opens [path] as the app does (ARouter) and starts the activity it asked for. */
    private fun open(path: String, extras: Bundle = Bundle()): FragmentActivity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        return started(ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name)
    }

    /** Starts the activity of [type] that the app asked for. */
    private fun started(type: String): FragmentActivity {
        val intent = nextStarted(app) { it.component?.className == type }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(type) as Class<FragmentActivity>, intent).also { built.add(it) }.setup().get()
    }

    /** The self-pickup page's list [listId], once the page is there. */
    private fun list(activity: FragmentActivity, listId: Int): RecyclerView? = activity.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<SelfDeliveryFragment>().firstOrNull()?.view?.findViewById(listId)

    /** The category row of [name] on the self-pickup page (the categories stand above the goods), if it is listed. */
    private fun category(activity: FragmentActivity, name: String): View? = list(activity, R.id.category_rv)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.fresh_cate_name_tv)?.text?.toString() == name }
    }

    /**
     * The goods row of [name] on the self-pickup page, if it is listed; scrolled to as the user would, since a row below the
     * first may lie past the list's end (how far depends on when the rows' pictures come).
     */
    private fun goodsRow(activity: FragmentActivity, name: String): View? {
        val list = list(activity, R.id.recyclerView) ?: return null
        val at = (list.adapter as FreshGoodsAdapter).data.indexOfFirst { it.goodsName == name }
        if (at < 0) return null
        return list.findViewHolderForAdapterPosition(at)?.itemView ?: null.also { list.scrollToPosition(at) }
    }

    /** Taps the add of [name] once it is listed; the add is taken when its answer is (the bar takes no other add until then), and its row then shows [count]. */
    private fun add(activity: FragmentActivity, name: String, count: String) {
        waitFor { goodsRow(activity, name) != null }
        goodsRow(activity, name)!!.findViewById<View>(R.id.fresh_add_img).performClick()
        waitFor { goodsRow(activity, name)?.findViewById<TextView>(R.id.count_tv)?.text?.toString() == count }
        assertEquals(count, goodsRow(activity, name)?.findViewById<TextView>(R.id.count_tv)?.text?.toString())
    }

    private fun line(skuId: String) = server.list("cartLines").map { it.asJsonObject }
        .firstOrNull { it["memberId"].asString == "1001" && it["skuId"].asString == skuId }

    @Test
    fun aFreshStoresSelfPickupGoodsIsAddedToItsCart() {
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1003") })
        add(store, "花生油 5L", "1")
        assertEquals(1, line("W2-1")!!["quantity"].asInt)
    }

    @Test
    fun twoIntensiveGoodsLandInTheStoresCartAndItsSettlePlacesAPickupOrderAtTheStore() {
        // the pickup point the member chose on an earlier visit, as the page keeps it
        SPUtils.setParam(app, "store", com.google.gson.JsonObject().apply { addProperty("storeNo", "S1003") }.toString())
        val page = open("/home/intensive")
        val bar = page.supportFragmentManager.fragments.filterIsInstance<IntensiveFragment2>().single().getFreshView()
        val total = bar.findViewById<TextView>(R.id.fresh_current_price_tv)
        val count = bar.findViewById<TextView>(R.id.fresh_count_tv)
        add(page, "花生油 5L", "1")
        // the bar's total and its count of lines, each from its own answer after the add
        waitFor { total.text.toString() == "¥89.90" && count.text.toString() == "1" }
        assertEquals("¥89.90" to "1", total.text.toString() to count.text.toString())
        waitFor { category(page, "水果") != null }
        tapTargetByWord(list(page, R.id.category_rv)!!, "水果").performClick()
        add(page, "砂糖橘 5斤", "1")
        waitFor { total.text.toString() == "¥115.80" && count.text.toString() == "2" }
        assertEquals("¥115.80" to "2", total.text.toString() to count.text.toString())
        assertEquals(listOf(1, 1), listOf("W2-1", "W3-1").map { line(it)!!["quantity"].asInt })
        waitFor { bar.mAddressListBean != null } // the store's info, which the page asks for
        // the bar's 购物车 opens the store's cart
        YGRouterManager.instance = null
        tapTargetByWord(bar, "购物车").performClick()
        assertEquals("S1003", nextStarted(app) { it.component?.className == com.eldanor.shopping.ui.activity.cart.CartListActivity::class.java.name }.getStringExtra("storeNo"))

        YGRouterManager.instance = null
        tapTargetByWord(bar, "去结算").performClick()
        val fragment = started(ConfirmOrderActivity::class.java.name).supportFragmentManager.findFragmentByTag("fragment") as ConfirmOrderIntensiveFragment
        val payMoney = fragment.requireView().findViewById<TextView>(com.eldanor.shopping.R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        assertEquals("¥115.80", payMoney.text.toString())
        val ready = System.currentTimeMillis() + 1_100 // past the app's guard against a second tap (the settle's)
        waitFor { System.currentTimeMillis() > ready }
        tapTargetByWord(fragment.requireView(), "提交订单").performClick()
        // the member's address (Wulin) lies far from the pickup point: the page warns, and places the order once the warning is taken
        val far = ShadowDialog.getLatestDialog() as SingleButtonDialog
        assertEquals("您的定位地址距离该自提点较远", far.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
        YGRouterManager.instance = null
        far.findViewById<View>(R.id.dialog_sure_tv).performClick()
        // placed: the cashier opens for the order
        val orderId = nextStarted(app) { it.hasExtra("orderId") }.getStringExtra("orderId")
        val order = server.list("orders").map { it.asJsonObject }.single { it["id"].asString == orderId }
        assertEquals("2" to "S1003", order["deliveryMode"].asString to order.getAsJsonObject("storeDeliveryInfo")["storeNo"].asString)
        val store = order.getAsJsonArray("storeGoodsInfos").single().asJsonObject
        assertEquals("S1003", store["storeNo"].asString)
        assertEquals(listOf("W2-1" to 1, "W3-1" to 1), store.getAsJsonArray("goodsInfos").map { it.asJsonObject["skuId"].asString to it.asJsonObject["skuNum"].asInt })
        assertEquals(11580, order["payAmount"].asInt)
    }
}
