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
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.testing.TestBackend
import com.google.gson.JsonObject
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
    fun detailWithoutOrderTypeTellsTheDataIsWrong() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/detail", Bundle().apply { putString("skuId", "9001") })
        Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("商品数据有误", dialog.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
    }
}
