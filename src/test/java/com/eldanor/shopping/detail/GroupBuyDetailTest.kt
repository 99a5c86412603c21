package com.eldanor.shopping.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.cashier.CashierActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentSingle
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.dialog.PayPassDialog
import com.eldanor.shopping.ui.dialog.SingleGoodsShareDialog
import com.eldanor.shopping.ui.view.PayPsdInputView
import com.eldanor.testing.await
import org.robolectric.shadows.ShadowDialog
import com.eldanor.shopping.ui.activity.single.SingleDetailActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import com.google.gson.JsonObject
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
import shopserver.ShopServer

/** The group-buy detail (/shopping/singleDetail, started by its intent as nothing navigates to it) on the server's groups. */
@RunWith(RobolectricTestRunner::class)
class GroupBuyDetailTest {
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

    private fun open(groupId: String): SingleDetailActivity {
        val intent = Intent(app, SingleDetailActivity::class.java).putExtra("spuId", "911").putExtra("skuId", "9101")
            .putExtra("objectId", groupId).putExtra("activityId", "A1").putExtra("orderType", "3")
        return Robolectric.buildActivity(SingleDetailActivity::class.java, intent).also { built.add(it) }.setup().get()
    }

    private fun SingleDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun groupBuyDetailShowsTheGoodsAndWhatTheGroupLacks() {
        val detail = open("501")
        waitFor { detail.text(R.id.tv_name).isNotEmpty() && detail.text(R.id.tv_go) == "立即参团" }
        assertEquals("拼团蜂蜜 500g", detail.text(R.id.tv_name))
        assertFalse(detail.findViewById<View>(R.id.emptyView).isShown) // the goods came: no 已下架 page
        assertEquals("仅差2人成团,时间仅剩", detail.text(R.id.tv_count))
        val groupGoods = detail.findViewById<RecyclerView>(R.id.recyclerView1)
        waitFor { groupGoods.adapter!!.itemCount == 1 }
        assertEquals(1, groupGoods.adapter!!.itemCount)
    }

    @Test
    fun aFullGroupLetsTheMemberOpenANewOne() {
        val detail = open("502")
        // the tap reads the goods detail, which comes apart from the group's label
        waitFor { detail.text(R.id.tv_go) == "我也要开团" && detail.text(R.id.tv_name).isNotEmpty() }
        assertEquals("该商品已拼团成功，您可重新发起！", detail.text(R.id.tv_count))
        tapTargetByWord(detail.window.decorView, "我也要开团").performClick()
        waitFor { server.list("buyGroups").any { (it as JsonObject)["createMemberId"].asString == "1001" } }
        assertTrue(server.list("buyGroups").any { (it as JsonObject)["createMemberId"].asString == "1001" })
    }

    /** 立即参团 on an open group: the confirm order prices the goods at the group price, takes a second (within the goods' maximum of 5), and its order is placed at it; paid from the wallet, the payer is in the group, which lacks one less. */
    @Test
    fun joiningAnOpenGroupOrdersAtTheGroupPriceAndPayingJoinsTheGroup() {
        val detail = open("501")
        waitFor { detail.text(R.id.tv_go) == "立即参团" && detail.text(R.id.tv_name).isNotEmpty() }
        YGRouterManager.instance = null
        tapTargetByWord(detail.window.decorView, "立即参团").performClick()
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java,
            nextStarted(app) { it.component?.className == ConfirmOrderActivity::class.java.name && it.getStringExtra("data")!!.contains("9101") }).also { built.add(it) }.setup().get()
        waitFor { confirm.findViewById<TextView>(R.id.order_tvPayMoney)?.text?.contains("19.90") == true }
        assertEquals("¥19.90", confirm.findViewById<TextView>(R.id.order_tvPayMoney).text.toString())
        val adding = System.currentTimeMillis() + 1_100 // past the + button's guard against double taps
        waitFor { System.currentTimeMillis() > adding }
        confirm.findViewById<RecyclerView>(R.id.shopListRv).apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewById<View>(R.id.iv_add).performClick()
        waitFor { confirm.findViewById<TextView>(R.id.order_tvPayMoney).text.toString() == "¥39.80" }
        val orders = server.list("orders").size()
        val end = System.currentTimeMillis() + 1_100 // past the pay button's guard against double taps
        waitFor { System.currentTimeMillis() > end }
        YGRouterManager.instance = null
        tapTargetByWord(confirm.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        assertEquals(3980, server.list("orders").last().asJsonObject["payAmount"].asInt)

        val cashier = Robolectric.buildActivity(CashierActivity::class.java,
            nextStarted(app) { it.component?.className == CashierActivity::class.java.name }).also { built.add(it) }.setup().get()
        val paying = System.currentTimeMillis() + 1_100 // the pay buttons' guard keeps one time for the whole app
        waitFor { cashier.viewModel.myMoneyBean.value != null && cashier.viewModel.cashierData.value != null && System.currentTimeMillis() > paying }
        YGRouterManager.instance = null
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
        val result = Robolectric.buildActivity(CashierResultActivity::class.java,
            nextStarted(app) { it.component?.className == CashierResultActivity::class.java.name }).also { built.add(it) }.setup().get()
        val joiner = server.find("buyGroups", "groupId", "501").getAsJsonArray("joinMemberArr").map { it.asJsonObject }.single { it["joinMemberId"].asString == "1001" }
        assertEquals("小王", joiner["nickName"].asString) // listed by his own name and picture, as the opener
        assertTrue(joiner["icon"].asString.endsWith("pictures/member-1001.png"))
        val invite = await { ShadowDialog.getShownDialogs().lastOrNull { it is SingleGoodsShareDialog && it.isShowing } }
        assertEquals("还差1人拼团成功\n邀请好友参团吧", invite.findViewById<TextView>(R.id.tv_count).text.toString())
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        assertTrue(result.supportFragmentManager.fragments.any { it is CashierResultFragmentSingle })
    }
}
