package com.eldanor.shopping

import com.eldanor.testing.shownWithSize
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.bean.MemberOrder
import com.eldanor.shopping.ui.activity.cashier.CashierActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentContract
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentEnd
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentSingle
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentStore
import com.eldanor.shopping.ui.dialog.CashierShareDialog
import com.eldanor.shopping.ui.dialog.RedPacketDialog
import com.eldanor.shopping.ui.dialog.HealthCardRedPacketDialog
import com.eldanor.shopping.ui.dialog.ScanPayDialog
import com.eldanor.shopping.ui.dialog.ShareGoodsDialog
import com.eldanor.shopping.ui.dialog.SingleGoodsShareDialog
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.testing.await
import com.eldanor.shopping.ui.dialog.UnFinishSingleGroupDialog
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.testing.nextStarted
import com.google.gson.Gson
import com.google.gson.JsonParser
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The pay result page's store, end and contract variants, and the cashier's share and unfinished group-order dialogs. */
@RunWith(RobolectricTestRunner::class)
class CashierResultPagesTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() } // the invite and red packet dialogs a test left open
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun started(match: (Intent) -> Boolean = { true }): Intent = nextStarted(app, match) // a page that an earlier test started late is passed over

    /** The result page as the cashier opens it, with the bean the cashier builds. */
    private fun result(type: String, percent: Float = 0f, orderType: String = "2", showContract: Int? = null,
                       orderId: String = "70001", spuId: String? = null, skuId: String? = null, objectId: String? = null,
                       extrasFields: String? = null): CashierResultActivity {
        CashierResultActivity.startActivity(app, CashierResultBean(type, 1_700_000_000_000, "YG1", orderId, 3000, "余额", 0, 0,
            "S9", percent, orderType, spuId, skuId, objectId, null, extrasFields, showContract, 1, 3, null, null))
        val page = Robolectric.buildActivity(CashierResultActivity::class.java, started { it.component?.className == CashierResultActivity::class.java.name }).also { built.add(it) }.setup().get()
        waitFor { page.supportFragmentManager.fragments.isNotEmpty() }
        return page
    }

    @Test
    fun storePurchaseResultOpensThePurchaseDetailOfTheOrder() {
        val page = result("1")
        assertTrue(page.supportFragmentManager.fragments.any { it is CashierResultFragmentStore })
        page.findViewById<TextView>(R.id.tv_finish).performClick()
        val next = started { it.hasExtra("entryPoint") }
        assertEquals("/store/member/purchase/detail", next.getStringExtra("entryPoint"))
        assertEquals("70001", next.getStringExtra("orderId"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun fullyPaidEndResultShowsThePaymentAndOpensThePurchaseDetail() {
        val page = result("2", percent = 1.0f)
        assertTrue(page.supportFragmentManager.fragments.any { it is CashierResultFragmentEnd })
        assertEquals("余额", page.findViewById<TextView>(R.id.tv_payType).text.toString())
        page.findViewById<TextView>(R.id.bt_ok).performClick()
        assertEquals("/store/member/purchase/detail", started { it.hasExtra("entryPoint") }.getStringExtra("entryPoint"))
    }

    @Test
    fun contractResultAsksToSignAndGoesToTheOrdersOnceSigned() {
        val page = result("0", showContract = 1)
        assertTrue(page.supportFragmentManager.fragments.any { it is CashierResultFragmentContract })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.str_ht_sign_content), dialog.findViewById<TextView>(R.id.dialog_title_tv).text.toString())
        assertEquals(app.getString(R.string.str_ht_button_text), page.findViewById<TextView>(R.id.tv_contract).text.toString())
        LiveEventBusUtil.post(EventMessage(300024))
        assertEquals("/mine/order/list", started { it.hasExtra("entryPoint") }.getStringExtra("entryPoint"))
        assertTrue(page.isFinishing)
    }

    private inline fun <reified T> shownDialog(): T = await { ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } } as T

    @Test
    fun groupBuyResultShowsTheOrderAndInvitesFriendsToTheGroup() {
        val page = result("0", orderType = "3", spuId = "911", skuId = "9101", objectId = "501")
        assertTrue(page.supportFragmentManager.fragments.any { it is CashierResultFragmentSingle })
        assertEquals("YG1", page.findViewById<TextView>(R.id.tv_orderNo).text.toString())
        val invite = shownDialog<SingleGoodsShareDialog>() // group 501: three to make it, one joined
        assertEquals("还差2人拼团成功\n邀请好友参团吧", invite.findViewById<TextView>(R.id.tv_count).text.toString())
        val more = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { more.adapter!!.itemCount == 1 } // the group-buy goods to join next
        assertEquals(1, more.adapter!!.itemCount)
        shownWithSize(invite.findViewById<android.view.View>(R.id.iv_close)).performClick()
        assertFalse(invite.isShowing)
        shownWithSize(page.findViewById<android.view.View>(R.id.iv_back)).performClick() // back: to the orders
        assertEquals("/mine/order/list", started { it.hasExtra("entryPoint") }.getStringExtra("entryPoint"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun paidOrderBringsTheDaysRedPacketThatLeadsToTheCart() {
        server.list("orders").add(JsonParser.parseString(
            """{"id":70004,"orderSn":"YG4","memberId":"1001","payAmount":3000,"paid":true,"storeGoodsInfos":[]}"""))
        val page = result("0", orderId = "70004")
        val packet = shownDialog<RedPacketDialog>()
        assertEquals("12.5", packet.findViewById<TextView>(R.id.tv_price).text.toString())
        assertTrue(packet.findViewById<TextView>(R.id.tv_time).text.endsWith(" 后过期"))
        shownWithSize(packet.findViewById<android.view.View>(R.id.iv_go)).performClick()
        assertTrue(page.isFinishing)
        assertEquals("com.eldanor.shopping.ui.activity.cart.CartListActivity", started { it.component?.className == "com.eldanor.shopping.ui.activity.cart.CartListActivity" }.component!!.className)
    }

    @Test
    fun paidHealthCardOrderShowsTheCardsRedPacketThatOpensMyCards() {
        server.list("orders").add(JsonParser.parseString(
            """{"id":70005,"orderSn":"YG5","memberId":"1001","payAmount":9900,"paid":true,"storeGoodsInfos":[]}"""))
        result("0", orderType = "32", orderId = "70005")
        val packet = shownDialog<HealthCardRedPacketDialog>()
        assertEquals("健康卡已到账", packet.findViewById<TextView>(R.id.tv_title).text.toString())
        packet.findViewById<TextView>(R.id.bt_left).performClick() // the only button: it also closes the packet
        assertFalse(packet.isShowing)
        assertEquals("com.eldanor.health.ui.mine.MyHealthCardListActivity", started { it.component?.className == "com.eldanor.health.ui.mine.MyHealthCardListActivity" }.component!!.className)
    }

    @Test
    fun resultOfAGoodsOrderOffersToShareTheGoods() {
        val page = result("0", spuId = "901", skuId = "9001")
        val share = shownDialog<ShareGoodsDialog>()
        val channels = share.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, channels.adapter!!.itemCount) // WeChat, moments, community, poster
        channels.measure(0, 0); channels.layout(0, 0, 800, 800)
        channels.getChildAt(3).performClick()
        assertFalse(share.isShowing)
        assertFalse(page.isFinishing)
    }

    @Test
    fun scannedDeviceOrderShowsThePromotionThatLeadsToHealthCards() {
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","phoneNumber":"13800000001"}""")
        result("0", extrasFields = "3") // as the scan-code page pays a device
        val promotion = shownDialog<ScanPayDialog>()
        promotion.findViewById<android.view.View>(R.id.activity_post_img).performClick()
        assertFalse(promotion.isShowing)
        assertEquals("com.eldanor.health.ui.healthCard.BuyHealthCardListActivity", started { it.component?.className == "com.eldanor.health.ui.healthCard.BuyHealthCardListActivity" }.component!!.className)
    }

    @Test
    fun payForMeShareDialogCloses_andHandsOnTheChosenChannel() {
        val activity = Robolectric.buildActivity(CashierResultActivity::class.java).also { built.add(it) }.setup().get()
        val chosen = mutableListOf<String>()
        val dialog = CashierShareDialog(activity)
        dialog.listener = object : CashierShareDialog.ShareListener {
            override fun onWechatShare() { chosen.add("wechat") }
            override fun onCircleShare() { chosen.add("circle") }
            override fun onQqShare() { chosen.add("qq") }
            override fun onYgShare() { chosen.add("yg") }
            override fun onPosterShare() { chosen.add("poster") }
        }
        dialog.show()
        val poster = dialog.findViewById<TextView>(R.id.tv_poster)
        assertEquals(app.getString(R.string.str_share_poster), poster.text.toString())
        poster.performClick()
        assertEquals(listOf("poster"), chosen)
        assertFalse(dialog.isShowing)
    }

    private fun unfinishedOrder(secondsLeft: Long): MemberOrder = Gson().fromJson(
        """{"activityId":"A1","groupId":"G1","orderId":"70002","payAmount":990,"distancetime":$secondsLeft,"objectId":"single",
           "joinMemberArr":[],"curGoods":{"goodsName":"拼团茶","goodsDesc":"","imageUrl":"","images":[],"activitySaleNum":5}}""",
        MemberOrder::class.java)

    @Test
    fun unfinishedGroupOrderIsCancelledOnTheServer() {
        server.list("orders").add(JsonParser.parseString(
            """{"id":70002,"orderSn":"YG2","memberId":"1001","payAmount":990,"paid":false,"storeGoodsInfos":[]}"""))
        val activity = Robolectric.buildActivity(CashierResultActivity::class.java).also { built.add(it) }.setup().get()
        val dialog = UnFinishSingleGroupDialog(activity)
        dialog.setData(unfinishedOrder(600))
        dialog.show()
        dialog.findViewById<TextView>(R.id.un_finish_content_cancel_tv).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_sure_tv).performClick()
        waitFor { !dialog.isShowing }
        assertNull(server.find("orders", "orderSn", "YG2"))
    }

    @Test
    fun expiredGroupOrderIsNeitherPaidNorCancelled() {
        val activity = Robolectric.buildActivity(CashierResultActivity::class.java).also { built.add(it) }.setup().get()
        val dialog = UnFinishSingleGroupDialog(activity)
        dialog.setData(unfinishedOrder(0))
        dialog.show()
        dialog.findViewById<TextView>(R.id.un_finish_content_pay_tv).performClick()
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle() // the dialog's dismiss listener, which stops its countdown's timer thread, runs from the looper
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == CashierActivity::class.java.name })
    }
}
