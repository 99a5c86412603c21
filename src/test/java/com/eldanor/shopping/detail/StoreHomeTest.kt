package com.eldanor.shopping.detail

import android.os.Bundle
import com.eldanor.testing.tapTargetByWord
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.StoreGoodsAdapter
import com.eldanor.shopping.ui.activity.storeDetail.StoreDetailActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import com.google.gson.JsonParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer

/** The store home at /shopping/storeDetail lists the store's goods on sale and sorts them by price. */
@RunWith(RobolectricTestRunner::class)
class StoreHomeTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun openStore(): StoreDetailActivity {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/storeDetail", Bundle().apply { putString("storeNo", "S1001") })
        val intent = nextStarted(app) { it.component?.className == StoreDetailActivity::class.java.name } // ARouter starts it after its interceptors, off the main thread
        return Robolectric.buildActivity(StoreDetailActivity::class.java, intent).also { built.add(it) }.setup().get()
    }

    private fun StoreDetailActivity.goods() =
        (findViewById<RecyclerView>(R.id.store_goods_rv).adapter as StoreGoodsAdapter).data.map { it.goodsName }

    @Test
    fun storeHomeListsItsGoodsOnSale() {
        val store = openStore()
        waitFor { store.goods().size == 2 && store.findViewById<TextView>(R.id.store_name_tv).text.isNotEmpty() }
        assertEquals("武林自提点", store.findViewById<TextView>(R.id.store_name_tv).text.toString())
        assertEquals("商品  2", store.findViewById<TextView>(R.id.store_goods_count_tv).text.toString())
        assertEquals(setOf("有机大米 5kg", "土鸡蛋 30枚"), store.goods().toSet())
    }

    @Test
    fun priceSortGoesUpThenDown() {
        val store = openStore()
        waitFor { store.goods().size == 2 }
        tapTargetByWord(store.window.decorView, "价格").performClick()
        waitFor { store.goods().firstOrNull() == "土鸡蛋 30枚" }
        assertEquals(listOf("土鸡蛋 30枚", "有机大米 5kg"), store.goods())
        tapTargetByWord(store.window.decorView, "价格").performClick()
        waitFor { store.goods().firstOrNull() == "有机大米 5kg" }
        assertEquals(listOf("有机大米 5kg", "土鸡蛋 30枚"), store.goods())
    }

    /** A store with more goods than one page (20) shows the rest when the list is pulled up for more. */
    @Test
    fun moreGoodsThanOnePageLoadOnPullUp() {
        for (n in 1..23) server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"P$n","spuId":"Q$n","goodsName":"挂面$n","skuName":"1袋","salePrice":500,"marketPrice":600,""" +
                """"stockNum":9,"goodsState":"1","storeNo":"S1001","thumbnail":""}"""))
        val store = openStore()
        waitFor { store.goods().size == 20 }
        assertEquals(true, store.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore())
        waitFor { store.goods().size == 25 }
        assertEquals(25, store.goods().size)
        assertEquals(25, store.goods().toSet().size)
    }
}
