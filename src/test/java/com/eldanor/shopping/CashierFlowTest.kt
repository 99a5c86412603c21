package com.eldanor.shopping

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.flutter.YGFlutterActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.ui.activity.cashier.CashierActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragment
import com.eldanor.shopping.ui.activity.cashier.CashierResultFragmentContract
import com.eldanor.shopping.ui.activity.cashier.CashierResultLoadingActivity
import com.eldanor.shopping.ui.activity.cashier.PublicTransferActivity
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.shopping.ui.dialog.PayPassDialog
import com.eldanor.shopping.ui.view.PayPsdInputView
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.tapTargetByWord
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.google.gson.JsonParser
import io.flutter.plugin.common.BasicMessageChannel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer
import java.time.Duration

/** The cashier pays a placed order from the wallet, and the pay-status page reads the order's status. */
@RunWith(RobolectricTestRunner::class)
class CashierFlowTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        val now = System.currentTimeMillis()
        server.list("orders").add(JsonParser.parseString(
            """{"id":70001,"orderSn":"YG1","memberId":"1001","payAmount":3000,"orderCreateTime":$now,""" +
                """"payDeadline":${now + 1_800_000},"paid":false,"storeGoodsInfos":[]}"""))
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun pump(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The next [type] started; a page that an earlier page started late is passed over. */
    private fun started(type: Class<*>): Intent = nextStarted(app) { it.component?.className == type.name }

    private val paid get() = server.list("orders").last().asJsonObject.get("paid").asBoolean

    @Test
    fun walletPaysWithTheRightPasswordOnlyAndOpensTheResult() {
        SPUtils.setParam(app, "user_info", server.find("members", "id", "1001").toString()) // the member as signing in keeps them
        YGRouterManager.getInstance(app).navigateUrl("/shopping/cashier", Bundle().apply { putString("type", "0"); putString("orderId", "70001"); putString("spuId", "P1") })
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, started(CashierActivity::class.java)).also { built.add(it) }.setup().get()
        waitFor { cashier.viewModel.myMoneyBean.value != null && cashier.viewModel.cashierData.value != null }
        waitFor { followed() == 4 }
        assertEquals(4, followed()) // the goods at the cashier

        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("654321")
        pump(1_500)
        assertFalse(paid)

        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
        val resultIntent = started(CashierResultActivity::class.java)
        assertTrue(paid)
        assertEquals("17000", server.find("wallets", "memberId", "1001").get("balance").asString)
        val result = Robolectric.buildActivity(CashierResultActivity::class.java, resultIntent).also { built.add(it) }.setup().get()
        val bean = result.intent.extras!!.getParcelable<CashierResultBean>("data")!!
        assertEquals("70001", bean.orderId)
        assertEquals(3000, bean.payAmount)
        assertTrue(result.supportFragmentManager.fragments.any { it is CashierResultFragment })
        waitFor { followed() == 5 }
        assertEquals(5, followed()) // the goods paid
        assertTrue(shadowOf(app).shownToasts.none { it.view?.findViewById<TextView>(R.id.toast_text)?.text?.contains("not found", true) == true })
    }

    private fun followed() = synchronized(server) { server.find("followUsers", "spuId", "P1")?.get("followProcess")?.asInt }

    /** An order of a goods signed for by contract (the seeded 店主经营礼包) opens, once paid, the result that asks to sign it; 去签署 passes on the goods' count. */
    @Test
    fun anOrderOfAGoodsSignedForByContractShowsTheContractOncePaid() {
        server.list("orders").last().asJsonObject.add("storeGoodsInfos",
            JsonParser.parseString("""[{"storeNo":"S1002","goodsInfos":[{"skuId":"9201","skuNum":2,"skuSalePrice":1500}]}]"""))
        YGRouterManager.getInstance(app).navigateUrl("/shopping/cashier", Bundle().apply { putString("type", "0"); putString("orderId", "70001") })
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, started(CashierActivity::class.java)).also { built.add(it) }.setup().get()
        waitFor { cashier.viewModel.myMoneyBean.value != null && cashier.viewModel.cashierData.value != null }
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
        val result = Robolectric.buildActivity(CashierResultActivity::class.java, started(CashierResultActivity::class.java)).also { built.add(it) }.setup().get()
        assertTrue(result.supportFragmentManager.fragments.any { it is CashierResultFragmentContract })
        waitFor { result.findViewById<TextView>(R.id.tv_contract)?.text == "去签署" }
        val sign = ShadowDialog.getShownDialogs().last { it is Common2Dialog && it.isShowing }
        assertEquals("签署合同", sign.findViewById<TextView>(R.id.dialog_title_tv).text.toString())
        sign.dismiss()
        YGRouterManager.instance = null
        result.findViewById<TextView>(R.id.tv_contract).performClick()
        assertEquals("2", nextStarted(app) { it.hasExtra("skuNum") }.getStringExtra("skuNum"))
    }

    /** 微信小程序支付: back from the mini program, the cashier waits for the order's result, which an unpaid order ends in 支付失败. */
    @Test
    fun aMiniProgramPaymentWaitsForItsResultAndEndsInFailureWhenUnpaid() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/cashier", Bundle().apply { putString("type", "0"); putString("orderId", "70001") })
        val controller = Robolectric.buildActivity(CashierActivity::class.java, started(CashierActivity::class.java)).also { built.add(it) }.setup()
        val cashier = controller.get()
        waitFor { cashier.viewModel.payList.value != null && cashier.viewModel.cashierData.value != null }
        val types = cashier.findViewById<RecyclerView>(R.id.recyclerView)
        types.measure(0, 0); types.layout(0, 0, 1080, 1920)
        types.getChildAt(4).performClick() // 微信小程序支付
        pump(1_100) // the pay button's double-tap guard keeps one time for the whole app
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        YGRouterManager.instance = null
        controller.pause().resume() // the user comes back from WeChat's mini program
        val waiting = Robolectric.buildActivity(CashierResultLoadingActivity::class.java, started(CashierResultLoadingActivity::class.java)).also { built.add(it) }.setup().get()
        repeat(16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); pump(100) }
        val failed = ShadowDialog.getShownDialogs().last { it is Common2Dialog && it.isShowing }
        assertEquals("支付失败", failed.findViewById<TextView>(R.id.dialog_title_tv).text.toString())
        assertFalse(waiting.isFinishing || paid)
        failed.dismiss()
    }

    @Test
    fun publicTransferShowsTheCompanyAccountAndTheOrdersNumberToQuoteAndCopiesThem() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/cashier", Bundle().apply { putString("type", "0"); putString("orderId", "70001") })
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, started(CashierActivity::class.java)).also { built.add(it) }.setup().get()
        waitFor { cashier.viewModel.payList.value != null && cashier.viewModel.cashierData.value != null }
        val types = cashier.findViewById<RecyclerView>(R.id.recyclerView)
        types.measure(0, 0); types.layout(0, 0, 1080, 1920)
        types.getChildAt(3).performClick() // the fourth way: 转账(公对公)支付
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        val transfer = Robolectric.buildActivity(PublicTransferActivity::class.java, started(PublicTransferActivity::class.java)).also { built.add(it) }.setup().get()
        assertTrue(cashier.isFinishing)
        assertEquals("¥30.00", transfer.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("约购科技有限公司", transfer.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("YG1", transfer.findViewById<TextView>(R.id.tv_remark).text.toString()) // the order's number, to quote with the transfer
        fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        shownWithSize(transfer.findViewById<TextView>(R.id.tv_remark_copy)).also { assertEquals("复制", it.text.toString()) }.performClick() // one of seven 复制, the remark's
        assertEquals("YG1", clip())
        tapTargetByWord(transfer.window.decorView, "复制全部").performClick()
        assertEquals("30.00\n约购科技有限公司\n6222 0210 0100 8888\n中国工商银行\n杭州武林支行\n浙江省杭州市\nYG1", clip())
        assertFalse(paid) // the money comes by bank, outside the app
        pump(700) // the pay button's double-tap guard keeps one time for the whole app
    }

    @Test
    fun weChatIsRefusedWhenTheWeChatAppIsNotInstalled() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/cashier", Bundle().apply { putString("type", "0"); putString("orderId", "70001") })
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, started(CashierActivity::class.java)).also { built.add(it) }.setup().get()
        waitFor { cashier.viewModel.payList.value != null && cashier.viewModel.cashierData.value != null }
        val types = cashier.findViewById<RecyclerView>(R.id.recyclerView)
        types.measure(0, 0); types.layout(0, 0, 1080, 1920)
        types.getChildAt(1).performClick() // 微信支付
        pump(1_100) // the pay button's double-tap guard keeps one time for the whole app
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        assertEquals(app.getString(R.string.str_uninstall_wx),
            org.robolectric.shadows.ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        pump(300)
        assertFalse(paid)
        assertFalse(server.list("orders").last().asJsonObject.has("payType")) // no prepay was asked for
    }

    /** The cashier the Dart app opens from its store page: its Pigeon call cashierDesk with [arguments]. */
    private fun dartCashier(arguments: Map<Any, Any>): CashierActivity {
        YGRouterManager.getInstance(app).navigateUrl("/flutter/store/member/settled")
        val page = Robolectric.buildActivity(YGFlutterActivity::class.java, nextStarted(app) { it.getStringExtra("entryPoint") == "/store/member/settled" }).also { built.add(it) }.setup().get()
        BasicMessageChannel(page.engineBindings.engine!!.dartExecutor.dartMessenger, "dev.flutter.pigeon.YeahGoNativeApi.cashierDesk", YeahGoCommon.YeahGoNativeApi.getCodec())
            .send(arrayListOf(YeahGoCommon.YGCashierDeskRequest().apply { this.arguments = arguments })) {}
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, started(CashierActivity::class.java)).also { built.add(it) }.setup().get()
        waitFor { cashier.viewModel.myMoneyBean.value != null }
        return cashier
    }

    /** Pays from the wallet with the member's pay password: 支付成功, and a second later back to the Dart page. */
    private fun payFromTheWallet(cashier: CashierActivity) {
        pump(700) // the pay button's double-tap guard keeps one time for the whole app
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
        waitFor { org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text == "支付成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(cashier.isFinishing)
    }

    private val balance get() = server.find("wallets", "memberId", "1001").get("balance").asString

    @Test
    fun theDartAppsCashierPaysTheServiceFeeDueFromTheWallet() {
        val cashier = dartCashier(mapOf("type" to 5))
        waitFor { cashier.viewModel.cashierData.value != null }
        assertEquals("店铺年度服务费", cashier.findViewById<TextView>(R.id.cashier_tvType).text.toString())
        assertEquals("确认支付 ¥99.00", cashier.findViewById<TextView>(R.id.cashier_btPay).text.toString())
        payFromTheWallet(cashier)
        assertEquals("10100", balance)
        assertTrue(server.find("serviceFees", "id", "SF1001").get("paid").asBoolean)
    }

    @Test
    fun theDartAppsCashierPaysTheStoreApplicationsFeeFromTheWallet() {
        val cashier = dartCashier(mapOf("type" to 3, "applyId" to 3001, "payAmount" to 19900, "title" to "社区店铺入驻费"))
        assertEquals("确认支付 ¥199.00", cashier.findViewById<TextView>(R.id.cashier_btPay).text.toString())
        payFromTheWallet(cashier)
        assertEquals("100", balance)
        assertTrue(server.find("shopApplies", "applyId", "3001").get("paid").asBoolean)
    }

    private fun statusPage(): CashierResultLoadingActivity {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/cashierLoading", Bundle().apply { putString("orderId", "70001") })
        return Robolectric.buildActivity(CashierResultLoadingActivity::class.java, started(CashierResultLoadingActivity::class.java)).also { built.add(it) }.setup().get()
    }

    @Test
    fun statusPageEndsInSuccessForAPaidOrderAndInFailureOtherwise() {
        server.list("orders").last().asJsonObject.addProperty("paid", true)
        val page = statusPage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(app.getString(R.string.str_pay_success), page.findViewById<TextView>(R.id.tv_time).text.toString())

        server.list("orders").last().asJsonObject.addProperty("paid", false)
        val unpaid = statusPage()
        repeat(16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); pump(100) }
        assertFalse(unpaid.isFinishing)
        assertTrue(ShadowDialog.getShownDialogs().any { it is Common2Dialog && it.isShowing })
    }
}
