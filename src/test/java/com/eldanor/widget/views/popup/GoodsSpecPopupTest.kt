package com.eldanor.widget.views.popup

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.cart.CartListActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import com.eldanor.widgets.R
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The goods spec picker as the cart list opens it on a multi-spec line: it shows the spu's spec
 * values from the server, picking another value makes its sku the current one, and confirming moves
 * the line there.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsSpecPopupTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        // rice 5kg (9001) and 10kg (9005) are two skus of one spu; the member's fresh cart holds 2 of the 5kg
        server.find("cartGoods", "skuId", "9001").apply {
            addProperty("isMultiSpec", "1")
            add("specValues", JsonParser.parseString("""[{"specId":1,"specName":"重量","specValueId":11,"specValueName":"5kg"}]"""))
        }
        server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"9005","spuId":"901","goodsName":"有机大米 10kg","skuName":"10kg","salePrice":10990,"marketPrice":11990,
               "stockNum":20,"goodsState":"1","buyMinNum":1,"buyMaxNum":20,"storeNo":"S1001","storeName":"社区生鲜店","thumbnail":"",
               "orderType":2,"isMultiSpec":"1","specValues":[{"specId":1,"specName":"重量","specValueId":12,"specValueName":"10kg"}]}"""))
        server.list("cartLines").add(JsonParser.parseString(
            """{"memberId":"1001","family":"collectFreshCart","skuId":"9001","objectId":"0","activityId":"0","quantity":2,"isChecked":true}"""))
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        shadowOf(app).latestPopupWindow?.dismiss() // the spec picker a test left open
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun freshCart() = server.list("cartLines").map { it.asJsonObject }
        .filter { it["memberId"].asString == "1001" && it["family"].asString == "collectFreshCart" }
        .map { it["skuId"].asString to it["quantity"].asInt }

    private fun chips(root: View): List<TextView> =
        if (root is TextView && root.id == R.id.pop_tvName) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { chips(root.getChildAt(it)) } else emptyList()

    /** The cart list by its route, then the 5kg line's spec. */
    private fun openSpecPicker(): View {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList")
        val cart = Robolectric.buildActivity(CartListActivity::class.java, nextStarted(app) { it.component?.className == CartListActivity::class.java.name }).also { built.add(it) }.setup().get()
        val list = cart.findViewById<RecyclerView>(com.eldanor.shopping.R.id.cart_recyclerview)
        val skuTv = { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<TextView>(com.eldanor.shopping.R.id.goods_sku_tv) } }
        waitFor { skuTv()?.text?.contains("5kg") == true }
        skuTv()!!.performClick()

        val popup = shadowOf(app).latestPopupWindow.contentView
        waitFor { chips(popup).size == 2 }
        return popup
    }

    @Test
    fun pickingAnotherSpecInTheCartMovesTheLineToItsSku() {
        val popup = openSpecPicker()
        assertEquals(listOf("5kg" to true, "10kg" to false), chips(popup).map { it.text.toString() to it.isSelected })
        chips(popup).single { it.text.toString() == "10kg" }.performClick()
        waitFor { popup.findViewById<TextView>(R.id.tv_select).text.toString() == "已选：10kg" }
        popup.findViewById<View>(R.id.pop_tvSure).performClick()

        waitFor { freshCart() == listOf("9005" to 2) }
        assertEquals(listOf("9005" to 2), freshCart())
    }

    @Test
    fun aSkuOutOfStockIsShownSoldOutAndCannotBeConfirmed() {
        server.find("cartGoods", "skuId", "9001").addProperty("stockNum", 0)
        val popup = openSpecPicker()
        assertEquals("商品已售罄", popup.findViewById<TextView>(R.id.pop_tvSure).text.toString())
        assertFalse(popup.findViewById<View>(R.id.pop_tvSure).isClickable)
        assertFalse(chips(popup).single { it.text.toString() == "5kg" }.isEnabled)
    }
}
