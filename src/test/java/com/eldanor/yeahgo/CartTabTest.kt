package com.eldanor.yeahgo

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.shopping.adapter.StoreGoodsAdapter
import com.eldanor.shopping.ui.activity.storeDetail.StoreDetailActivity
import com.eldanor.widget.views.dialog.ConfirmDialog
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
import com.eldanor.yeahgo.ui.fragment.shopping.ShoppingFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The cart tab of the running app: the member's plain cart on the server, the one widget's ShoppingCartUtil changes. */
@RunWith(RobolectricTestRunner::class)
class CartTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        server.list("bootAds").remove(0)
        SPUtils.setParam(app, "agree_agreement", true)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        // the server's tab list with the cart tab in it
        server.list("footerIcons").add(JsonParser.parseString("""{"id": "8", "title": "购物车", "actionUrl": "/tab/shopping",
            "sort": 8, "state": 1, "type": 1, "style": {"fontNormalColor": "#666666", "fontCheckColor": "#E5352B", "fontSize": 11}}"""))
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        com.eldanor.module_im.IMUtils.logout() // the signed-in start logged into IM: no session is left for a later test
        TestBackend.stop()
    }

    private fun addLine(skuId: String, quantity: Int) = server.list("cartLines").add(JsonParser.parseString(
        """{"memberId": "1001", "family": "cart", "skuId": "$skuId", "objectId": "0", "activityId": "0", "quantity": $quantity, "isChecked": true}"""))

    private fun plainCart() = server.list("cartLines").map { it.asJsonObject }
        .filter { it["memberId"].asString == "1001" && it["family"].asString == "cart" }

    /** Starts the app, taps the cart tab and waits until its checkout button shows [label]; answers the tab and its page. */
    private fun openCartTab(label: String): Pair<View, ShoppingFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { built.add(it) }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash) { it.component?.className == MainActivity::class.java.name }).also { built.add(it) }.setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        await { tabs.childCount.takeIf { it > 0 } }
        val tab = (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_tab_title).text == "购物车" }
        tab.performClick()
        val cart = await { main.supportFragmentManager.fragments.filterIsInstance<ShoppingFragment>().firstOrNull() }
        awaitLabel(cart, label)
        return tab to cart
    }

    private fun awaitLabel(cart: ShoppingFragment, label: String) =
        await { cart.requireView().findViewById<Button>(R.id.bt_sure).takeIf { it.text == label } }

    private fun text(cart: ShoppingFragment, id: Int) = cart.requireView().findViewById<TextView>(id).text.toString()

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun cartTabListsTheCartByStoreWithFailedGoodsApartHotGoodsAndTheCountOnTheTab() {
        addLine("9001", 2)
        val (tab, cart) = openCartTab("结算(2)")
        val view = cart.requireView()
        await { view.findViewById<RecyclerView>(R.id.failure_rv).childCount.takeIf { it > 0 } }
        val store = rows(view.findViewById(R.id.cart_rv)).single()
        assertEquals("社区生鲜店", store.findViewById<TextView>(R.id.store_name_tv).text.toString())
        val goods = rows(store.findViewById(R.id.cart_rv)).single()
        assertEquals("有机大米 5kg", goods.findViewById<TextView>(R.id.goods_name_tv).text.toString())
        assertEquals("2", goods.findViewById<TextView>(R.id.goods_count_tv).text.toString())
        // the off-sale strawberries are listed apart and counted nowhere
        val failed = rows(view.findViewById(R.id.failure_rv)).single()
        assertEquals("时令草莓 500g", failed.findViewById<TextView>(R.id.failure_goods_name_tv).text.toString())
        assertEquals("¥119.80", await { text(cart, R.id.cart_total_price).takeIf { it.isNotEmpty() } })
        // the tab counts the lines on sale, not their units nor the failed line
        val count = await { tab.findViewById<TextView>(R.id.tv_tab_num).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("1", count.text.toString())
        // the goods on sale are recommended under the cart
        await { view.findViewById<View>(R.id.hot_goods_layout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(2, (view.findViewById<RecyclerView>(R.id.hotRecycler).adapter as com.eldanor.yeahgo.adapter.ShopHomeAdapter).data.size)
    }

    @Test
    fun checkingCheckAllAndDeletingChangeTheTotals() {
        addLine("9001", 2)
        addLine("9002", 1)
        val (_, cart) = openCartTab("结算(3)")
        await { text(cart, R.id.cart_total_price).takeIf { it == "¥154.80" } }
        // the eggs' row as the list shows it now (each answer binds the list anew)
        val eggs = { rows(rows(cart.requireView().findViewById(R.id.cart_rv)).single().findViewById(R.id.cart_rv))
            .first { it.findViewById<TextView>(R.id.goods_name_tv).text == "土鸡蛋 30枚" } }
        eggs().findViewById<View>(R.id.cb_frame_layout).performClick()
        awaitLabel(cart, "结算(2)")
        await { text(cart, R.id.cart_total_price).takeIf { it == "¥119.80" } }
        assertEquals(false, plainCart().first { it["skuId"].asString == "9002" }["isChecked"].asBoolean)

        // check-all reads the subtotal's answer, which comes apart from the list's
        await { cart.viewModel.subtotal.value?.takeIf { it.checkedQuantity < it.quantity } }
        val checkAll = cart.requireView().findViewById<View>(R.id.selected_add_layout)
        checkAll.performClick()
        awaitLabel(cart, "结算(3)")
        await { cart.viewModel.subtotal.value?.takeIf { it.checkedQuantity == it.quantity } }
        // the totals' answer for the three comes apart too: a late one would overwrite the zero totals that follow
        await { text(cart, R.id.cart_total_price).takeIf { it == "¥154.80" } }
        checkAll.performClick()
        awaitLabel(cart, "结算(0)")
        await { text(cart, R.id.cart_total_price).takeIf { it == "¥0.00" } }

        eggs().findViewById<View>(R.id.cb_frame_layout).performClick()
        awaitLabel(cart, "结算(1)")
        cart.requireView().findViewById<View>(R.id.cart_delete_layout).performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).delTv!!.performClick()
        await { plainCart().takeIf { lines -> lines.none { it["skuId"].asString == "9002" } } }
        assertEquals(listOf("9003", "9001"), plainCart().map { it["skuId"].asString })
        awaitLabel(cart, "结算(0)")
    }

    @Test
    fun aStoresBarOpensThatStoresHomeListingItsGoods() {
        com.eldanor.router.YGRouterManager.instance = null // it keeps the context of the first caller
        addLine("9001", 1)
        val (_, cart) = openCartTab("结算(1)")
        await { rows(cart.requireView().findViewById(R.id.cart_rv)).singleOrNull() }.findViewById<View>(R.id.store_layout).performClick()
        val intent = nextStarted(app) { it.component?.className == StoreDetailActivity::class.java.name }
        assertEquals("S1001", intent.getStringExtra("storeNo"))
        val store = Robolectric.buildActivity(StoreDetailActivity::class.java, intent).also { built.add(it) }.setup()
        val goods = { (store.get().findViewById<RecyclerView>(com.eldanor.shopping.R.id.store_goods_rv).adapter as StoreGoodsAdapter).data.map { it.goodsName } }
        assertEquals(setOf("有机大米 5kg", "土鸡蛋 30枚"), await { goods().takeIf { it.size == 2 } }.toSet())
        store.pause().stop().destroy()
    }

}
