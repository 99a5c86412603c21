package com.eldanor.yeahgo

import com.eldanor.testing.nextStarted
import com.eldanor.testing.await
import com.eldanor.testing.waitFor
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.config.RouterPath
import com.eldanor.testing.TestBackend
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.tapTargetByWord
import com.eldanor.yeahgo.bean.Logistics
import com.eldanor.yeahgo.ui.fragment.logistics.LogisticsDialogFragment
import com.eldanor.yeahgo.ui.fragment.logistics.LogisticsFragment
import com.eldanor.yeahgo.ui.fragment.spike.SpikeChildFragment
import com.eldanor.yeahgo.ui.fragment.spike.SpikeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer
import org.robolectric.shadows.ShadowDialog
import com.eldanor.shopping.ui.dialog.RealNameInfoDialog
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity

/** The shell's tab pages, popups and router pages on the backend stand-in's data (MainActivity, the tabs' host, is not in the build yet). */
@RunWith(RobolectricTestRunner::class)
class TabPagesTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()

    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun flashSaleTabListsTodaysGoodsFromTheServer() {
        val activity = host()
        val spike = SpikeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, spike).commitNow()
        var today: SpikeChildFragment? = null
        waitFor {
            today = spike.childFragmentManager.fragments.filterIsInstance<SpikeChildFragment>().firstOrNull()
            today?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0
        }
        val list = today!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("秒杀苹果 5kg", "秒杀大米 10kg"), titles(list))

        // 抢购 opens the goods' detail, on the flash sale's terms
        com.eldanor.router.YGRouterManager.instance = null // it keeps the context of the first caller
        list.getChildAt(0).findViewById<TextView>(R.id.tv_spike).apply { assertEquals("抢购", text.toString()) }.performClick()
        val detail = nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name }
        assertEquals(listOf("7001", "8001", "2", "1", "1"), listOf("spuId", "skuId", "orderType", "activityId", "objectId").map { detail.getStringExtra(it) })

        // the list's go-top brings the folded header back out
        val appBar = spike.requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
        appBar.setExpanded(false, false)
        await { appBar.takeIf { it.top < 0 } }
        shownWithSize(today!!.requireView().findViewById<View>(R.id.iv_go_top)).performClick()
        await { appBar.takeIf { it.top == 0 } }
    }

    @Test
    fun tomorrowsGoodsTakeAReminderThatTheServerKeeps() {
        val activity = host()
        val spike = SpikeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, spike).commitNow()
        // the two tabs lie side by side, above the pager
        fun box(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val tabViews = listOf("今天秒杀", "明日预告").map { tapTargetByWord(spike.requireView(), it) }
        val tabs = tabViews.map(::box)
        val pager = box(spike.requireView().findViewById(R.id.viewpager))
        assertTrue(!Rect.intersects(tabs[0], tabs[1]) && tabs.all { !Rect.intersects(it, pager) })
        tabViews[1].performClick()
        fun tomorrow() = spike.childFragmentManager.fragments.filterIsInstance<SpikeChildFragment>()
            .map { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            .firstOrNull { it != null && it.childCount > 0 && titles(it) == listOf("预告新茶 250g") }
        waitFor { tomorrow() != null }
        val button = tomorrow()!!.getChildAt(0).findViewById<TextView>(R.id.tv_spike)
        assertEquals("提醒我", button.text.toString())
        button.performClick()
        waitFor { tomorrow()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_spike)?.text == "已提醒" }
        assertEquals("已提醒", tomorrow()!!.getChildAt(0).findViewById<TextView>(R.id.tv_spike).text.toString())
        assertEquals(2, server.find("spikeGoods", "spuId", "7003").get("isNotice").asInt)
    }

    @Test
    fun logisticsPopupShowsTheSubOrdersDeliverySteps() {
        val activity = host()
        val dialog = LogisticsDialogFragment(activity)
        dialog.arguments = Bundle().apply {
            putSerializable("data", arrayListOf(Logistics("运输中", "", "3", "5001", "", 0L)))
        }
        dialog.show(activity.supportFragmentManager, "logistics")
        var page: LogisticsFragment? = null
        waitFor {
            page = if (dialog.isAdded) dialog.childFragmentManager.fragments.filterIsInstance<LogisticsFragment>().firstOrNull() else null
            page?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0
        }
        val view = page!!.requireView()
        assertEquals("迅捷快递:SE123", view.findViewById<TextView>(R.id.courier_services_company_tv).text.toString())
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }

    @Test
    fun logisticsOfAnUnknownSubOrderLeavesThePageEmpty() {
        val activity = host()
        val dialog = LogisticsDialogFragment(activity)
        dialog.arguments = Bundle().apply {
            putSerializable("data", arrayListOf(Logistics(null, "", "3", "9999", "", 0L)))
        }
        dialog.show(activity.supportFragmentManager, "logistics")
        waitFor { false }
        assertTrue(dialog.isAdded)
        val page = dialog.childFragmentManager.fragments.filterIsInstance<LogisticsFragment>().first()
        assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount)
        assertEquals("", page.requireView().findViewById<TextView>(R.id.courier_services_company_tv).text.toString())
    }

    @Test
    fun adPlaceholderPagesOpenByTheirRouteAndCloseAtOnce() {
        for (path in listOf(RouterPath.Ad.PAGER_AD_REWARD_VIDEO, RouterPath.Ad.PAGER_AD_DRAW_FEED)) {
            ARouter.getInstance().build(path).withString("posCode", "p1").navigation(app)
            val target = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
            val intent = nextStarted(app) { it.component?.className == target } // the route's screen; one that an earlier test started late is passed over
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()
            assertTrue(path, activity.isFinishing)
        }
    }

    @Test
    fun businessCentreAsksAnUncertifiedMemberToConfirmTheirRealName() {
        com.eldanor.router.YGRouterManager.instance = null // the singleton keeps the context of the test that made it
        ARouter.getInstance().build(RouterPath.Business.PAGER_BUSINESS_LOADING).navigation(app)
        val target = ARouter.getInstance().build(RouterPath.Business.PAGER_BUSINESS_LOADING).also { LogisticsCenter.completion(it) }.destination.name
        val intent = nextStarted(app) { it.component?.className == target }
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { built.add(it) }.setup()
        waitFor { ShadowDialog.getLatestDialog() is RealNameInfoDialog }
        val dialog = ShadowDialog.getLatestDialog() as RealNameInfoDialog
        assertTrue(dialog.isShowing)
        assertEquals("李雷", dialog.findViewById<TextView>(com.eldanor.shopping.R.id.tv_name).text.toString())

        // the member confirms: the certification begun for them opens on its verify page
        dialog.findViewById<android.widget.CheckBox>(com.eldanor.shopping.R.id.checkbox).isChecked = true
        dialog.findViewById<TextView>(com.eldanor.shopping.R.id.tv_ok).performClick()
        val verify = nextStarted(app) { it.component?.className == com.eldanor.web.ui.activity.fdd.FddWebActivity::class.java.name }
        val begun = server.list("webVerifications").single().asJsonObject
        assertEquals("李雷", begun.get("personName").asString)
        assertEquals(server.base + "fdd/verify?transactionNo=" + begun.get("transactionNo").asString, verify.getStringExtra("url"))
    }

    @Test
    fun flashSaleHeaderShowsTheBuyersOfTodaysGoods() {
        val activity = host()
        val spike = SpikeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, spike).commitNow()
        val header = spike.requireView().findViewById<TextView>(R.id.tv_user)
        val roll = spike.requireView().findViewById<RecyclerView>(R.id.roll_recycler)
        fun buyers() = (roll.adapter as? com.eldanor.widget.adapter.AutoRollAdapter)?.data?.map { it.nickName }?.sorted()
        waitFor { header.text.endsWith("人正在疯抢中") && buyers().orEmpty().isNotEmpty() }
        assertEquals("35人正在疯抢中", header.text.toString()) // 30 + 5 sold of today's two goods
        assertEquals(listOf("小美", "蔡蔡", "阿博"), buyers()) // the seeded buyers, in the roll
    }
}
