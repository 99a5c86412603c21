package com.eldanor.shopping.detail

import com.eldanor.testing.waitFor
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.shopping.ui.activity.storeDetail.StoreDetailActivity
import com.youth.banner.Banner
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.await
import com.eldanor.shopping.ui.activity.share.ShareTextActivity
import com.eldanor.widget.share.SharePopup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/** The detail's price, its tag and its market price, awaited until they read side by side on one line, left to right. */
internal fun priceRow(detail: android.app.Activity): String = await {
    listOf(R.id.tv_price, R.id.tv_goodsTag, R.id.product_tvSale).map { detail.findViewById<TextView>(it) }
        .takeIf { row -> row.all { it.isShown && it.width > 0 } && row.zipWithNext().all { (a, b) -> a.right <= b.left && a.top < b.bottom && b.top < a.bottom } }
}.joinToString(" ") { it.text }

/** The goods detail at /shopping/detail shows the goods of the catalogue and adds it to the cart. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun open(skuId: String, objectId: String): ProductDetailsActivity {
        val bundle = Bundle().apply {
            putString("spuId", ""); putString("skuId", skuId); putString("orderType", "2")
            putString("objectId", objectId); putString("activityId", "0")
        }
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtras(bundle) // as the goods lists start it
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).also { built.add(it) }.setup().get()
    }

    /** The detail's goods name, scrolled to as a user would (the square banner above it fills the screen). */
    private fun ProductDetailsActivity.title(): String? {
        findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
        return findViewById<TextView>(R.id.product_tvName)?.text?.toString()
    }

    /** Taps [button] until a screen starts with [skuId] in its data: a tap whose navigation is lost on a loaded machine is tapped again, as a user would. */
    private fun tapUntilStarted(button: View, skuId: String): Intent {
        var intent: Intent? = null
        for (tap in 1..3) {
            if (intent != null) break
            YGRouterManager.instance = null // one made meanwhile by a late callback of an earlier test would start it on that test's app
            button.performClick()
            waitFor(10_000) { intent = intent ?: shadowOf(app).nextStartedActivity?.takeIf { it.getStringExtra("data")?.contains(skuId) == true }; intent != null }
        }
        return intent!!
    }

    @Test
    fun detailShowsTheGoodsAndAddsItToTheCart() {
        val detail = open("9001", "provide")
        waitFor { detail.title()?.isNotEmpty() == true }
        assertEquals("有机大米 5kg", detail.title())
        assertEquals("¥59.9 特惠 ¥69.9", priceRow(detail))

        tapTargetByWord(detail.window.decorView, "加入购物车").performClick()
        waitFor { synchronized(server) { server.list("cartLines").any { (it as JsonObject)["skuId"].asString == "9001" && it["memberId"].asString == "1001" } } }
        assertTrue(server.list("cartLines").any { (it as JsonObject)["skuId"].asString == "9001" && it["memberId"].asString == "1001" })
    }

    @Test
    fun buyNowOpensConfirmOrderWithTheGoods() {
        val detail = open("9001", "provide")
        waitFor { detail.title()?.isNotEmpty() == true }
        val intent = tapUntilStarted(tapTargetByWord(detail.window.decorView, "立即购买"), "9001")
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component?.className)
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { confirm.findViewById<TextView>(R.id.order_tvPayMoney)?.text?.contains("59.90") == true }
        assertEquals("¥59.90", confirm.findViewById<TextView>(R.id.order_tvPayMoney).text.toString())
    }

    /** A goods sold under an agreement (五常大米, as the home tab's hot goods open it) buys only once it is ticked; a goods without one shows no checkbox. */
    @Test
    fun aGoodsWithAnAgreementBuysOnlyOnceItIsTicked() {
        val plain = open("9001", "0")
        waitFor { plain.title()?.isNotEmpty() == true }
        assertFalse(plain.findViewById<View>(R.id.cb_agreement).isShown)

        YGRouterManager.getInstance(app).navigateUrl("https://www.appsite.example/shopping/detail?spuId=503&skuId=5031&orderType=2&activityId=0&objectId=0")
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name }).also { built.add(it) }.setup().get()
        val agreement = await { detail.findViewById<TextView>(R.id.tv_agreement).takeIf { it.isShown } }
        assertEquals("我已阅读并同意《委托支付协议》", agreement.text.toString())
        val buy = tapTargetByWord(detail.window.decorView, "立即购买")
        shadowOf(app).clearNextStartedActivities()
        buy.performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
        waitFor(1_000) { false }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        detail.findViewById<View>(R.id.cb_agreement).performClick()
        assertEquals(ConfirmOrderActivity::class.java.name, tapUntilStarted(buy, "5031").component?.className)
    }

    /** A store's home lists its goods; a tapped one opens its detail. */
    private fun openFromStore(storeNo: String, name: String): ProductDetailsActivity {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/storeDetail", Bundle().apply { putString("storeNo", storeNo) })
        val store = Robolectric.buildActivity(StoreDetailActivity::class.java,
            nextStarted(app) { it.component?.className == StoreDetailActivity::class.java.name }).also { built.add(it) }.setup().get()
        val goods = store.findViewById<RecyclerView>(R.id.store_goods_rv)
        val row = { (0 until goods.childCount).map { goods.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.result_goods_name_tv)?.text == name } }
        waitFor { row() != null }
        YGRouterManager.instance = null
        row()!!.performClick()
        return Robolectric.buildActivity(ProductDetailsActivity::class.java,
            nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name }).also { built.add(it) }.setup().get()
    }

    @Test
    fun giftDetailHandsTheGiftToTheDonatePage() {
        val detail = openFromStore("S1002", "新春礼包")
        // its title, scrolled to below the square banner
        waitFor { detail.findViewById<RecyclerView>(R.id.recycler)?.scrollToPosition(1); detail.findViewById<TextView>(R.id.product_tvName)?.text?.isNotEmpty() == true }
        assertEquals("新春礼包", detail.findViewById<TextView>(R.id.product_tvName).text.toString())
        assertEquals("温馨提示        礼包赠出后不可退换", detail.findViewById<TextView>(R.id.tv_warm_tips).text.toString())
        assertEquals("立即购买", detail.findViewById<TextView>(R.id.buy_tv).text.toString())
        val intent = tapUntilStarted(tapTargetByWord(detail.window.decorView, "立即购买"), "9301")
        assertEquals("/mine/donate/gift/detail/page", intent.getStringExtra("entryPoint"))
        assertTrue(intent.getStringExtra("data")!!.contains("\"skuId\":\"9301\""))
    }

    /** 分享赚 on a goods with promotion texts offers 分享文案, whose page copies the text shown. */
    @Test
    fun aGoodsSharedFromItsDetailOffersItsTextToCopy() {
        val detail = openFromStore("S1002", "店主经营礼包")
        waitFor { detail.title()?.isNotEmpty() == true }
        assertEquals("立即购买", detail.findViewById<TextView>(R.id.buy_tv1).text.toString()) // its buy button, beside 分享
        tapTargetByWord(detail.window.decorView, "分享").performClick()
        val popup = await { ShadowDialog.getShownDialogs().lastOrNull { it is SharePopup && it.isShowing } }
        val channels = popup.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 800) }
        YGRouterManager.instance = null
        (0 until channels.childCount).map { channels.getChildAt(it) }.single { it.findViewById<TextView>(R.id.share_tv).text == "分享文案" }.performClick()
        val share = Robolectric.buildActivity(ShareTextActivity::class.java,
            nextStarted(app) { it.component?.className == ShareTextActivity::class.java.name }).also { built.add(it) }.setup().get()
        assertEquals("开店好帮手，一套配齐", share.findViewById<TextView>(R.id.tv_text_content).text.toString())
        share.findViewById<View>(R.id.tv_click_copy).performClick()
        assertEquals("开店好帮手，一套配齐", (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString())
    }

    /** From a store's home, a goods in stock: its banner, title, comments and a buy button that opens the confirm order. */
    @Test
    fun aStoreGoodsShowsBannerTitleCommentsAndBuys() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/storeDetail", Bundle().apply { putString("storeNo", "S1001") })
        val store = Robolectric.buildActivity(StoreDetailActivity::class.java,
            nextStarted(app) { it.component?.className == StoreDetailActivity::class.java.name }).also { built.add(it) }.setup().get()
        val goods = store.findViewById<RecyclerView>(R.id.store_goods_rv)
        waitFor { (0 until goods.childCount).any { goods.getChildAt(it).findViewById<TextView>(R.id.result_goods_name_tv)?.text == "有机大米 5kg" } }
        YGRouterManager.instance = null
        (0 until goods.childCount).map { goods.getChildAt(it) }.first { it.findViewById<TextView>(R.id.result_goods_name_tv).text == "有机大米 5kg" }.performClick()
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name }).also { built.add(it) }.setup().get()
        waitFor { detail.findViewById<Banner<*, *>>(R.id.banner)?.realCount == 2 }
        assertEquals(2, detail.findViewById<Banner<*, *>>(R.id.banner).realCount)
        waitFor { detail.title()?.isNotEmpty() == true }
        assertEquals("有机大米 5kg", detail.title())
        detail.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(2) // down to the comments
        waitFor { detail.findViewById<TextView>(R.id.tv_comment)?.text == "商品评价(3)" }
        assertEquals("商品评价(3)", detail.findViewById<TextView>(R.id.tv_comment).text.toString())
        val intent = tapUntilStarted(tapTargetByWord(detail.window.decorView, "领券购买"), "9001")
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component?.className)
    }

    /** A coupon of the detail's coupon row, taken in its dialog, is the member's. */
    @Test
    fun aCouponOnTheDetailIsCollected() {
        val detail = open("9001", "0")
        waitFor { detail.title() != null && detail.findViewById<View>(R.id.coupon_layout)?.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.coupon_layout).performClick()
        // the dialog's list, laid out as a window would lay it out
        val list = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.apply { measure(0, 0); layout(0, 0, 1080, 1920) } }
        waitFor { list()?.getChildAt(0) != null }
        val coupons = ShadowDialog.getLatestDialog()
        list()!!.getChildAt(0).findViewById<View>(R.id.tv_get).performClick()
        waitFor { server.find("memberCoupons", "memberCouponId", "61-1001") != null }
        assertEquals(500, server.find("memberCoupons", "memberCouponId", "61-1001").get("couponAmount").asInt)
        tapTargetByWord(coupons.window!!.decorView, "关闭").performClick()
        assertFalse(coupons.isShowing)
    }

    /** 我要开团 on a group goods opens a group of the member and confirms the goods at the group price. */
    @Test
    fun openingAGroupConfirmsAtTheGroupPrice() {
        val bundle = Bundle().apply {
            putString("spuId", "911"); putString("skuId", "9101"); putString("orderType", "3")
            putString("objectId", "0"); putString("activityId", "A1")
        }
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, Intent(app, ProductDetailsActivity::class.java).putExtras(bundle)).also { built.add(it) }.setup().get()
        waitFor { detail.findViewById<TextView>(R.id.single_activity_tv)?.text?.contains("我要开团") == true }
        val groups = server.list("buyGroups").size()
        val intent = tapUntilStarted(detail.findViewById(R.id.single_activity_tv), "9101")
        val group = server.list("buyGroups").last().asJsonObject
        assertEquals(groups + 1 to "1001", server.list("buyGroups").size() to group["createMemberId"].asString)
        assertTrue(intent.getStringExtra("data")!!.contains("\"objectId\":\"${group["groupId"].asString}\""))
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { confirm.findViewById<TextView>(R.id.order_tvPayMoney)?.text?.contains("19.90") == true }
        assertEquals("¥19.90", confirm.findViewById<TextView>(R.id.order_tvPayMoney).text.toString())
    }

    /** A home goods found by the home's search opens its detail (the goods by its default sku). */
    @Test
    fun aHomeGoodsOpensItsDetail() {
        YGRouterManager.getInstance(app).navigateUrl("/home/search")
        val search = Robolectric.buildActivity(com.eldanor.home.ui.activity.search.SearchActivity::class.java,
            nextStarted(app) { it.component?.className == com.eldanor.home.ui.activity.search.SearchActivity::class.java.name }).also { built.add(it) }.setup().get()
        search.findViewById<android.widget.EditText>(com.eldanor.home.R.id.keyword_et).apply { setText("脐橙") }
            .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(com.eldanor.home.R.id.result_rv)
        waitFor { results.childCount > 0 }
        YGRouterManager.instance = null
        results.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name }).also { built.add(it) }.setup().get()
        waitFor { detail.title()?.isNotEmpty() == true }
        assertEquals("赣南脐橙 5斤", detail.title())
    }

    @Test
    fun detailWithoutOrderTypeTellsTheDataIsWrong() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/detail", Bundle().apply { putString("skuId", "9001") })
        val intent = nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name } // the router starts it off the main thread; a screen an earlier test started late is passed over
        Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).also { built.add(it) }.setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("商品数据有误", dialog.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
    }
}
