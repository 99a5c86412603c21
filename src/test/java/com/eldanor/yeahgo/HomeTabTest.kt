package com.eldanor.yeahgo

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.amap.ui.activity.selectStore.SelectStoreActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.ui.activity.category.CategoryActivity
import com.eldanor.home.ui.activity.fresh.fragment.SelfDeliveryFragment
import com.eldanor.home.ui.fragment.IntensiveFragment2
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
import com.eldanor.yeahgo.ui.fragment.home.HomeNewFragment
import com.eldanor.yeahgo.ui.fragment.home.HandlerUtil
import com.eldanor.yeahgo.ui.fragment.home.view.HomeCouponView
import com.eldanor.yeahgo.bean.Content
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.ui.fragment.home.data.HomeDataListAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/** The home and intensive tabs of the running app, on the backend stand-in's floors and goods. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        server.list("bootAds").remove(0)
        SPUtils.setParam(app, "agree_agreement", true)
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Starts the app as its launcher does and comes to the main screen, on the home tab. */
    private fun startApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { built.add(it) }.setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash) { it.component?.className == MainActivity::class.java.name }).also { built.add(it) }.setup().get()
    }

    private inline fun <reified F : Fragment> MainActivity.page(): F = await { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }

    private fun texts(view: android.view.View, id: Int): List<String> =
        if (view.id == id && view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) } else emptyList()

    private fun hotGoods(list: RecyclerView) = (list.adapter as HomeDataListAdapter)
        .floors.mapNotNull { it.homeData?.title }

    @Test
    fun homeTabShowsTheServersFloorsAndPagesItsHotGoods() {
        // 21 hot goods: a first page of 20, then one more
        val hot = server.list("homeHotGoods")
        for (i in 6..21) hot.add(hot[0].deepCopy().apply { asJsonObject.addProperty("title", "好货$i") })
        val home = startApp().page<HomeNewFragment>()
        val list = await { home.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { hotGoods(it).isNotEmpty() } }
        // the eight floors of the layout, then the first page of hot goods
        assertEquals(listOf(4, 3, 5, 1, 6, 2, 9, 8) + List(20) { -8 }, (list.adapter as HomeDataListAdapter).floors.map { it.floorType })
        await { texts(list, R.id.category_name_tv).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("生鲜", "粮油", "日用"), texts(list, R.id.category_name_tv))
        // 特价爆品 and 限时秒杀 end within the day, as the flash sale does: their countdowns read no days
        list.scrollToPosition(3)
        val ends = await { texts(list, R.id.time_tv).takeIf { it.isNotEmpty() } }
        assertTrue(ends.toString(), ends.all { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d 后结束")) })
        list.scrollToPosition(4)
        await { list.findViewById<TextView>(R.id.tv_m)?.takeIf { it.text.isNotEmpty() } }
        assertFalse(list.findViewById<View>(R.id.tv_day).isShown)
        list.scrollToPosition(0)

        val refresh = home.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        refresh.autoLoadMore()
        await { hotGoods(list).size.takeIf { it == 21 } }
        assertEquals("好货21", hotGoods(list).last())
        // the last page is reached: no more loading, and at the list's end 没有更多了 shows below its last row
        assertFalse(refresh.autoLoadMore())
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val noMore = await { ArrayList<View>().also { refresh.findViewsWithText(it, "没有更多了", View.FIND_VIEWS_WITH_TEXT) }.singleOrNull()?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) } }
        val last = await { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView }
        val lastBox = Rect().also { assertTrue(last.getGlobalVisibleRect(it)) }
        assertEquals(last.height, lastBox.height())
        val noMoreBox = Rect().also { noMore.getGlobalVisibleRect(it) }
        assertTrue("$lastBox above $noMoreBox", noMoreBox.top >= lastBox.bottom)

        // pulled down, the tab shows the server's floors anew
        server.data.getAsJsonObject("homeFloorData").getAsJsonObject("F2").getAsJsonArray("data")[0].asJsonObject.addProperty("title", "海鲜")
        refresh.autoRefresh()
        await { texts(list, R.id.category_name_tv).takeIf { it.firstOrNull() == "海鲜" } }
        // and its hot goods from the first page again
        assertEquals("赣南脐橙 5斤", await { hotGoods(list).takeIf { it.size == 20 } }.first())

        // the coupon floor's heading reads above its coupons (its row asked for again each turn: once in a full run the one
        // request was lost, and the list stayed on rows 1 to 4)
        val heading = await { list.scrollToPosition(5); list.findViewById<TextView>(R.id.tv_coupon_title)?.takeIf { it.text == "领券中心" && it.height > 0 } }
        assertTrue(heading.bottom <= (heading.parent as View).findViewById<View>(R.id.coupon_rv).top)

        // the hot floor's more link opens the hot goods
        com.eldanor.router.YGRouterManager.instance = null // it keeps the context of the first caller
        list.scrollToPosition(7)
        com.eldanor.testing.tapTargetByWord(await { list.findViewById<View>(R.id.hot_layout) }, "更多>").performClick()
        val hotPage = Robolectric.buildActivity(com.eldanor.home.ui.activity.spike.SpikeGoodsActivity::class.java,
            nextStarted(app) { it.component?.className == com.eldanor.home.ui.activity.spike.SpikeGoodsActivity::class.java.name }).also { built.add(it) }.setup().get()
        // whose goods, tapped by its name, opens its detail
        com.eldanor.router.YGRouterManager.instance = null
        com.eldanor.testing.tapTargetByWord(hotPage.window.decorView, "赣南脐橙 5斤").performClick()
        nextStarted(app) { it.component?.className == com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity::class.java.name }
    }

    @Test
    fun aCategoryTileOpensTheCategoryScreenOnThatCategory() {
        com.eldanor.router.YGRouterManager.instance = null // it keeps the context of the first caller
        val home = startApp().page<HomeNewFragment>()
        val list = await { home.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { hotGoods(it).isNotEmpty() } }
        // the tile named 粮油, as its row lays it out
        fun named(view: android.view.View, text: String): android.view.View? =
            if (view.id == R.id.category_name_tv && (view as TextView).text == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { named(g.getChildAt(it), text) } }
        val tile = await { named(list, "粮油") }
        generateSequence(tile) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        val intent = nextStarted(app) { it.component?.className == CategoryActivity::class.java.name }
        val category = Robolectric.buildActivity(CategoryActivity::class.java, intent).also { built.add(it) }.setup()
        fun names(id: Int) = (category.get().findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data.map { it as ShopCategory }
        // 粮油 is the chosen first-level category, and its own second-level ones are listed
        assertEquals("粮油", await { names(com.eldanor.home.R.id.first_category_rv).firstOrNull { it.isChecked } }.gcName)
        assertEquals(listOf("推荐", "大米"), await { names(com.eldanor.home.R.id.second_category_layout).map { it.gcName }.takeIf { it.isNotEmpty() } })
        // the cart sheet, with its 清空, shows only once the cart is opened
        assertFalse(category.get().findViewById<View>(com.eldanor.widgets.R.id.cart_delete_layout).isShown)
        category.pause().stop().destroy()
    }

    @Test
    fun aCouponFloorTheServerHidesLeavesTheHomeTab() {
        server.data.getAsJsonObject("homeFloorData").getAsJsonObject("F6").getAsJsonObject("data").addProperty("isShow", 0)
        val home = startApp().page<HomeNewFragment>()
        val list = await { home.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { hotGoods(it).isNotEmpty() } }
        await { (list.adapter as HomeDataListAdapter).floors.takeIf { f -> f.none { it.floorType == 2 } } }
    }

    @Test
    fun aCouponFloorViewShowsItsCoupons() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        val coupons = HomeCouponView(host)
        host.setContentView(coupons)
        coupons.initData(HomeFloor(null, Content(listOf(HomeData(marketPrice = 10000, freeAmount = 1000), HomeData(marketPrice = 20000, freeAmount = 3000)),
            1, "", 1, 1, null), "F6", 2, null, null))
        assertEquals(listOf("满100.00元可用", "满200.00元可用"), await { texts(coupons, R.id.coupon_full_amount_tv).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun closingTheAppStopsTheHomeTabsCountdownClock() {
        startApp().page<HomeNewFragment>()
        // the flash-sale floor's countdown starts the tab's clock: its tick (message 1) is on its way
        await { HandlerUtil.handler?.takeIf { it.hasMessages(1) } }
        built.asReversed().forEach { it.close() }
        built.clear()
        assertFalse(HandlerUtil.handler!!.hasMessages(1))
        assertNull(HandlerUtil.callback)
    }

    @Test
    fun aNoticeFloorTheServerSendsWithoutNoticesLeavesTheHomeTab() {
        server.list("homeFloors").map { it.asJsonObject }.single { it.get("floorId").asString == "F3" }
            .getAsJsonObject("content").apply { remove("data"); addProperty("dataType", 0) }
        val home = startApp().page<HomeNewFragment>()
        val list = await { home.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { hotGoods(it).isNotEmpty() } }
        val notice = await { list.findViewHolderForAdapterPosition(2)?.itemView }
        assertEquals(0, notice.findViewById<android.widget.ViewFlipper>(R.id.viewFlipper).childCount)
        assertEquals(listOf("生鲜", "粮油", "日用"), await { texts(list, R.id.category_name_tv).takeIf { it.isNotEmpty() } })
    }

    /** The intensive tab, with the pickup store [storeNo] chosen before. */
    private fun openIntensiveTab(storeNo: String): IntensiveFragment2 {
        SPUtils.setParam(app, "store", JsonObject().apply { addProperty("storeNo", storeNo) }.toString())
        val main = startApp()
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        await { tabs.childCount.takeIf { it > 2 } }
        tabs.getChildAt(2).performClick()
        return main.page()
    }

    private fun storeName(page: IntensiveFragment2) = page.view?.findViewById<TextView>(R.id.store_name_tv)?.text?.toString()

    @Test
    fun intensiveTabListsTheChosenStoresGoods() {
        val intensive = openIntensiveTab("S1002") // S1001 is also a fresh store, whose home has pages of its own
        // the store's name comes from the server's status of the saved store
        await { storeName(intensive)?.takeIf { it == "湖滨自提点" } }
        val goods = await { intensive.childFragmentManager.fragments.filterIsInstance<SelfDeliveryFragment>().firstOrNull()?.view
            ?.let { texts(it, com.eldanor.home.R.id.product_name_tv) }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("东北大米 10kg", "花生油 5L"), goods)
    }

    @Test
    fun aSavedStoreTheServerNoLongerKnowsIsForgotten() {
        val intensive = openIntensiveTab("S9999")
        await { (SPUtils.getParam(app, "store", "x") as String).takeIf { it.isEmpty() } }
        // the first store is then chosen by hand
        com.eldanor.testing.tapTargetByWord(intensive.requireView(), "选择自提点").performClick()
        com.eldanor.testing.nextStartedForResult(intensive.requireActivity(), SelectStoreActivity::class.java)
    }

    @Test
    fun theStorePickedFromTheIntensiveTabShowsThereAndIsKept() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "30.2719,120.1645")
        val intensive = openIntensiveTab("S1002")
        await { storeName(intensive)?.takeIf { it == "湖滨自提点" } }
        com.eldanor.testing.tapTargetByWord(intensive.requireView(), "湖滨自提点").performClick()
        val main = intensive.requireActivity()
        val pick = await { generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == SelectStoreActivity::class.java.name } }
        val picker = Robolectric.buildActivity(SelectStoreActivity::class.java, pick.intent).also { built.add(it) }.setup().get()
        // the map's tap on 武林自提点's marker
        picker.onMarkerClick(await { picker.aMap?.mapScreenMarkers?.firstOrNull { it.position.latitude == 30.2719 } })
        picker.findViewById<View>(com.eldanor.amap.R.id.confirm_pic_up_point_bt).performClick()
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("武林自提点", storeName(intensive))
        assertEquals("S1001", JsonParser.parseString(SPUtils.getParam(app, "store", "") as String).asJsonObject["storeNo"].asString)
    }
}
