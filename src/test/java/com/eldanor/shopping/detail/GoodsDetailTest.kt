package com.eldanor.shopping.detail

import com.eldanor.testing.waitFor
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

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

    @After
    fun tearDown() = TestBackend.stop()

    private fun open(skuId: String, objectId: String): ProductDetailsActivity {
        val bundle = Bundle().apply {
            putString("spuId", ""); putString("skuId", skuId); putString("orderType", "2")
            putString("objectId", objectId); putString("activityId", "0")
        }
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtras(bundle) // as the goods lists start it
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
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
        waitFor { detail.findViewById<TextView>(R.id.tv_goods_name)?.text?.isNotEmpty() == true }
        assertEquals("有机大米 5kg", detail.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        assertEquals("¥59.90", detail.findViewById<TextView>(R.id.tv_goods_price).text.toString())

        detail.findViewById<View>(R.id.buy_tv1).performClick() // 加入购物车
        waitFor { server.list("cartLines").any { (it as JsonObject)["skuId"].asString == "9001" && it["memberId"].asString == "1001" } }
        assertTrue(server.list("cartLines").any { (it as JsonObject)["skuId"].asString == "9001" && it["memberId"].asString == "1001" })
    }

    @Test
    fun buyNowOpensConfirmOrderWithTheGoods() {
        val detail = open("9001", "provide")
        waitFor { detail.findViewById<TextView>(R.id.tv_goods_name)?.text?.isNotEmpty() == true }
        val intent = tapUntilStarted(detail.findViewById(R.id.ll_share), "9001") // 立即购买
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component?.className)
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()
        waitFor { confirm.findViewById<TextView>(R.id.order_tvPayMoney)?.text?.contains("59.90") == true }
        assertEquals("¥59.90", confirm.findViewById<TextView>(R.id.order_tvPayMoney).text.toString())
    }

    @Test
    fun giftDetailHandsTheGiftToTheDonatePage() {
        server.list("cartGoods").add(JsonParser.parseString("""{"skuId":"9301","spuId":"931","goodsName":"新春礼包","skuName":"1份",""" +
            """"salePrice":9900,"marketPrice":12800,"stockNum":5,"goodsState":"1","buyMinNum":1,"buyMaxNum":1,"storeNo":"S1001","thumbnail":"","orderType":33}"""))
        val bundle = Bundle().apply { putString("skuId", "9301"); putString("orderType", "33") }
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, Intent(app, ProductDetailsActivity::class.java).putExtras(bundle)).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.product_tvName)?.text?.isNotEmpty() == true }
        assertEquals("新春礼包", detail.findViewById<TextView>(R.id.product_tvName).text.toString())
        val intent = tapUntilStarted(detail.findViewById(R.id.buy_tv), "9301")
        assertEquals("/mine/donate/gift/detail/page", intent.getStringExtra("entryPoint"))
        assertTrue(intent.getStringExtra("data")!!.contains("\"skuId\":\"9301\""))
    }

    @Test
    fun detailWithoutOrderTypeTellsTheDataIsWrong() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/detail", Bundle().apply { putString("skuId", "9001") })
        val intent = nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name } // the router starts it off the main thread; a screen an earlier test started late is passed over
        Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("商品数据有误", dialog.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
    }
}
