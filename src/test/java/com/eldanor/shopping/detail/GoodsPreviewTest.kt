package com.eldanor.shopping.detail

import android.view.View
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.productDetailUndertakesStore.ProductDetailUndertakesStoreActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.waitFor
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.example.yeahgo_common_plugin.YeahGoCommonPluginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The store owner's goods preview, opened by a Flutter page, publishes the goods less the image deleted on it. */
@RunWith(RobolectricTestRunner::class)
class GoodsPreviewTest {
    private val app get() = BaseApplication.getInstance()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private lateinit var server: ShopServer

    /** The preview as the Flutter page opens it: its router call with [arguments]; once the goods' name shows. */
    private fun preview(arguments: Map<Any, Any>): ProductDetailUndertakesStoreActivity {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        YGRouterManager.instance = null
        val request = YeahGoCommon.YGRouterRequest().apply { path = "/shopping/detail_undertakes_store"; this.arguments = arguments }
        YeahGoCommonPluginManager.getInstance(app).delegate.router(request, object : YeahGoCommon.Result<YeahGoCommon.YGRouterResponse> {
            override fun success(result: YeahGoCommon.YGRouterResponse) {}
            override fun error(error: Throwable) = throw error
        })
        val intent = nextStarted(app) { it.component?.className == ProductDetailUndertakesStoreActivity::class.java.name }
        val preview = Robolectric.buildActivity(ProductDetailUndertakesStoreActivity::class.java, intent).also { built.add(it) }.setup().get()
        waitFor { preview.findViewById<TextView>(R.id.product_tvName)?.text?.isNotEmpty() == true }
        return preview
    }

    @Test
    fun previewPublishesTheGoodsWithoutTheDeletedImage() {
        val preview = preview(mapOf("spuId" to "921", "editable" to "1"))
        assertEquals("店长精选 红枣 1kg", preview.findViewById<TextView>(R.id.product_tvName).text.toString())
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.bottom_action_layout).visibility)

        tapTargetByWord(preview.window.decorView, "删除").performClick() // the banner image shown, "31"
        tapTargetByWord(preview.window.decorView, "发布商品").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure_tv).performClick()
        val goods = server.find("agentGoods", "spuId", "921")
        waitFor { goods.getAsJsonObject("status")["code"].asInt == 1 }
        assertEquals(listOf("32"), goods.getAsJsonArray("imageEditList").map { it.asJsonObject["id"].asString })
    }

    /** A community member's goods (sourceType 1), without editable: viewed only, at its prices and its sold count as 星标精选 lists it; no 保存草稿箱 or 发布商品. */
    @Test
    fun aCommunityMembersGoodsIsPreviewedAtItsPrices() {
        val preview = preview(mapOf("spuId" to "501", "skuId" to "5011", "sourceType" to "1"))
        assertEquals("赣南脐橙 5斤", preview.findViewById<TextView>(R.id.product_tvName).text.toString())
        assertEquals("¥29.90", preview.findViewById<TextView>(R.id.product_tv_price1).text.toString())
        assertEquals("市场价：¥39.90", preview.findViewById<TextView>(R.id.product_tvSale).text.toString())
        assertEquals("已售120", preview.findViewById<TextView>(R.id.product_tvSaleNum).text.toString())
        assertTrue(listOf("发布商品", "保存草稿箱").none { word -> ArrayList<View>().also { preview.window.decorView.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.any { (it as? TextView)?.text?.toString() == word && it.isShown } })
    }
}
