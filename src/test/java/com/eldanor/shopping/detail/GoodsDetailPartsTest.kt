package com.eldanor.shopping.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.cashier.CashierActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentStore
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.dialog.PayPassDialog
import com.eldanor.shopping.ui.view.PayPsdInputView
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderStoreFragment
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.shopping.ui.activity.storeDetail.StoreDetailActivity
import com.eldanor.shopping.ui.dialog.MedicationInfoDialog
import com.eldanor.shopping.ui.dialog.ProductDescDialog
import com.eldanor.shopping.ui.dialog.WebViewDialog
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The goods detail's store goods (a store's wholesale, its stock order v2) and its spec row, reached from the lists that open them. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailPartsTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        SPUtils.setParam(app, "user_info", server.find("members", "id", "1001").toString()) // the member as signing in keeps them: a store keeper
        YGRouterManager.instance = null
    }

    @After
    fun tearDown() {
        shadowOf(app).latestPopupWindow?.dismiss()
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Opens [path] as the app does (ARouter) and starts the screen it asked for. */
    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        return started(ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name)
    }

    private fun started(type: String): Activity {
        val intent = nextStarted(app) { it.component?.className == type }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(type) as Class<Activity>, intent).also { built.add(it) }.setup().get()
    }

    /** Taps the row of [list] whose [id] reads [text], once it is there, and starts the goods detail it opens. */
    private fun tapRow(list: () -> RecyclerView?, id: Int, text: String): Activity {
        val row = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString()?.trim() == text } } }
        waitFor { row() != null }
        YGRouterManager.instance = null
        row()!!.performClick()
        return started(ProductDetailsActivity::class.java.name)
    }

    /** The healthy-living hall, opened by its route; its first tab's row [name] tapped: the goods detail it opens. */
    private fun healthLivingGoods(name: String): Activity {
        val hall = open("/home/healthLiving") as FragmentActivity
        val list = {
            hall.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.health_living.HealthLivingFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(com.eldanor.home.R.id.recyclerView)
        }
        return tapRow(list, com.eldanor.home.R.id.product_name_tv, name)
    }

    /** The view [id] of the detail's title row, scrolled to as a user would. */
    private fun <T : View> Activity.title(id: Int): T? {
        findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
        return findViewById(id)
    }

    @Test
    fun aStoresWholesaleGoodsShowsItsWholesalePriceAndCanBeBought() {
        val vip = open("/home/vip")
        val detail = tapRow({ vip.findViewById(com.eldanor.home.R.id.intensive_rv) }, com.eldanor.home.R.id.goods_name_tv, "山东大白菜")
        waitFor { detail.title<TextView>(R.id.tv_price)?.text?.isNotEmpty() == true }
        assertEquals("¥4.9 特惠 ¥7.9", priceRow(detail)) // the price the list showed, not the shop's ¥5.9

        // 立即购买: the store's wholesale confirm, from the wholesale's minimum (2) at its price
        YGRouterManager.instance = null
        tapTargetByWord(detail.window.decorView, "立即购买").performClick()
        val confirm = started(ConfirmOrderActivity::class.java.name) as FragmentActivity
        val page = confirm.supportFragmentManager.findFragmentByTag("fragment") as ConfirmOrderStoreFragment
        val payMoney = page.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        val goods = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val row = (0 until goods.childCount).map { goods.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_price) != null }
        assertEquals(listOf("店主价 ¥4.90", "2", "¥9.80"), listOf(row.findViewById<TextView>(R.id.tv_price).text, row.findViewById<TextView>(R.id.tv_count).text, payMoney.text).map { it.toString() })

        val end = System.currentTimeMillis() + 1_100 // past the pay button's guard against a second tap within a second
        waitFor { System.currentTimeMillis() > end }
        YGRouterManager.instance = null
        tapTargetByWord(page.requireView(), "提交订单").performClick()
        val cashier = nextStarted(app) { it.hasExtra("orderId") }
        val order = server.list("orders").last().asJsonObject
        val line = order.getAsJsonArray("storeGoodsInfos")[0].asJsonObject.getAsJsonArray("goodsInfos").single().asJsonObject
        assertEquals(listOf("5021", "490", "2", "980", order["id"].asString), listOf(line["skuId"], line["skuSalePrice"], line["skuNum"], order["payAmount"]).map { it.asString } + cashier.getStringExtra("orderId"))

        // paid from the wallet: the wholesale takes a deposit (30% of ¥9.80), so the result is the store's, with the final payment to come
        val pay = Robolectric.buildActivity(CashierActivity::class.java, cashier).also { built.add(it) }.setup().get()
        waitFor { pay.viewModel.myMoneyBean.value != null && pay.viewModel.cashierData.value != null }
        assertEquals("确认支付 ¥2.94", pay.findViewById<TextView>(R.id.cashier_btPay).text.toString())
        val ready = System.currentTimeMillis() + 1_100
        waitFor { System.currentTimeMillis() > ready }
        pay.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
        val result = started(CashierResultActivity::class.java.name) as FragmentActivity
        waitFor { result.supportFragmentManager.fragments.firstOrNull()?.view != null }
        assertTrue(result.supportFragmentManager.fragments.single() is CashierResultFragmentStore)
        assertEquals(true, order["paid"].asBoolean)
        assertEquals("19706" to 686, server.find("wallets", "memberId", "1001")["balance"].asString to order["finalPayment"].asInt) // ¥6.86 still due
    }

    @Test
    fun aHealthyLivingGoodsGoesIntoTheStoresPurchaseCart() {
        val detail = healthLivingGoods("钙片 60粒")
        waitFor { detail.title<TextView>(R.id.product_tvName)?.text?.isNotEmpty() == true }
        YGRouterManager.instance = null
        tapTargetByWord(detail.window.decorView, "加入购物车").performClick()
        val kept = { synchronized(server) { server.list("cartLines").map { it.asJsonObject }.filter { it["memberId"].asString == "1001" && it["skuId"].asString == "8011" }.map { it["family"].asString } } }
        waitFor { kept().isNotEmpty() }
        assertEquals(listOf("wholesaleFreshCart"), kept()) // the cart the hall's own bar settles as the stock order v2
    }

    @Test
    fun theSpecRowPicksAnotherSkuIntoTheCart() {
        // rice 5kg (9001) and 10kg (9005) are two skus of one spu
        server.find("cartGoods", "skuId", "9001").apply {
            addProperty("isMultiSpec", "1")
            add("specValues", JsonParser.parseString("""[{"specId":1,"specName":"重量","specValueId":11,"specValueName":"5kg"}]"""))
        }
        server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"9005","spuId":"901","goodsName":"有机大米 10kg","skuName":"10kg","salePrice":10990,"marketPrice":11990,
               "stockNum":20,"goodsState":"1","buyMinNum":1,"buyMaxNum":20,"storeNo":"S1001","thumbnail":"",
               "orderType":2,"isMultiSpec":"1","specValues":[{"specId":1,"specName":"重量","specValueId":12,"specValueName":"10kg"}]}"""))
        val store = open("/shopping/storeDetail", Bundle().apply { putString("storeNo", "S1001") }) as StoreDetailActivity
        val detail = tapRow({ store.findViewById(R.id.store_goods_rv) }, R.id.result_goods_name_tv, "有机大米 5kg")
        waitFor { detail.title<View>(R.id.spec_layout)?.visibility == View.VISIBLE }
        tapTargetByWord(detail.window.decorView, "5kg").performClick() // the spec row reads the goods' spec

        val popup = shadowOf(app).latestPopupWindow.contentView
        val chips = { chips(popup) }
        waitFor { chips().size == 2 }
        chips().single { it.text.toString() == "10kg" }.performClick()
        waitFor { popup.findViewById<TextView>(com.eldanor.widgets.R.id.tv_select).text.toString() == "已选：10kg" }
        popup.findViewById<View>(com.eldanor.widgets.R.id.pop_tvSure).performClick()
        val kept = { synchronized(server) { server.list("cartLines").map { it.asJsonObject }.filter { it["memberId"].asString == "1001" && it["skuId"].asString == "9005" } } }
        waitFor { kept().isNotEmpty() }
        assertEquals(listOf(1), kept().map { it["quantity"].asInt })
    }

    /** A goods' remark row opens its remark; its medication rows open their notes: a note's text, or its leaflet's page. */
    @Test
    fun theRemarkAndMedicationRowsOpenTheirDialogs() {
        val detail = healthLivingGoods("维生素C 100片")
        waitFor { detail.title<View>(R.id.remark_layout)?.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.remark_layout).performClick()
        val remark = ShadowDialog.getLatestDialog() as ProductDescDialog
        assertEquals("每盒100片，密封避光保存", remark.findViewById<TextView>(R.id.tv_desc).text.toString())
        remark.dismiss()

        val rows = detail.findViewById<ViewGroup>(R.id.product_medication_layout)
        assertEquals(listOf("用法用量", "说明书"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_medication_name).text.toString() })
        rows.getChildAt(0).findViewById<View>(R.id.tv_medication_content).performClick()
        val note = ShadowDialog.getLatestDialog() as MedicationInfoDialog
        assertEquals("饭后服用，儿童用量减半", note.findViewById<TextView>(R.id.tv_medication_content).text.toString())
        note.dismiss()
        rows.getChildAt(1).findViewById<View>(R.id.tv_medication_content).performClick()
        val leaflet = ShadowDialog.getLatestDialog() as WebViewDialog
        assertEquals("<p>维生素C片说明书</p>", shadowOf(leaflet.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data)
        leaflet.dismiss()
    }

    private fun chips(root: View): List<TextView> =
        if (root is TextView && root.id == com.eldanor.widgets.R.id.pop_tvName) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { chips(root.getChildAt(it)) } else emptyList()
}
