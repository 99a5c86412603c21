package com.eldanor.flutter_native

import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.await
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.flutter_native.ui.after_sales.AfterSalesApplySubmitActivity
import com.eldanor.flutter_native.ui.after_sales.AfterSalesApplyTypeActivity
import com.eldanor.flutter_native.ui.after_sales.AfterSalesDeliverActivity
import com.eldanor.flutter_native.ui.after_sales.AfterSalesDetailActivity
import com.eldanor.flutter_native.ui.after_sales.AfterSalesHistoryActivity
import com.eldanor.flutter_native.ui.after_sales.ExpressPickerActivity
import com.eldanor.flutter_native.ui.order.OrderDetailActivity
import com.eldanor.flutter_native.ui.order.view.OrderDetailBottomWidget
import com.eldanor.flutter_native.ui.order.OrderListActivity
import com.eldanor.flutter_native.ui.order.OrderListAdapter
import com.eldanor.flutter_native.ui.order.OrderSearchActivity
import com.eldanor.flutter_native.ui.setting.AboutUsActivity
import com.eldanor.web.ui.activity.fdd.FddWebViewModel
import com.eldanor.flutter_native.ui.setting.AppSettingActivity
import com.eldanor.flutter_native.ui.setting.AppSettingNoLoginActivity
import com.eldanor.flutter_native.ui.FNMainActivity
import android.widget.Switch
import com.eldanor.flutter_native.ui.setting.CancelAccountActivity
import com.eldanor.flutter_native.ui.setting.CancelAccountResultActivity
import com.eldanor.flutter_native.ui.setting.SetLoginPwdActivity
import com.eldanor.flutter_native.ui.user.BindPhone2Activity
import com.eldanor.flutter_native.ui.user.BindPhoneActivity
import android.widget.LinearLayout
import com.eldanor.widget.views.HZNTVerificationCodeView
import shopserver.LoginApi
import androidx.viewpager.widget.ViewPager
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.MD5Utils
import com.eldanor.shopping.okhttp.ApiServiceShop
import com.eldanor.shopping.ui.activity.cashier.CashierViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.onlyPicture
import com.lzy.imagepicker.ui.ImageGridActivity
import org.robolectric.Shadows.shadowOf
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.waitFor
import com.eldanor.widget.views.dialog.Common2Dialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The native "mine" pages, reached by their routes as the mine tab's pages open them, on stubs/server's data. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their code countdowns (timer threads that post to the main looper) stop with them. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun login(memberId: String) = SPUtils.setParam(app, "accessToken", server.sessions.issue(memberId).accessToken)

    private fun started(type: Class<*>? = null): Intent = nextStarted(app) { type == null || it.component?.className == type.name }

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).also { built.add(it) }.setup().get()

    private fun lastDialog() = ShadowDialog.getLatestDialog()

    @Test
    fun myOrdersListTheServersOrdersAndATappedOneOpensItsDetail() {
        login("1001")
        YGRouterManager.getInstance(app).navigateUrl("/mine/order/list")
        val orders = open(OrderListActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = open(OrderDetailActivity::class.java)
        assertEquals("S2", detail.intent.getStringExtra("sumId"))
        val name = detail.findViewById<android.view.View>(R.id.store_view).findViewById<TextView>(R.id.tv_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("苹果", name.text.toString())
        shownWithSize(detail.findViewById<View>(R.id.iv_back)).performClick()
        assertTrue(detail.isFinishing)

        // 待邀请: no order of the member waits for friends, so the tab offers 返回首页, which sends him home
        val codes = mutableListOf<Int>()
        val bus = Observer<EventMessage> { codes += it.code }
        LiveEventBus.get(EventMessage::class.java).observeForever(bus)
        orders.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        tapTargetByWord(await { orders.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("status") == 7 }?.view }, "返回首页").performClick()
        await { codes.takeIf { EventCode.GO_HOME in it } }
        LiveEventBus.get(EventMessage::class.java).removeObserver(bus)
    }

    /** A row that showed an unpaid order (取消订单, 立即付款), used again for a shipped one, offers only 确认收货. */
    @Test
    fun aReusedOrderRowKeepsNoButtonOfItsFormerOrder() {
        login("1001")
        YGRouterManager.getInstance(app).navigateUrl("/mine/order/list")
        val list = open(OrderListActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!! as com.chad.library.adapter.base.viewholder.BaseViewHolder // S1, unpaid
        (list.adapter as OrderListAdapter).onBindViewHolder(row, 1) // S2, shipped
        assertEquals(View.GONE, row.getView<TextView>(R.id.tv_cancel).visibility)
        assertEquals("确认收货", row.getView<TextView>(R.id.tv_buy).text.toString())
    }

    @Test
    fun anOrderPaidInTheCashierIsListedUnderMyOrdersToBeReceived() {
        login("1001")
        server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"T1","spuId":"P1","goodsName":"测试米","skuName":"1kg","salePrice":1500,"marketPrice":1800,"stockNum":9,"goodsState":"1","storeNo":"S1001","thumbnail":""}"""))
        val shop = RetrofitClient.createService(ApiServiceShop::class.java)
        val created = runBlocking {
            shop.createOrder("""{"token":"${shop.getOrderToken().data}","deliveryInfo":{"id":"A1","consignee":"张三"},"storeGoodsInfos":[{"storeNo":"S1001","goodsInfos":[{"spuId":"P1","skuId":"T1","skuNum":2}]}]}"""
                .toRequestBody("application/json".toMediaType())).data!!
        }
        val cashier = CashierViewModel()
        cashier.requestPrepay(created.id.toString(), 5, MD5Utils.md5("123456"))
        waitFor { cashier.pay.value != null }

        YGRouterManager.getInstance(app).navigateUrl("/mine/order/list")
        val orders = open(OrderListActivity::class.java)
        orders.findViewById<ViewPager>(R.id.viewPager).currentItem = 3 // 待收货: status 2
        waitFor { toBeReceived(orders)?.data?.isNotEmpty() == true }
        assertEquals(listOf(created.orderSn to "待发货"), toBeReceived(orders)!!.data.map { it.orderSn to it.statusStr })
    }

    /** An order of one [skuId] placed (of [orderType]) to the member's address and paid from the wallet, as the confirm page and the cashier place and pay it; its sumId. */
    private fun placedAndPaid(storeNo: String, skuId: String, orderType: Int): String {
        val shop = RetrofitClient.createService(ApiServiceShop::class.java)
        val created = runBlocking {
            shop.createOrder("""{"token":"${shop.getOrderToken().data}","deliveryInfo":{"id":"A1","consignee":"王小明","phone":"13800000001"},"orderType":$orderType,"storeGoodsInfos":[{"storeNo":"$storeNo","goodsInfos":[{"skuId":"$skuId","skuNum":1,"orderType":$orderType,"objectId":"0","activityId":"0"}]}]}"""
                .toRequestBody("application/json".toMediaType())).data!!
        }
        val cashier = CashierViewModel()
        cashier.requestPrepay(created.id.toString(), 5, MD5Utils.md5("123456"))
        waitFor { cashier.pay.value != null }
        return created.id.toString()
    }

    private fun orderDetail(sumId: String): ActivityController<OrderDetailActivity> {
        YGRouterManager.getInstance(app).navigateUrl("/mine/order/detail", android.os.Bundle().apply { putString("sumId", sumId); putString("subId", "B$sumId") })
        return Robolectric.buildActivity(OrderDetailActivity::class.java, started()).also { built.add(it) }.setup()
    }

    /** 再次购买 on a flash-sale order (秒杀土鸡蛋, order type 2) opens the goods' detail as the flash sale it was bought in. */
    @Test
    fun buyingAgainFromAFlashSaleOrderOpensTheGoodsAsAFlashSale() {
        login("1001")
        val detail = orderDetail(placedAndPaid("S1001", "9002", 2)).get()
        val name = detail.findViewById<android.view.View>(R.id.store_view).findViewById<TextView>(R.id.tv_name)
        waitFor { name.text.isNotEmpty() }
        YGRouterManager.instance = null
        detail.findViewById<TextView>(R.id.tv_again).performClick()
        val goods = started()
        assertEquals(listOf("2", "902", "9002"), listOf("orderType", "spuId", "skuId").map { goods.getStringExtra(it) })
    }

    /** A paid order of a goods signed for by contract (店主经营礼包) offers 签署合同, and 查看合同 once its contract was made on the sign page. */
    @Test
    fun aPaidOrderOfAContractGoodsOffersItsContract() {
        login("1001")
        val sumId = placedAndPaid("S1002", "9201", 2)
        val controller = orderDetail(sumId)
        val buttons = controller.get().findViewById<OrderDetailBottomWidget>(R.id.bottom_layout).findViewById<RecyclerView>(R.id.recycler_view).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        fun texts() = buttons.data.map { (it as OrderDetailBottomWidget.Config).text }
        waitFor { "签署合同" in texts() }
        assertTrue(texts().toString(), "签署合同" in texts())
        val sign = FddWebViewModel()
        sign.getContract(businessId = sumId)
        waitFor { sign.fddResultBean.value != null }
        controller.pause().stop().restart().start().resume() // back on the order from the sign page
        waitFor { "查看合同" in texts() }
        assertTrue(texts().toString(), "查看合同" in texts() && "签署合同" !in texts())
    }

    private fun toBeReceived(orders: OrderListActivity) = orders.supportFragmentManager.fragments
        .firstOrNull { it.arguments?.getInt("status") == 2 }?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as OrderListAdapter?

    @Test
    fun orderSearchListsOnlyTheOrdersOfThatGoods() {
        login("1001")
        YGRouterManager.getInstance(app).navigateUrl("/mine/order/list")
        shownWithSize(open(OrderListActivity::class.java).findViewById<TextView>(R.id.txt_right_title)).performClick()
        val search = open(OrderSearchActivity::class.java)
        search.findViewById<EditText>(R.id.et_content).setText(" 苹果 ")
        search.findViewById<TextView>(R.id.tv_search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("O20261202002"), (list.adapter as OrderListAdapter).data.map { it.orderSn })
    }

    /** A paid supplier ("provide") goods order: its detail asks for the order's health report and offers 上传报告 while none is in. */
    @Test
    fun aPaidSupplierGoodsOrderOffersToUploadItsReport() {
        login("1001")
        val order = server.find("orders", "sumId", "S2").deepCopy().apply { addProperty("sumId", "S9"); addProperty("subId", "B9") }
        order.getAsJsonArray("orderSub")[0].asJsonObject.getAsJsonArray("goodsInfo")[0].asJsonObject.apply { addProperty("objectId", "provide"); addProperty("skuId", "T9") }
        server.list("orders").add(order)
        YGRouterManager.getInstance(app).navigateUrl("/mine/order/detail", android.os.Bundle().apply { putString("sumId", "S9"); putString("subId", "B9") })
        val detail = open(OrderDetailActivity::class.java)
        val buttons = detail.findViewById<OrderDetailBottomWidget>(R.id.bottom_layout).findViewById<RecyclerView>(R.id.recycler_view).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        fun texts() = buttons.data.map { (it as OrderDetailBottomWidget.Config).text }
        waitFor { "上传报告" in texts() }
        assertTrue(texts().toString(), "上传报告" in texts())
    }

    /** Order [sumId]'s detail, its goods' after-sales button reading [label], tapped: the type, the form with the first state and reason (and what [fill] adds), submitted; the case's detail. */
    private fun fileFromTheOrderDetail(sumId: String, label: String, fill: (AfterSalesApplySubmitActivity) -> Unit = {}): AfterSalesDetailActivity {
        YGRouterManager.getInstance(app).navigateUrl("/mine/order/detail", android.os.Bundle().apply { putString("sumId", sumId); putString("subId", "B$sumId") })
        val detail = open(OrderDetailActivity::class.java)
        val after = detail.findViewById<TextView>(R.id.tv_after)
        waitFor { after.text.isNotEmpty() }
        assertEquals(label, after.text.toString())
        YGRouterManager.instance = null
        after.performClick()
        val type = open(AfterSalesApplyTypeActivity::class.java)
        waitFor { type.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        tapTargetByWord(type.window.decorView, "仅退款").performClick()
        val submit = open(AfterSalesApplySubmitActivity::class.java)
        waitFor { submit.viewModel.mReasonList.value != null }
        tapTargetByWord(submit.window.decorView, "货物状态").performClick()
        lastDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        tapTargetByWord(submit.window.decorView, "退款原因").performClick()
        lastDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        fill(submit)
        submit.findViewById<android.view.View>(R.id.bt_ok).performClick()
        return open(AfterSalesDetailActivity::class.java)
    }

    @Test
    fun afterSalesAppliedFromTheOrderDetailIsFiledAndShownAndOnceRevokedIsFiledAgain() {
        login("1001")
        val sumId = placedAndPaid("S1001", "9001", 2) // 有机大米 ¥59.90, placed and paid in the app
        val filed = fileFromTheOrderDetail(sumId, "申请售后")
        val case = server.list("fnAfterSales")[0].asJsonObject
        assertEquals(case.get("id").asString, filed.intent.getStringExtra("afterSalesId"))
        assertEquals("$sumId-1", case.get("orderItemId").asString)
        assertEquals("商品质量问题", case.get("reason").asString)
        assertEquals(5990, case.get("returnAmount").asInt)
        assertEquals(1, server.find("orders", "subId", "B$sumId").getAsJsonArray("orderSub")[0].asJsonObject
            .getAsJsonArray("goodsInfo")[0].asJsonObject.get("afterSalesStatus").asInt)
        // the new case awaits the store: it can be changed or revoked, and claims the item's one unit
        waitFor { filed.findViewById<TextView>(R.id.btn_2).text == "撤销申请" }
        assertEquals("修改申请", filed.findViewById<TextView>(R.id.btn_1).text.toString())
        assertEquals("x1", filed.findViewById<TextView>(R.id.tv_sku).text.toString())
        filed.findViewById<TextView>(R.id.btn_2).performClick()
        lastDialog().findViewById<TextView>(R.id.dialog_sure_tv).performClick()
        waitFor { filed.isFinishing }
        val revoked = server.find("fnAfterSales", "id", case.get("id").asString)
        assertEquals(listOf(5, 20), listOf(revoked.get("status").asInt, revoked.get("scheduleStatus").asInt))

        // the goods' after-sales is closed, and it is applied for again, for ¥0.29 with a photo as proof: a second case, open
        val again = fileFromTheOrderDetail(sumId, "售后关闭") { submit ->
            onlyPicture("proof.png")
            val images = submit.findViewById<RecyclerView>(R.id.recyclerView)
            images.measure(0, 0); images.layout(0, 0, 1080, 1920)
            images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_icon).performClick() // the add slot
            val pick = nextStartedForResult(submit, ImageGridActivity::class.java).intent
            val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick).also { built.add(it) }.setup().get()
            shadowOf(submit).receiveResult(pick, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
            waitFor { images.adapter!!.itemCount == 2 && submit.viewModel.mAfterSalesApplyDetail.value != null }
            submit.findViewById<View>(R.id.ll_amount).performClick()
            lastDialog().findViewById<EditText>(R.id.et_content).setText("0.29") // 28.999999999999996 cents as a double
            lastDialog().findViewById<View>(R.id.dialog_sure_tv).performClick()
        }
        val refiled = server.list("fnAfterSales")[1].asJsonObject
        assertEquals(29, refiled.get("returnAmount").asInt)
        assertEquals(server.base + "oss/" + server.list("ossObjects").single().asJsonObject.get("key").asString, refiled.get("proofImageUrl").asString)
        assertEquals(2, server.list("fnAfterSales").size())
        assertEquals(server.list("fnAfterSales")[1].asJsonObject.get("id").asString, again.intent.getStringExtra("afterSalesId"))
        waitFor { again.findViewById<TextView>(R.id.btn_2).text == "撤销申请" }
    }

    private fun applyToCancel(): CancelAccountActivity {
        YGRouterManager.getInstance(app).navigateUrl("/mine/settting")
        val settings = open(AppSettingActivity::class.java)
        settings.findViewById<TextView>(R.id.tv_off_account).performClick()
        waitFor { lastDialog()?.findViewById<TextView>(R.id.tv_ok) != null }
        lastDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        val cancel = open(CancelAccountActivity::class.java)
        cancel.findViewById<TextView>(R.id.bt_submit).performClick()
        waitFor { lastDialog() is Common2Dialog }
        return cancel
    }

    @Test
    fun cancellingTheAccountIsAppliedForWithTheChosenReasonAndCanBeRevoked() {
        login("1002")
        applyToCancel()
        lastDialog().findViewById<TextView>(R.id.dialog_cancel_tv).performClick() // 继续申请
        waitFor { (lastDialog() as? Common2Dialog)?.findViewById<TextView>(R.id.dialog_title_tv)?.text == "注销账号申请成功" }
        lastDialog().findViewById<TextView>(R.id.dialog_sure_tv).performClick()
        val profile = server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1002")
        assertEquals(1, profile.get("cancelStatus").asInt)
        assertEquals("不再使用本应用", profile.get("banReason").asString)

        val result = open(CancelAccountResultActivity::class.java)
        waitFor { result.findViewById<TextView>(R.id.tv_time).text.contains("申请时间") }
        result.findViewById<TextView>(R.id.bt_submit).performClick()
        waitFor { result.isFinishing }
        assertEquals(2, profile.get("cancelStatus").asInt)
    }

    @Test
    fun anAccountWithOrdersUnderwayCannotApplyToCancel() {
        login("1001")
        applyToCancel()
        assertEquals("您还有在处理中的订单，暂时无法注销账号", lastDialog().findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
        assertTrue(server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1001")?.get("cancelStatus")?.asInt != 1)
    }

    private fun loginPasswordPage(): SetLoginPwdActivity {
        login("1001")
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","phoneNumber":"13800000001"}""")
        YGRouterManager.getInstance(app).navigateUrl("/mine/settting")
        open(AppSettingActivity::class.java).findViewById<TextView>(R.id.tv_login_password).performClick()
        val page = open(SetLoginPwdActivity::class.java)
        tapTargetByWord(page.window.decorView, "获取验证码").performClick()
        waitFor { LoginApi.codeFor(server, "13800000001") != null }
        return page
    }

    @Test
    fun theLoginPasswordIsSetFromTheSettingsWithTheSmsCodeSentToTheMembersPhone() {
        val page = loginPasswordPage()
        page.findViewById<EditText>(R.id.et_code).setText(LoginApi.codeFor(server, "13800000001"))
        page.findViewById<EditText>(R.id.et_pwd).setText("abc_123")
        tapTargetByWord(page.window.decorView, "确定").performClick()
        waitFor { page.isFinishing }
        assertEquals("abc_123", server.data.getAsJsonObject("loginPasswords").get("13800000001").asString)
    }

    @Test
    fun aLoginPasswordOfOneKindOfCharacterOrAWrongCodeIsNotSet() {
        val page = loginPasswordPage()
        page.findViewById<EditText>(R.id.et_code).setText(LoginApi.codeFor(server, "13800000001"))
        page.findViewById<EditText>(R.id.et_pwd).setText("123456")
        tapTargetByWord(page.window.decorView, "确定").performClick()
        page.findViewById<EditText>(R.id.et_code).setText("000000".takeIf { it != LoginApi.codeFor(server, "13800000001") } ?: "111111")
        page.findViewById<EditText>(R.id.et_pwd).setText("abc_123")
        tapTargetByWord(page.window.decorView, "确定").performClick()
        waitFor { page.viewModel.setPassword.value == false }
        assertTrue(!page.isFinishing)
        assertEquals("yg123456", server.data.getAsJsonObject("loginPasswords").get("13800000001").asString)
    }

    /** The module's own demo launcher (nothing in the main app starts it) opens the settings of a visitor not logged in. */
    @Test
    fun theSettingsOfAVisitorKeepThePushSwitchOnTheDevice() {
        Robolectric.buildActivity(FNMainActivity::class.java).also { built.add(it) }.setup().get().findViewById<View>(R.id.tv_setting_no).performClick()
        val settings = open(AppSettingNoLoginActivity::class.java)
        settings.findViewById<Switch>(R.id.sw_push).performClick()
        assertEquals(1, SPUtils.getParam(app, "msgPushStatus", 0))
    }

    @Test
    fun aboutUsListsTheServersRowsAndATappedOneOpensItsPage() {
        login("1001")
        YGRouterManager.getInstance(app).navigateUrl("/mine/settting")
        open(AppSettingActivity::class.java).findViewById<TextView>(R.id.tv_about).performClick()
        val about = open(AboutUsActivity::class.java)
        val rows = about.findViewById<LinearLayout>(R.id.container)
        waitFor { rows.childCount == 2 }
        assertEquals(listOf("用户协议", "隐私政策"), (0 until 2).map { (rows.getChildAt(it) as TextView).text.toString() })
        tapTargetByWord(about.window.decorView, "隐私政策").performClick()
        assertEquals("https://mobile.shop.example/web/privacy?v=2&_immersive=0", started().getStringExtra("url"))
    }

    /** The bound phone is verified with a code sent to it, then the change page opens and sends it another. */
    private fun changePhonePage(): BindPhone2Activity {
        login("1001")
        YGRouterManager.getInstance(app).navigateUrl("/mine/modify/mobile/input/ole/mobile/verify/code/page", android.os.Bundle().apply { putString("mobile", "13800000001") })
        val verify = open(BindPhoneActivity::class.java)
        waitFor { LoginApi.codeFor(server, "13800000001") != null }
        verify.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText(LoginApi.codeFor(server, "13800000001"))
        val change = open(BindPhone2Activity::class.java)
        assertEquals("13800000001", change.intent.getStringExtra("mobile"))
        waitFor { change.viewModel.authCodePhoneBean.value != null }
        assertTrue(verify.isFinishing)
        return change
    }

    private fun BindPhone2Activity.confirm(phone: String, code: String) {
        findViewById<EditText>(R.id.et_phone).setText(phone)
        findViewById<EditText>(R.id.et_code).setText(code)
        findViewById<View>(R.id.tv_ok).performClick()
    }

    @Test
    fun theBoundPhoneIsChangedToTheNumberTypedWithTheCodeSentToIt() {
        val change = changePhonePage()
        change.confirm("13900000009", LoginApi.codeFor(server, "13800000001")!!)
        waitFor { change.viewModel.modifyPhoneNumberBean.value != null }
        assertEquals("13900000009", server.find("members", "id", "1001").get("phoneNumber").asString)
        assertEquals("13900000009", server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1001").get("phoneNumber").asString)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheBoundPhoneStays() {
        val change = changePhonePage()
        val code = LoginApi.codeFor(server, "13800000001")!!
        change.confirm("13900000009", if (code == "000000") "111111" else "000000")
        val loading = lastDialog() // shown while the change is asked for
        assertTrue(loading.isShowing)
        waitFor { !loading.isShowing }
        assertEquals(null, change.viewModel.modifyPhoneNumberBean.value)
        assertEquals("13800000001", server.find("members", "id", "1001").get("phoneNumber").asString)
    }

    @Test
    fun theReturnShipmentIsFiledFromTheCaseWithTheCourierPickedAndItsTrackingNumber() {
        login("1001")
        server.list("fnAfterSales").add(JsonParser.parseString(
            """{"id":"R9","memberId":"1001","scheduleStatus":9,"orderType":1,"refundType":2,"returnAmount":3500,"payAmount":3500,"returnNum":1,"goodsName":"苹果","orderSn":"O20261202002","createTime":"2026-12-03 10:00:00","reason":"商品破损"}"""))
        YGRouterManager.getInstance(app).navigateUrl("/mine/after_sales/detail", android.os.Bundle().apply { putString("afterSalesId", "R9") })
        val detail = open(AfterSalesDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.btn_2).text == "填写发货单" }
        detail.findViewById<TextView>(R.id.btn_2).performClick()
        val deliver = open(AfterSalesDeliverActivity::class.java)
        val courier = deliver.findViewById<TextView>(R.id.tv_express_name)
        assertEquals("请选择快递公司", courier.hint?.toString())
        shownWithSize(courier).performClick()
        val picker = open(ExpressPickerActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // sorted by type: 顺丰速运 first
        waitFor { deliver.findViewById<TextView>(R.id.tv_express_name).text == "顺丰速运" }
        deliver.findViewById<EditText>(R.id.et_content).setText(" SF1234567 ")
        deliver.findViewById<android.view.View>(R.id.btn_ok).performClick()
        waitFor { deliver.isFinishing }
        val case = server.find("fnAfterSales", "id", "R9")
        assertEquals(listOf("SF1234567", "1", "顺丰速运", "10"), listOf("shippingCode", "expressType", "expressName", "scheduleStatus").map { case.get(it).asString })

        // the case's negotiation history, opened from its detail, tells of the shipment
        detail.findViewById<TextView>(R.id.txt_right_title).performClick()
        val history = open(AfterSalesHistoryActivity::class.java)
        val entries = history.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (entries.adapter?.itemCount ?: 0) == 1 }
        entries.measure(0, 0); entries.layout(0, 0, 1080, 1920)
        val row = entries.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("买家退货", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("物流公司：顺丰速运，物流单号：SF1234567", row.findViewById<TextView>(R.id.tv_state).text.toString())
    }

    /** 修改申请 on an open case opens the form (the case may still be changed), and the form changes that case, keeping its type. */
    @Test
    fun modifyingAnOpenAfterSalesCaseChangesThatCase() {
        login("1001")
        server.list("fnAfterSales").add(JsonParser.parseString(
            """{"id":"R7","memberId":"1001","status":1,"scheduleStatus":1,"orderItemId":"I2","orderType":1,"refundType":1,"afterSalesType":2,"returnAmount":3500,"payAmount":3500,"returnNum":1,"goodsName":"苹果","orderSn":"O20261202002","createTime":"2026-12-03 10:00:00","reason":"商品破损"}"""))
        val item = server.find("orders", "subId", "B2").getAsJsonArray("orderSub")[0].asJsonObject.getAsJsonArray("goodsInfo")[0].asJsonObject
        item.addProperty("afterSalesStatus", 1)
        item.addProperty("afterSalesApplyId", "R7")
        YGRouterManager.getInstance(app).navigateUrl("/mine/after_sales/detail", android.os.Bundle().apply { putString("afterSalesId", "R7") })
        val detail = open(AfterSalesDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.btn_1).text == "修改申请" }
        detail.findViewById<TextView>(R.id.btn_1).performClick()
        val submit = open(AfterSalesApplySubmitActivity::class.java)
        waitFor { submit.viewModel.mReasonList.value != null && submit.viewModel.mAfterSalesApplyDetail.value != null }
        tapTargetByWord(submit.window.decorView, "货物状态").performClick()
        lastDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        tapTargetByWord(submit.window.decorView, "退款原因").performClick()
        lastDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        submit.findViewById<android.view.View>(R.id.bt_ok).performClick()
        waitFor { server.find("fnAfterSales", "id", "R7").get("reason").asString != "商品破损" }
        assertEquals(1, server.list("fnAfterSales").size()) // no second case
        assertEquals("商品质量问题" to 2, server.find("fnAfterSales", "id", "R7").let { it.get("reason").asString to it.get("afterSalesType").asInt })
    }
}
