package com.eldanor.health

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.health.bean.HealthCouponBean
import com.eldanor.health.ui.largehealth.HealthGoodsCouponView
import com.eldanor.lib_util.NumberUtil
import com.eldanor.testing.tapTargetByWord
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.HealthTesting.waitFor
import com.eldanor.testing.tapTargetByWord
import com.eldanor.health.ui.largehealth.HealthGoodsActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R as ShopR
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.web.ui.activity.web.WebActivity
import com.google.gson.JsonObject
import shopserver.ShopServer

/** The big-health supply home: a store sees the goods classes as tabs with their goods; a member who is no store sees the notice. */
@RunWith(RobolectricTestRunner::class)
class BigHealthHomeTest {
    @After
    fun tearDown() = HealthTesting.stop()

    private fun open(server: ShopServer = HealthTesting.signedIn()) = HealthTesting.open("/health/produceService", Bundle(), HealthGoodsActivity::class.java)

    /** The store keeper 1001 sees the classes as tabs; a goods of the first class goes from its detail into the big-health cart. */
    @Test
    fun aStoreSeesTheClassesAsTabsAndPutsAGoodsIntoTheCartFromItsDetail() {
        val server = HealthTesting.signedIn()
        val home = open(server)
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        waitFor { tabs.tabCount == 3 }
        assertEquals("健康器具", tabs.getTabAt(0)!!.text)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("氢水杯", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        YGRouterManager.instance = null
        list.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, HealthTesting.started { it.component?.className == ProductDetailsActivity::class.java.name })
            .also { HealthTesting.built.add(it) }.setup().get()
        tapTargetByWord(detail.window.decorView, "加入购物车").performClick()
        val line = { server.list("cartLines").map { it as JsonObject }.singleOrNull { it["skuId"].asString == "8111" } }
        waitFor { line() != null }
        assertEquals(listOf("1001", "provide", 1), line()!!.let { listOf(it["memberId"].asString, it["objectId"].asString, it["quantity"].asInt) })
        assertEquals(emptyList<String>(), shadowOf(HealthTesting.app).shownToasts.mapNotNull { it.view?.findViewById<TextView>(ShopR.id.toast_text)?.text?.toString() }
            .filter { it == "店铺不存在" || it == "库存不足" })
    }

    @Test
    fun aCouponOfTheCouponClassIsReceivedAndListed() {
        val server = HealthTesting.signedIn()
        val home = open(server)
        tapTargetByWord(home.window.decorView, "领券专区").performClick()
        fun coupon(view: View = home.window.decorView): HealthGoodsCouponView? = view as? HealthGoodsCouponView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { coupon(g.getChildAt(it)) } }
        waitFor { coupon()?.findViewById<View>(R.id.receive_layout)?.visibility == View.VISIBLE && coupon()!!.findViewById<TextView>(R.id.tv_coupon).text.isNotEmpty() }
        assertEquals(NumberUtil.toPriceCny(5000, false), coupon()!!.findViewById<TextView>(R.id.tv_coupon).text.toString())

        tapTargetByWord(coupon()!!, "领取").performClick()
        waitFor { coupon()!!.findViewById<View>(R.id.amount_layout).visibility == View.VISIBLE }
        val kept = server.list("healthCoupons").single().asJsonObject
        assertEquals("1001", kept.get("memberId").asString)
        assertEquals(NumberUtil.toPriceCny(5000, false), coupon()!!.findViewById<TextView>(R.id.tv_coupon_2).text.toString())

        tapTargetByWord(coupon()!!, "记录").performClick()
        val records = ShadowDialog.getLatestDialog()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        assertEquals(listOf(5000), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as HealthCouponBean).amount })
        records.dismiss()
    }

    @Test
    fun aMemberWhoIsNoStoreSeesTheNoticeWhoseButtonOpensTheContactPage() {
        val server = HealthTesting.signedIn()
        server.find("members", "id", "1001").addProperty("identity", 0) // a member who keeps no store
        val home = open(server)
        waitFor { home.findViewById<TextView>(R.id.tv_title)?.text == "大健康供应链" }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_data_layout).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.data_layout).visibility)
        waitFor { home.findViewById<TextView>(R.id.tv_ok).text == "联系我们" }
        YGRouterManager.instance = null
        home.findViewById<View>(R.id.tv_ok).performClick()
        val page = HealthTesting.started { it.component?.className == WebActivity::class.java.name }
        assertEquals(server.data.getAsJsonObject("healthBigContent")["url"].asString, page.getStringExtra("url"))
    }
}
