package com.eldanor.home

import com.eldanor.testing.shownWithSize
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.home.ui.activity.spike.SpikeWeekChildFragment
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The home part's goods screens, opened by their routes, on the backend stand-in's seed-home.json. */
@RunWith(RobolectricTestRunner::class)
class HomeGoodsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    private lateinit var server: shopserver.ShopServer

    @Before
    fun setUp() {
        com.eldanor.router.YGRouterManager.instance = null // it keeps the context of the first caller
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        System.clearProperty("amap.location")
        TestBackend.stop()
    }

    /** Opens [path] as the app does (ARouter) and starts the activity it asked for. */
    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        // the route's screen, as ARouter finds it: a screen that an earlier test started late is passed over
        return started(ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name)
    }

    /** Starts the activity the app asked for last ([type] when given). */
    private fun started(type: String? = null): Activity {
        val intent = nextStarted(app) { type == null || it.component?.className == type }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
    }

    /** The texts of view [id] in the rows of list [listId], once rows with that view are there. */
    private fun names(activity: Activity, id: Int, listId: Int = R.id.recyclerView): List<String> {
        // looked up each time: the loading page stands in for the content while a request is out
        val texts = {
            val list = activity.findViewById<RecyclerView>(listId)
            (0 until (list?.childCount ?: 0)).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
        }
        waitFor { texts().isNotEmpty() }
        return texts()
    }

    @Test
    fun starSelectionListsTheStarGoods() {
        assertEquals(listOf("赣南脐橙 5斤", "五常大米 10kg"), names(open("/home/starSelection"), R.id.goods_name_tv))
    }

    @Test
    fun categoriesListTheFirstLevelCategories() {
        val category = open("/home/category")
        assertEquals(listOf("生鲜", "粮油"), names(category, R.id.cate_name_tv, R.id.first_category_rv))
        // the rows read their names: 生鲜's 蔬菜 lists its goods, 粮油 its own second level
        val rows = { listId: Int, id: Int -> category.findViewById<RecyclerView>(listId).let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(id)?.text?.toString() } } }
        tapTargetByWord(category.window.decorView, "蔬菜").performClick()
        await { rows(R.id.third_category_layout, R.id.product_name_tv).takeIf { it == listOf("山东大白菜") } }
        tapTargetByWord(category.window.decorView, "粮油").performClick()
        await { rows(R.id.second_category_layout, R.id.cate_name_tv).takeIf { it == listOf("推荐", "大米") } }
    }

    @Test
    fun reachingTheCategoryListsEndAgainBeforeItsNextPageArrivesAddsThatPageOnce() {
        // 21 recommended goods under 生鲜: a first page of 20 and one more
        val orange = server.find("homeGoods", "id", "501")
        repeat(19) { server.list("homeGoods").add(orange.deepCopy().apply { addProperty("id", 600 + it) }) }
        val category = open("/home/category")
        val list = category.findViewById<RecyclerView>(R.id.third_category_layout)
        waitFor { list.adapter!!.itemCount == 20 }
        val refresh = category.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartcategoryRefreshLayout)
        refresh.autoLoadMore()
        refresh.autoLoadMore()
        waitFor { list.adapter!!.itemCount >= 21 }
        waitFor(2_000) { list.adapter!!.itemCount > 21 }
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun theThirdLevelListShowsTheGoodsOfItsCategory() {
        val list = open("/goods/category/level_three", Bundle().apply { putString("gcId1", "10"); putString("gcId2", "11"); putString("title", "水果") })
        assertEquals(listOf("赣南脐橙 5斤"), names(list, R.id.goods_name_tv))
    }

    @Test
    fun hotGoodsListTheHotGoods() {
        assertEquals(listOf("赣南脐橙 5斤", "五常大米 10kg"), names(open("/home/spikeGoods"), R.id.tv_title))
    }

    @Test
    fun theVipPageListsTheStoresWholesaleGoods() {
        // a member without a store, as signing in keeps them
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1002").accessToken)
        SPUtils.setParam(app, "userId", "1002")
        SPUtils.setParam(app, "user_info", server.find("members", "id", "1002").toString())
        val vip = open("/home/vip")
        assertEquals(listOf("山东大白菜"), names(vip, R.id.goods_name_tv, R.id.intensive_rv).map { it.trim() })
        // its goods' tap: the gate says what the goods need, and its confirm opens the store's settle page
        tapTargetByWord(vip.window.decorView, "起订量2件").performClick()
        val gate = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(listOf("温馨提示", "您目前还不是社区店主，申请成为社区店主后，集约更优惠！"),
            listOf(R.id.dialog_title_tv, R.id.dialog_desc_tv).map { gate.findViewById<TextView>(it).text.toString() })
        com.eldanor.router.YGRouterManager.instance = null
        tapTargetByWord(gate.window!!.decorView, "确定").performClick()
        nextStarted(app) { it.getStringExtra("entryPoint") == "/store/member/settled" }
    }

    @Test
    fun messageRemindSettingsOpenTheSystemNotificationSettingsOfTheApp() {
        tapTargetByWord(open("/home/msgReming").window.decorView, "系统通知").performClick()
        val settings = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun aSearchShowsTheMatchingGoodsAndRecordsItsKeywordInTheUsersHistory() {
        val search = open("/home/search")
        assertEquals(listOf("脐橙", "大米"), names(search, R.id.top_name, R.id.hot_search_rv))
        search.findViewById<EditText>(R.id.keyword_et).apply { setText("大米") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("五常大米 10kg"), names(search, R.id.result_goods_name_tv, R.id.result_rv))
        waitFor { server.list("healthSearchHistory").size() > 0 }
        val history = server.list("healthSearchHistory").map { it.asJsonObject }
        assertEquals(listOf("1001" to "大米"), history.map { it["userId"].asString to it["keyword"].asString })
        // back from the results (the keyword cleared), this screen shows it first in the history
        search.findViewById<android.view.View>(R.id.delete_search_img).performClick()
        val shown = search.findViewById<RecyclerView>(R.id.history_search_rv).adapter as com.eldanor.home.adapter.SearchHistoryAdapter
        waitFor { shown.data.isNotEmpty() }
        assertEquals("大米", shown.data.firstOrNull()?.keyword)
        // opened again, the search screen shows it among the member's history
        val searchAgain = open("/home/search")
        // looked up once it is there: the loading page stands in for the content while a request is out
        val again = com.eldanor.testing.await { searchAgain.findViewById<RecyclerView>(R.id.history_search_rv)?.adapter as? com.eldanor.home.adapter.SearchHistoryAdapter }
        waitFor { again.data.isNotEmpty() }
        assertEquals(listOf("大米"), again.data.map { it.keyword })
    }

    @Test
    fun theGoodsTypePickedOnTheSearchPageReadsOnItAndItsSearchIsAnswered() {
        val search = open("/home/search")
        names(search, R.id.top_name, R.id.hot_search_rv) // the page is up once its hot words are
        tapTargetByWord(search.window.decorView, "商品").performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        tapTargetByWord(popup.contentView, "商品")
        tapTargetByWord(popup.contentView, "店铺").performClick()
        assertFalse(popup.isShowing)
        tapTargetByWord(search.window.decorView, "店铺")
        search.findViewById<EditText>(R.id.keyword_et).apply { setText("大米") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("五常大米 10kg"), names(search, R.id.result_goods_name_tv, R.id.result_rv))
        assertEquals("店铺", shownWithSize(search.findViewById<TextView>(R.id.goods_type_tv)).text.toString())
    }

    @Test
    fun theSecondSearchScreenShowsTheHotWordsThenTheGoodsOfTheKeywordSearched() {
        // nothing opens it: started by its intent, as Android would
        val search = Robolectric.buildActivity(com.eldanor.home.ui.activity.search.SearchActivityV2::class.java).also { built.add(it) }.setup().get()
        assertEquals(listOf("脐橙", "大米"), names(search, R.id.top_name, R.id.hot_search_rv))
        search.findViewById<EditText>(R.id.keyword_et).apply { setText("大米") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("五常大米 10kg"), names(search, R.id.result_goods_name_tv, R.id.result_rv))
    }

    @Test
    fun theFirstIntensivePageListsTheGoodsOfItsTag() {
        // nothing opens it: started by its intent, as Android would
        val page = Robolectric.buildActivity(com.eldanor.home.ui.activity.intensive.IntensiveActivity::class.java).also { built.add(it) }.setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 1 }
        // the goods tagged day_yeahgo, not every goods on sale
        assertEquals(listOf("土鸡蛋 30枚"), (list.adapter as com.eldanor.home.adapter.IntensiveAdapter).data.map { it.goodsName })
    }

    @Test
    fun aHealthyLivingSearchListsTheGoodsAndKeepsTheKeywordInItsOwnHistory() {
        val search = open("/home/healthLivingSearch")
        search.findViewById<EditText>(R.id.et_search).apply { setText("钙") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the recommended goods (钙片 among them) may show before or after the search's answer
        waitFor { server.list("healthSearchHistory").size() > 0 }
        assertTrue("钙片 60粒" in names(search, R.id.tv_health_name, R.id.health_search_recycler))
        val kept = server.list("healthSearchHistory").map { it.asJsonObject }
        assertEquals(listOf("钙" to "3"), kept.map { it["keyword"].asString to it["searchType"].asString })
    }

    @Test
    fun aFreshStoresHomeShowsTheStoreAndItsGoodsPages() {
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1001") })
        val tabs = store.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount == 2 }
        assertEquals("鲜丰社区店", store.findViewById<TextView>(R.id.store_name_tv).text.toString())
        assertEquals(listOf("店主推荐", "提醒进货"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theStoreOwnersPicksListTheStoresGoodsAndOneIsAddedToTheMembersFreshCart() {
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1001") }) as FragmentActivity
        val page = {
            store.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.fresh.fragment.RecommendShopOwnerFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        waitFor { (page()?.childCount ?: 0) > 0 }
        val row = page()!!.getChildAt(0)
        assertEquals("有机大米 5kg", row.findViewById<TextView>(R.id.product_name_tv).text.toString())
        row.findViewById<android.view.View>(R.id.fresh_add_img).performClick()
        val kept = { server.list("cartLines").map { it.asJsonObject }.filter { it["family"].asString == "collectFreshCart" } }
        waitFor { kept().isNotEmpty() }
        assertEquals(listOf("1001", "9001", "1"), listOf("memberId", "skuId", "quantity").map { kept()[0][it].asString })
    }

    @Test
    fun aCategoryWhoseGoodsMatchTheFreshCartsOnlyOffSaleLineKeepsTheStoreOwnersCategories() {
        // the member's fresh cart holds only the store's strawberries (生鲜), now off sale
        server.list("cartLines").add(com.google.gson.JsonParser.parseString(
            """{"memberId": "1001", "family": "collectFreshCart", "skuId": "9003", "objectId": "0", "activityId": "0", "quantity": 1, "isChecked": true}"""))
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1001") }) as FragmentActivity
        val page = { store.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.fresh.fragment.RecommendShopOwnerFragment>().firstOrNull()?.view }
        val goods = { page()?.findViewById<RecyclerView>(R.id.recyclerView)?.let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.product_name_tv)?.text?.toString() } } }
        // the first category, 粮油, shows its rice; then 生鲜 is picked
        await { goods()?.takeIf { "有机大米 5kg" in it } }
        val categories = page()!!.findViewById<RecyclerView>(R.id.category_rv)
        tapTargetByWord(categories, "生鲜").performClick()
        await { goods()?.takeIf { "时令草莓 500g" in it } }
        assertTrue(categories.isShown)
    }

    /** The texts of view [id] in the rows of list [listId] on the page [F] of [store], the list scrolled down as a user would (rows below the fold show once scrolled to), then back to its top. */
    private inline fun <reified F : androidx.fragment.app.Fragment> pageTexts(store: FragmentActivity, listId: Int, id: Int): List<String> {
        val list = store.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.findViewById<RecyclerView>(listId) ?: return emptyList()
        val texts = sortedMapOf<Int, String>()
        do {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { row -> row.findViewById<TextView>(id)?.let { texts[list.getChildAdapterPosition(row)] = it.text.toString() } }
        } while (list.height > 0 && list.canScrollVertically(1).also { if (it) list.scrollBy(0, list.height) })
        list.scrollToPosition(0)
        return texts.values.toList()
    }

    @Test
    fun aFreshStoresSelfPickupPageListsItsGoodsAndItsExpressPageListsTheShippedGoodsByCategory() {
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1003") }) as FragmentActivity
        val tabs = store.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("到店自提", "快递到家"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val selfPickup = { pageTexts<com.eldanor.home.ui.activity.fresh.fragment.SelfDeliveryFragment>(store, R.id.recyclerView, R.id.product_name_tv) }
        waitFor { selfPickup().isNotEmpty() }
        assertEquals(listOf("东北大米 10kg", "花生油 5L"), selfPickup())

        tapTargetByWord(tabs, "快递到家").performClick()
        val express = { id: Int, listId: Int -> pageTexts<com.eldanor.home.ui.activity.fresh.fragment.ExpressDeliveryFragment>(store, listId, id) }
        waitFor { express(R.id.product_name_tv, R.id.recyclerView).isNotEmpty() }
        assertEquals(listOf("水果", "大米"), express(R.id.fresh_cate_name_tv, R.id.category_rv))
        assertEquals(listOf("赣南脐橙 5斤"), express(R.id.product_name_tv, R.id.recyclerView))
        // another category replaces the list with its own goods
        tapTargetByWord(store.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.fresh.fragment.ExpressDeliveryFragment>()
            .single().view!!.findViewById<RecyclerView>(R.id.category_rv), "大米").performClick()
        waitFor { express(R.id.product_name_tv, R.id.recyclerView) == listOf("五常大米 10kg") }
        assertEquals(listOf("五常大米 10kg"), express(R.id.product_name_tv, R.id.recyclerView))
    }

    @Test
    fun reachingAStoresGoodsEndAgainBeforeItsNextPageArrivesAddsThatPageOnce() {
        // 21 goods on sale in S1001: a first page of 20 and one more
        val rice = server.find("cartGoods", "skuId", "9001")
        repeat(19) { server.list("cartGoods").add(rice.deepCopy().apply { addProperty("skuId", "${9100 + it}") }) }
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        val goods = com.eldanor.home.ui.activity.fresh.fragment.OrdinaryGoodsFragment().apply { arguments = Bundle().apply { putString("storeNo", "S1001") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, goods).commitNow()
        val list = goods.requireView().findViewById<RecyclerView>(R.id.goods_rv)
        waitFor { list.adapter!!.itemCount == 20 }
        goods.mRefresh.autoLoadMore()
        goods.mRefresh.autoLoadMore()
        waitFor { list.adapter!!.itemCount >= 21 }
        waitFor(2_000) { list.adapter!!.itemCount > 21 }
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun aFreshStoresNearbyHotSaleListsTheBestSellersWithinReachOfTheMembersLocation() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        System.setProperty("amap.location", "30.2741,120.1551")
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1004") }) as FragmentActivity
        val goods = { pageTexts<com.eldanor.home.ui.activity.fresh.fragment.NearByHotSellFragment>(store, R.id.recyclerView, R.id.tv_title) }
        waitFor { goods().isNotEmpty() }
        // the pickup point at 滨江, 9 km away, is out of reach; the best seller comes first
        assertEquals(listOf("五常大米 10kg", "赣南脐橙 5斤"), goods())
    }

    @Test
    fun healthyLivingShowsItsCategoriesAsTabsAndTheGoodsOfTheFirst() {
        val page = open("/home/healthLiving") as FragmentActivity
        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("营养保健", "健康食品"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val goods = { pageTexts<com.eldanor.home.ui.activity.health_living.HealthLivingFragment>(page, R.id.recyclerView, R.id.product_name_tv) }
        waitFor { goods().isNotEmpty() }
        assertEquals(listOf("钙片 60粒", "维生素C 100片"), goods())
    }

    @Test
    fun healthyLivingsCartBarShowsTheOrderMinimum() {
        val page = open("/home/healthLiving") as FragmentActivity
        val tip = page.findViewById<TextView>(com.eldanor.widgets.R.id.tip_tv)
        waitFor { tip.text.isNotEmpty() }
        assertEquals("满2件或¥50.00起订", tip.text.toString())
    }

    /** Healthy-living goods added twice to the member's cart, checked out (去结算) on the store's stock order, placed and paid from the wallet. */
    @Test
    fun aHealthyLivingGoodsAddedTwiceIsOrderedAndPaid() {
        val page = open("/home/healthLiving") as FragmentActivity
        val list = {
            page.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.health_living.HealthLivingFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        val row = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.product_name_tv)?.text?.toString() == "钙片 60粒" } } }
        val kept = { server.list("cartLines").map { it.asJsonObject }.filter { it["memberId"].asString == "1001" && it["skuId"].asString == "8011" } }
        for (count in 1..2) {
            waitFor { row() != null }
            row()!!.findViewById<android.view.View>(R.id.fresh_add_img).performClick()
            waitFor { row()?.findViewById<TextView>(R.id.count_tv)?.text?.toString() == "$count" } // the cart as the server now holds it
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the fly-to-cart copy, which holds the next add till it lands
        }
        assertEquals(2, kept().single()["quantity"].asInt)
        val bar = page.findViewById<TextView>(com.eldanor.widgets.R.id.fresh_current_price_tv)
        waitFor { bar.text.toString() == "¥118.00" }
        val pause = { val end = System.currentTimeMillis() + 1_100; waitFor { System.currentTimeMillis() > end } } // a tap within a second of the last one is dropped
        pause()
        tapTargetByWord(page.window.decorView, "去结算").performClick()
        val confirm = started(com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity::class.java.name) as FragmentActivity
        val fragment = confirm.supportFragmentManager.findFragmentByTag("fragment") as com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderStoreNewFragment
        val adapter = fragment.requireView().findViewById<RecyclerView>(com.eldanor.shopping.R.id.recyclerView).adapter as com.eldanor.shopping.adapter.ConfirmOrderStoreFreshAdapter
        val payMoney = fragment.requireView().findViewById<TextView>(com.eldanor.shopping.R.id.order_tvPayMoney)
        waitFor { adapter.data.isNotEmpty() && payMoney.text.isNotEmpty() }
        assertEquals(listOf("钙片 60粒" to 2), adapter.data[0].localSkuList!!.map { it.goodsName to it.buyNum })
        assertEquals("¥118.00", payMoney.text.toString())

        val orders = server.list("orders").size()
        pause()
        tapTargetByWord(fragment.requireView(), "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(listOf(11800, 30), listOf(order["payAmount"].asInt, order["orderType"].asInt))
        val cashier = started(com.eldanor.shopping.ui.activity.cashier.CashierActivity::class.java.name) as com.eldanor.shopping.ui.activity.cashier.CashierActivity
        waitFor { cashier.viewModel.myMoneyBean.value != null && cashier.viewModel.cashierData.value != null }
        pause()
        cashier.findViewById<TextView>(com.eldanor.shopping.R.id.cashier_btPay).performClick()
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.eldanor.shopping.ui.dialog.PayPassDialog }
            .findViewById<com.eldanor.shopping.ui.view.PayPsdInputView>(com.eldanor.shopping.R.id.password).setText("123456")
        waitFor { order["paid"].asBoolean }
        assertTrue(order["paid"].asBoolean)
        assertTrue(kept().isEmpty()) // the ordered line left the cart
    }

    @Test
    fun oatsAddedTwiceReadTwoOnTheirRow() {
        val page = open("/home/healthLiving") as FragmentActivity
        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        waitFor { tabs.tabCount == 2 }
        tapTargetByWord(tabs, "健康食品").performClick()
        val row = {
            page.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.health_living.HealthLivingFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.product_name_tv)?.text?.toString() == "燕麦片 1kg" }
        }
        for (count in listOf("1", "2")) {
            waitFor { row() != null }
            row()!!.findViewById<android.view.View>(R.id.fresh_add_img).performClick()
            waitFor { row()?.findViewById<TextView>(R.id.count_tv)?.text?.toString() == count }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the fly-to-cart copy, which holds the next add till it lands
        }
        assertEquals(2, server.list("cartLines").map { it.asJsonObject }.single { it["skuId"].asString == "8021" }["quantity"].asInt)
        assertEquals("2", row()!!.findViewById<TextView>(R.id.count_tv).text.toString())
    }

    @Test
    fun aHealthyLivingSearchSortedByTheLowestUnitPriceListsTheCheapestFirst() {
        val search = open("/home/healthLivingSearch") as com.eldanor.home.ui.activity.health_living.HealthLivingSearchActivity
        waitFor { search.viewModel.recommendGoodsList.value != null } // the recommended goods, which the results replace
        search.findViewById<EditText>(R.id.et_search).apply { setText("片") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val adapter = search.findViewById<RecyclerView>(R.id.health_search_recycler).adapter as com.eldanor.home.adapter.HealthSearchListAdapter
        val results = { adapter.data.mapNotNull { it.goods?.goodsName } }
        waitFor { results().size == 3 }
        tapTargetByWord(search.findViewById(android.R.id.content), "排序").performClick()
        val options = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals("单价最低优先", options.getChildAt(2).findViewById<TextView>(R.id.tv_filter).text.toString())
        options.getChildAt(2).performClick()
        waitFor { results().first() == "燕麦片 1kg" }
        assertEquals(listOf("燕麦片 1kg", "维生素C 100片", "钙片 60粒"), results())
    }

    @Test
    fun theIntensivePagesExpressGoodsOpensItsDetail() {
        SPUtils.setParam(app, "store", com.google.gson.JsonObject().apply { addProperty("storeNo", "S1003") }.toString())
        val page = open("/home/intensive") as FragmentActivity
        val tabs = { page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout) }
        waitFor { tabs()?.tabCount == 2 }
        tapTargetByWord(tabs()!!, "快递到家").performClick()
        val row = {
            page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<com.eldanor.home.ui.activity.fresh.fragment.ExpressDeliveryFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.product_name_tv)?.text?.toString() == "赣南脐橙 5斤" }
        }
        waitFor { row() != null }
        com.eldanor.router.YGRouterManager.instance = null
        tapTargetByWord(row()!!, "赣南脐橙 5斤").performClick()
        val detail = nextStarted(app) { it.component?.className == com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity::class.java.name }
        assertEquals(listOf("501", "5011", "2"), listOf("spuId", "skuId", "orderType").map { detail.getStringExtra(it) })
    }

    @Test
    fun aHealthyLivingSubCategoryOpensTheListOfItsGoods() {
        val page = open("/home/healthLiving") as FragmentActivity
        val grid = {
            page.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.health_living.HealthLivingFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.flexbox)
        }
        waitFor { (grid()?.childCount ?: 0) == 2 }
        tapTargetByWord(grid()!!, "维生素").performClick()
        val list = started() as FragmentActivity
        assertEquals("维生素", list.findViewById<TextView>(R.id.tv_title).text.toString())
        val goods = { pageTexts<com.eldanor.home.ui.activity.health_living.HealthLivingFragment>(list, R.id.recyclerView, R.id.product_name_tv) }
        waitFor { goods().isNotEmpty() }
        assertEquals(listOf("维生素C 100片"), goods())
    }

    @Test
    fun theIntensivePageHostsTheIntensiveBuyingOfTheChosenStore() {
        SPUtils.setParam(app, "store", com.google.gson.JsonObject().apply { addProperty("storeNo", "S1002") }.toString())
        val page = open("/home/intensive") as FragmentActivity
        val storeName = {
            page.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.fragment.IntensiveFragment2>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.store_name_tv)?.text?.toString()
        }
        waitFor { storeName() == "湖滨自提点" }
        assertEquals("湖滨自提点", storeName())
    }

    @Test
    fun aMemberRemindsTheFreshStoreToStockAGoods() {
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1001") }) as FragmentActivity
        val tabs = store.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount == 2 }
        tapTargetByWord(tabs, "提醒进货").performClick()
        val page = {
            store.supportFragmentManager.fragments.filterIsInstance<com.eldanor.home.ui.activity.fresh.fragment.RemindPurchaseFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        // the empty view stands in the list until the goods come
        waitFor { page()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_title) != null }
        val row = page()!!.getChildAt(0)
        assertEquals("山东大白菜", row.findViewById<TextView>(R.id.tv_title).text.toString())
        tapTargetByWord(row, "提醒店主集约").performClick()
        waitFor { server.list("homeStockReminders").size() > 0 }
        val kept = server.list("homeStockReminders")[0].asJsonObject
        assertEquals(listOf("1001", "S1001", "5021"), listOf("memberId", "storeNo", "skuId").map { kept[it].asString })
    }

    @Test
    fun theWeeklySalesBuyButtonOpensTheGoodsDetail() {
        val sale = open("/home/spikeWeek") as FragmentActivity
        val rows = {
            sale.supportFragmentManager.findFragmentByTag("fragment")?.childFragmentManager?.fragments.orEmpty()
                .filterIsInstance<SpikeWeekChildFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .filter { it.findViewById<TextView>(R.id.tv_title)?.text == "赣南脐橙 5斤" }
        }
        waitFor { rows().isNotEmpty() }
        assertEquals("128人疯抢中", sale.findViewById<TextView>(R.id.tv_user).text.toString())
        rows()[0].findViewById<TextView>(R.id.tv_spike).apply { assertEquals("抢购", text.toString()) }.performClick()
        val detail = nextStarted(app) { it.component?.className == com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity::class.java.name }
        assertEquals(listOf("501", "5011", "2"), listOf("spuId", "skuId", "orderType").map { detail.getStringExtra(it) })
    }

    @Test
    fun theWeeklySaleListsItsGoodsAgainAfterTheScreenIsRecreated() {
        open("/home/spikeWeek")
        // the goods the week pages hold (read from their adapters: the recreated screen is not laid out)
        val goods = { sale: FragmentActivity ->
            sale.supportFragmentManager.findFragmentByTag("fragment")?.childFragmentManager?.fragments.orEmpty()
                .filterIsInstance<SpikeWeekChildFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? com.eldanor.home.adapter.SpikeWeekAdapter }
                .flatMap { adapter -> adapter.data.map { it.title } }
        }
        waitFor { goods(built.last().get() as FragmentActivity).isNotEmpty() }
        // a configuration change: the pages are made again from what the screen saved
        val again = built.last().recreate().get() as FragmentActivity
        waitFor { "赣南脐橙 5斤" in goods(again) }
        assertTrue("赣南脐橙 5斤" in goods(again))
    }

    @Test
    fun theWeeklySaleRemindsTheMemberOfAGoodsOfNextWeek() {
        val sale = open("/home/spikeWeek") as FragmentActivity
        tapTargetByWord(sale.window.decorView, "下周预告").performClick()
        val rows = {
            sale.supportFragmentManager.findFragmentByTag("fragment")!!.childFragmentManager.fragments
                .filterIsInstance<SpikeWeekChildFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .filter { it.findViewById<TextView>(R.id.tv_title)?.text == "五常大米 10kg" }
        }
        waitFor { rows().isNotEmpty() }
        assertEquals("36人等待中", sale.findViewById<TextView>(R.id.tv_user).text.toString())
        val remind = rows()[0].findViewById<TextView>(R.id.tv_spike)
        assertEquals("提醒我", remind.text.toString())
        remind.performClick()
        waitFor { rows().firstOrNull()?.findViewById<TextView>(R.id.tv_spike)?.text == "已提醒" }
        assertEquals("已提醒", rows()[0].findViewById<TextView>(R.id.tv_spike).text.toString())
        assertEquals("503", server.list("homeWeekReminders")[0].asJsonObject["spuId"].asString)

        // the list's go-top brings the folded header back out
        val appBar = sale.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar_layout)
        appBar.setExpanded(false, false)
        await { appBar.takeIf { it.top < 0 } }
        val goTop = generateSequence(rows()[0]) { it.parent as? android.view.View }.firstNotNullOf { it.findViewById<android.view.View>(R.id.iv_goTop) }
        shownWithSize(goTop).performClick()
        await { appBar.takeIf { it.top == 0 } }
    }
}
