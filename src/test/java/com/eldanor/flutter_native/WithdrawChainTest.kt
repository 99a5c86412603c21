package com.eldanor.flutter_native

import com.eldanor.testing.tapTargetByWord
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.flutter_native.ui.financial.AccountTradeLogListActivity
import com.eldanor.flutter_native.ui.financial.AccountsVerifySmsCodeActivity
import com.eldanor.flutter_native.ui.financial.adapter.TradeLogListAdapter
import com.eldanor.flutter_native.ui.financial.AccountsWithdrawActivity
import com.eldanor.flutter_native.ui.financial.AccountsWithdrawConfirmActivity
import com.eldanor.flutter_native.ui.financial.AccountsWithdrawResultActivity
import com.eldanor.flutter_native.ui.financial.AccountsWithdrawSignViewActivity
import com.eldanor.flutter_native.ui.financial.AddBankCardActivity
import com.eldanor.flutter_native.ui.financial.BankPickerActivity
import com.eldanor.flutter_native.ui.financial.FinancialAccountHomeActivity
import com.eldanor.flutter_native.ui.financial.MyBankListActivity
import com.eldanor.flutter_native.ui.financial.UnbindBankcardActivity
import com.eldanor.flutter_native.ui.financial.WithdrawApplyOtherActivity
import com.eldanor.flutter_native.ui.financial.WithdrawApplyOtherResultDetailActivity
import com.eldanor.flutter_native.ui.financial.WithdrawApplyOtherResultListActivity
import com.lzy.imagepicker.ui.ImageGridActivity
import com.eldanor.flutter_native.ui.financial.PaymentManagerActivity
import com.eldanor.flutter_native.ui.financial.SetPaymentPasswordActivity
import com.eldanor.flutter_native.view.SignatureView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.MD5Utils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.testing.onlyPicture
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.waitFor
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.LoginApi
import shopserver.ShopServer

/** The store account's withdraw chain: balance, a card bound by SMS code, the withdraw, its pay password and result. */
@RunWith(RobolectricTestRunner::class)
class WithdrawChainTest {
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

    /** A store owner (userType 1) with a certified real name, whose account has the pay password 246810. */
    private fun storeOwner(memberId: String, phone: String): JsonObject {
        SPUtils.setParam(app, "accessToken", server.sessions.issue(memberId).accessToken)
        SPUtils.setParam(app, "user_info", """{"id":"$memberId","userType":1,"phoneNumber":"$phone"}""")
        server.list("memberAuth").add(JsonParser.parseString(
            """{"memberId":"$memberId","realName":"王小明","idcard":"110101199001011234","isIdcardAuth":1}"""))
        val account = server.data.getAsJsonObject("fnAccountsTemplate").deepCopy()
        account.addProperty("payPassword", MD5Utils.md5("246810").lowercase())
        server.data.getAsJsonObject("fnAccounts").add(memberId, account)
        return account
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun started(type: Class<*>? = null): Intent = nextStarted(app) { type == null || it.component?.className == type.name }

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).also { built.add(it) }.setup().get()

    private fun accountHome(): FinancialAccountHomeActivity {
        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts")
        val home = open(FinancialAccountHomeActivity::class.java)
        waitFor { home.viewModel.accountInfoBean.value != null && home.viewModel.memberAuthInfoBean.value != null }
        return home
    }

    @Test
    fun aWithdrawFromTheAccountHomeGoesToTheCardBoundThereAndIsTakenFromTheBalance() {
        val account = storeOwner("3101", "13900003101")
        val home = accountHome()
        assertEquals("100.00", home.findViewById<TextView>(R.id.tv_amount).text.toString())
        home.findViewById<View>(R.id.tv_tx).performClick()
        assertEquals("请先添加银行卡", toast())

        val addCard = open(AddBankCardActivity::class.java)
        waitFor { addCard.viewModel.areaAllBean.value != null }
        await { addCard.findViewById<TextView>(R.id.tv_name).text.toString().takeIf { it == "王**明" } } // the holder's name: the card is bound under it
        addCard.findViewById<EditText>(R.id.et_bank_code).setText("6222020000001234")
        addCard.findViewById<View>(R.id.tv_bank_type).performClick()
        val pick = started()
        val picker = Robolectric.buildActivity(BankPickerActivity::class.java, pick).also { built.add(it) }.setup().get()
        val banks = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (banks.adapter?.itemCount ?: 0) >= 2 }
        banks.measure(0, 0); banks.layout(0, 0, 1080, 1920)
        banks.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(addCard).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        addCard.findViewById<View>(R.id.tv_city).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("浙江省 杭州市", addCard.findViewById<TextView>(R.id.tv_city).text.toString())
        addCard.findViewById<EditText>(R.id.et_phone).setText("13900003101")
        addCard.findViewById<View>(R.id.tv_agree).performClick()
        addCard.findViewById<View>(R.id.bt_ok).performClick()

        val sms = open(AccountsVerifySmsCodeActivity::class.java)
        var code: String? = null
        waitFor { LoginApi.codeFor(server, "13900003101")?.also { code = it } != null }
        sms.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText(code)
        waitFor { sms.isFinishing }
        val card = account.getAsJsonObject("card")
        assertEquals(listOf("建设银行", "王小明", "1", "11"), listOf("bankName", "realname", "provCode", "areaCode").map { card.get(it).asString })

        waitFor { home.viewModel.accountInfoBean.value?.withdrawCardName == "建设银行" }
        home.findViewById<View>(R.id.tv_tx).performClick()
        val withdraw = open(AccountsWithdrawActivity::class.java)
        waitFor { withdraw.findViewById<TextView>(R.id.tv_desc).text == "(6222020000001234)" }
        waitFor { withdraw.findViewById<TextView>(R.id.tv_money_1).text.contains("100") } // the balance shown: the "all" tap reads it
        assertEquals(false, withdraw.findViewById<View>(R.id.tv_other).isShown) // no other payee for this account
        withdraw.findViewById<View>(R.id.tv_money_1_all).performClick()
        assertEquals("100.0", withdraw.findViewById<EditText>(R.id.et_amount).text.toString())
        withdraw.findViewById<EditText>(R.id.et_amount).setText("1.15") // 114.99999999999999 cents as a double: taken as 115, not cut to 114
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()

        val confirm = open(AccountsWithdrawConfirmActivity::class.java)
        assertEquals("1.15 元", confirm.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("货款", confirm.findViewById<TextView>(R.id.tv_amount_type).text.toString())
        confirm.findViewById<Button>(R.id.bt_ok).performClick()
        ShadowDialog.getLatestDialog().findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("246810")

        val result = open(AccountsWithdrawResultActivity::class.java)
        assertEquals("¥1.15", result.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("建设银行(1234)", result.findViewById<TextView>(R.id.tv_bank).text.toString())
        assertEquals("9885", account.get("balanceAvailable").asString)
        val record = server.list("fnWithdraws").map { it.asJsonObject }.single { it.get("memberId").asString == "3101" }
        assertEquals(listOf("115", "goodsAmount"), listOf(record.get("amount").asString, record.get("type").asString))
        assertEquals("-115", server.find("fnTradeLogs", "tradeSn", record.get("sn").asString).get("changeAmount").asString)
        result.findViewById<Button>(R.id.bt_ok).performClick()
        val log = open(AccountTradeLogListActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (log.adapter as TradeLogListAdapter).data.any { it.tradeSn == record.get("sn").asString } }
        assertEquals("-115", (log.adapter as TradeLogListAdapter).data.single { it.tradeSn == record.get("sn").asString }.changeAmount)
    }

    @Test
    fun withdrawingWithoutAPayPasswordFirstAsksToSetOne() {
        storeOwner("3102", "13900003102").remove("payPassword")
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val intent = started()
        assertEquals(SetPaymentPasswordActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("type", -1))
    }

    @Test
    fun aWithdrawAboveTheBalanceOrWithAWrongPayPasswordTakesNothing() {
        val account = storeOwner("3103", "13900003103")
        account.add("card", JsonParser.parseString("""{"cardNo":"6222020000005678","bankName":"工商银行","cardName":"王小明"}"""))
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val withdraw = open(AccountsWithdrawActivity::class.java)
        waitFor { withdraw.findViewById<TextView>(R.id.tv_desc).text.isNotEmpty() }
        withdraw.findViewById<CheckBox>(R.id.cb_money_1).performClick()
        withdraw.findViewById<EditText>(R.id.et_amount).setText("100.01")
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()
        waitFor { toast() == "可提现余额不足" }
        assertNull(shadowOf(app).nextStartedActivity)

        withdraw.findViewById<EditText>(R.id.et_amount).setText("100")
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()
        val confirm = open(AccountsWithdrawConfirmActivity::class.java)
        confirm.findViewById<Button>(R.id.bt_ok).performClick()
        ShadowDialog.getLatestDialog().findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("111111")
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_desc_tv)?.text == "支付密码错误，请重试" }
        assertEquals("10000", account.get("balanceAvailable").asString)
        assertEquals(0, server.list("fnWithdraws").count { it.asJsonObject.get("memberId").asString == "3103" })
    }

    @Test
    fun aForgottenPayPasswordIsSetAnewWithTheSmsCodeSentToTheMembersPhone() {
        val account = storeOwner("1001", "13800000001")
        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts/set/payment/password/manager")
        open(PaymentManagerActivity::class.java).findViewById<View>(R.id.tv_pay_2).performClick()
        val sms = open(AccountsVerifySmsCodeActivity::class.java)
        var code: String? = null
        waitFor { LoginApi.codeFor(server, "13800000001")?.also { code = it } != null }
        sms.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText(code)
        open(SetPaymentPasswordActivity::class.java).findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("975310")
        val again = open(SetPaymentPasswordActivity::class.java)
        again.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("975310")
        again.findViewById<Button>(R.id.bt_ok).performClick()
        waitFor { again.isFinishing }
        assertEquals(MD5Utils.md5("975310").lowercase(), account.get("payPassword").asString)
    }

    @Test
    fun anEarningsWithdrawIsPaidOnceItsSettlementBillIsSignedByHand() {
        val account = storeOwner("3104", "13900003104")
        SPUtils.setParam(app, "user_info", """{"id":"3104","userType":0,"phoneNumber":"13900003104"}""")
        account.addProperty("commissionAvailable", "20000")
        account.add("card", JsonParser.parseString("""{"cardNo":"6222020000009999","bankName":"农业银行","cardName":"王小明"}"""))
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val withdraw = open(AccountsWithdrawActivity::class.java)
        waitFor { withdraw.findViewById<TextView>(R.id.tv_desc).text.isNotEmpty() }
        withdraw.findViewById<CheckBox>(R.id.cb_money_2).performClick()
        withdraw.findViewById<EditText>(R.id.et_amount).setText("50")
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()

        val confirm = open(AccountsWithdrawConfirmActivity::class.java)
        val goSign = confirm.findViewById<TextView>(R.id.tv_go_sign)
        waitFor { confirm.viewModel.withdrawPreSettleBillBean.value != null } // the bill, unsigned: "去签署" shows before any answer
        confirm.findViewById<Button>(R.id.bt_ok).performClick()
        assertEquals("请先签署任务结算单", toast())
        (goSign.text as Spanned).getSpans(0, goSign.text.length, ClickableSpan::class.java).single().onClick(goSign)
        val sign = open(AccountsWithdrawSignViewActivity::class.java)
        val rows = sign.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920) // the whole bill, as scrolled through
        val line = rows.getChildAt(1) // under the header: 单价, 合计金额, 服务费金额, 税前收入（元）
        assertEquals(listOf("50.00", "50.00", "3.00", "47.00"), listOf(R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8).map { line.findViewById<TextView>(it).text.toString() })
        assertEquals("47.00", rows.getChildAt(rows.adapter!!.itemCount - 1).findViewById<TextView>(R.id.tv_8).text.toString()) // the total
        tapTargetByWord(sign.window.decorView, "手写签名").performClick()
        val sheet = ShadowDialog.getLatestDialog()
        tapTargetByWord(sheet.window!!.decorView, "手写签名").performClick()
        val pad = ShadowDialog.getLatestDialog()
        val view = pad.findViewById<SignatureView>(R.id.signatureView)
        view.layout(0, 0, 600, 300)
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0)) }
        pad.findViewById<View>(R.id.btnSave).performClick()
        sheet.findViewById<View>(R.id.tv_agreement).performClick()
        sheet.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { sign.isFinishing }
        val key = server.list("ossObjects").single().asJsonObject.get("key").asString
        assertEquals(server.base + "oss/" + key, account.get("signUrl").asString)

        waitFor { confirm.viewModel.withdrawPreSettleBillBean.value?.signUrl?.isNotEmpty() == true } // the bill signed (the agreement row shows before any answer)
        confirm.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        confirm.findViewById<Button>(R.id.bt_ok).performClick()
        ShadowDialog.getLatestDialog().findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("246810")
        val result = open(AccountsWithdrawResultActivity::class.java)
        assertEquals("收益提现", result.findViewById<TextView>(R.id.tv_type).text.toString())
        assertEquals("¥47.00", result.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("15000", account.get("commissionAvailable").asString)
    }

    @Test
    fun theBoundCardIsUnboundFromMyBankCardsOnlyWithTheRightPayPassword() {
        val account = storeOwner("3105", "13900003105")
        account.add("card", JsonParser.parseString("""{"id":"C3105","cardNo":"6222020000003105","bankName":"工商银行","cardName":"王小明","cardType":"debit"}"""))
        val home = accountHome()
        tapTargetByWord(home.window.decorView, "我的银行卡").performClick()
        val cards = open(MyBankListActivity::class.java)
        waitFor { cards.findViewById<TextView>(R.id.tv_name).text == "工商银行" && cards.viewModel.accountInfoBean.value != null }
        assertEquals("储蓄卡", cards.findViewById<TextView>(R.id.tv_desc).text.toString())
        cards.findViewById<View>(R.id.bt_unbind).performClick()
        val unbind = open(UnbindBankcardActivity::class.java)
        val password = unbind.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
        password.setText("111111")
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_desc_tv)?.text == "支付密码错误，请重试" }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_sure_tv).performClick() // 重试
        password.setText("246810")
        waitFor { unbind.isFinishing && cards.isFinishing }
        assertEquals(false, account.has("card"))
        waitFor { home.findViewById<TextView>(R.id.tv_bind_bank).text == "未绑定" }
        assertEquals("未绑定", home.findViewById<TextView>(R.id.tv_bind_bank).text.toString())
    }

    @Test
    fun aFullCardNumberTypedOnAddCardFillsInItsBankAndTheCityItWasOpenedIn() {
        storeOwner("3107", "13900003107")
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val addCard = open(AddBankCardActivity::class.java)
        waitFor { addCard.viewModel.areaAllBean.value != null }
        addCard.findViewById<EditText>(R.id.et_bank_code).setText("6222020000001234567")
        waitFor { addCard.findViewById<TextView>(R.id.tv_bank_type).text == "工商银行" }
        assertEquals("浙江省 宁波市", addCard.findViewById<TextView>(R.id.tv_city).text.toString())
    }

    @Test
    fun aBankCardPhotoOnAddCardFillsInItsNumberAndTheCardGoesOnToVerificationOnlyWithAPhone() {
        storeOwner("3111", "13900003111")
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val addCard = open(AddBankCardActivity::class.java)
        waitFor { addCard.viewModel.areaAllBean.value != null }
        onlyPicture("card.png", "6222 0200 0000 1234 567")
        shownWithSize(addCard.findViewById<View>(R.id.iv_camera)).performClick()
        val pick = started()
        val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick).also { built.add(it) }.setup().get()
        shadowOf(addCard).receiveResult(pick, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        waitFor { addCard.findViewById<TextView>(R.id.tv_bank_type).text == "工商银行" }
        assertEquals("6222020000001234567", addCard.findViewById<EditText>(R.id.et_bank_code).text.toString())
        addCard.findViewById<View>(R.id.tv_agree).performClick()
        addCard.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("请输入银行预留手机号", toast())
        assertNull(shadowOf(app).nextStartedActivity)
        addCard.findViewById<EditText>(R.id.et_phone).setText("13900003111")
        addCard.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("13900003111", (open(AccountsVerifySmsCodeActivity::class.java).intent.getSerializableExtra("params") as Map<*, *>)["mobile"])
    }

    @Test
    fun aWithdrawWithNoAmountAsksForOneAndItsResultShowsWhatIsPaidOutAfterTheFeeInYuanAndFen() {
        val account = payingOthers("3112")
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val withdraw = open(AccountsWithdrawActivity::class.java)
        waitFor { withdraw.findViewById<TextView>(R.id.tv_desc).text.isNotEmpty() }
        withdraw.findViewById<CheckBox>(R.id.cb_money_2).performClick()
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()
        assertEquals("请输入提现金额", toast())
        withdraw.findViewById<EditText>(R.id.et_amount).setText("66.66")
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()
        val confirm = open(AccountsWithdrawConfirmActivity::class.java)
        waitFor { confirm.viewModel.withdrawPreSettleBillBean.value?.signUrl?.isNotEmpty() == true }
        confirm.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        confirm.findViewById<Button>(R.id.bt_ok).performClick()
        ShadowDialog.getLatestDialog().findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("246810")
        val result = open(AccountsWithdrawResultActivity::class.java)
        assertEquals("¥62.67", result.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("¥3.99", result.findViewById<TextView>(R.id.tv_fee).text.toString())
        assertEquals("13334", account.get("commissionAvailable").asString)
    }

    /** A store owner whose account may pay earnings (200.00) out to another person, with a signed settlement bill template. */
    private fun payingOthers(memberId: String): JsonObject {
        val account = storeOwner(memberId, "139000$memberId")
        account.addProperty("withdrawOtherSwitch", true)
        account.addProperty("commissionAvailable", "20000")
        account.addProperty("signUrl", server.base + "oss/sign-$memberId.png")
        account.addProperty("signTime", "2026-12-01 10:00:00")
        account.add("card", JsonParser.parseString("""{"cardNo":"6222020000008888","bankName":"工商银行","cardName":"王小明"}"""))
        return account
    }

    /** From the withdraw page, 50.00 of earnings chosen; the confirm page it opens, signed bill agreed, paid with the pay password. */
    private fun withdrawFiftyOfEarnings(withdraw: AccountsWithdrawActivity): AccountsWithdrawResultActivity {
        withdraw.findViewById<CheckBox>(R.id.cb_money_2).performClick()
        withdraw.findViewById<EditText>(R.id.et_amount).setText("50")
        withdraw.findViewById<Button>(R.id.bt_ok).performClick()
        val confirm = open(AccountsWithdrawConfirmActivity::class.java)
        assertEquals("他人代收银行卡", confirm.findViewById<TextView>(R.id.tv_title).text.toString())
        waitFor { confirm.viewModel.withdrawPreSettleBillBean.value?.signUrl?.isNotEmpty() == true } // the bill signed (the agreement row shows before any answer)
        confirm.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        confirm.findViewById<Button>(R.id.bt_ok).performClick()
        ShadowDialog.getLatestDialog().findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("246810")
        return open(AccountsWithdrawResultActivity::class.java)
    }

    private fun pickPicture(screen: Activity, slot: Int, shown: Int) {
        shownWithSize(screen.findViewById<View>(slot)).performClick()
        val pick = started()
        val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick).also { built.add(it) }.setup().get()
        shadowOf(screen).receiveResult(pick, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        shownWithSize(screen.findViewById<View>(shown))
    }

    @Test
    fun earningsAreWithdrawnToAnotherPersonsCardWithTheApplicationFilledInForThemAndKeptForAudit() {
        val account = payingOthers("3109")
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }.resolve("paper.jpg").writeBytes(byteArrayOf(1, 2, 3))
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val withdraw = open(AccountsWithdrawActivity::class.java)
        tapTargetByWord(withdraw.window.decorView, "切换为他人代收").performClick()
        val list = open(WithdrawApplyOtherResultListActivity::class.java)
        waitFor { list.viewModel.applyOtherWithdrawListBean.value != null }
        list.findViewById<Button>(R.id.bt_ok).performClick()

        val form = open(WithdrawApplyOtherActivity::class.java)
        waitFor { form.viewModel.areaAllBean.value != null }
        form.findViewById<EditText>(R.id.et_content).setText("本人无银行卡，由配偶代收")
        form.findViewById<View>(R.id.tv_agree).performClick()
        form.findViewById<EditText>(R.id.et_name).setText("李小红")
        form.findViewById<EditText>(R.id.et_id_card).setText("110101199203041234")
        form.findViewById<EditText>(R.id.et_bank_code).setText("6222020000007777")
        form.findViewById<View>(R.id.tv_bank_type).performClick()
        val pick = started()
        val picker = Robolectric.buildActivity(BankPickerActivity::class.java, pick).also { built.add(it) }.setup().get()
        val banks = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (banks.adapter?.itemCount ?: 0) >= 2 }
        banks.measure(0, 0); banks.layout(0, 0, 1080, 1920)
        banks.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(form).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        form.findViewById<View>(R.id.tv_city).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        form.findViewById<EditText>(R.id.et_phone).setText("13700001234")
        listOf(R.id.iv_img1 to R.id.tv_del1, R.id.iv_img2 to R.id.tv_del2, R.id.iv_img3 to R.id.tv_del3, R.id.iv_img4 to R.id.tv_del4)
            .forEach { (slot, shown) -> pickPicture(form, slot, shown) }
        form.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("请先阅读并同意用户协议", toast())
        form.findViewById<View>(R.id.tv_agree_2).performClick()
        form.findViewById<View>(R.id.bt_ok).performClick()
        waitFor { form.isFinishing && list.isFinishing }
        waitFor { withdraw.findViewById<TextView>(R.id.tv_desc).text == "(622202******7777)" }

        val result = withdrawFiftyOfEarnings(withdraw)
        assertEquals("建设银行(7777)李小红", result.findViewById<TextView>(R.id.tv_bank).text.toString())
        assertEquals("¥47.00", result.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("15000", account.get("commissionAvailable").asString)
        val application = server.list("fnOtherApplies").single().asJsonObject
        assertEquals(listOf("李小红", "110101199203041234", "CCB", "11", "1"),
            listOf("realName", "idcardNo", "cardTypeId", "cityId", "auditStatus").map { application.get(it).asString })
        assertEquals(4, application.getAsJsonArray("attachments").count { it.asString.startsWith(server.base + "oss/") })
    }

    @Test
    fun anApprovedPayeeIsChosenFromItsDetailAndPaidWithoutAnotherApplication() {
        val account = payingOthers("3110")
        val approved = JsonParser.parseString("""{"id":"A1","memberId":"3110","realName":"李小红","idcardNo":"110101199203041234",
            "cardNo":"6222020000007777","cardType":"建设银行","cardTypeId":"CCB","mobile":"13700001234","city":"浙江省 杭州市",
            "attachments":[],"createTime":"2026-12-01 10:00:00","auditStatus":3,"auditStatusDesc":"审核通过"}""").asJsonObject
        server.list("fnOtherApplies").add(approved)
        accountHome().findViewById<View>(R.id.tv_tx).performClick()
        val withdraw = open(AccountsWithdrawActivity::class.java)
        tapTargetByWord(withdraw.window.decorView, "切换为他人代收").performClick()
        val list = open(WithdrawApplyOtherResultListActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = open(WithdrawApplyOtherResultDetailActivity::class.java)
        assertEquals("审核状态：审核通过", detail.findViewById<TextView>(R.id.tv_state).text.toString())
        detail.findViewById<View>(R.id.bt_ok).performClick()
        await { withdraw.findViewById<TextView>(R.id.tv_other).takeIf { it.text == "切换为个人银行卡" } } // the other payee chosen

        val result = withdrawFiftyOfEarnings(withdraw)
        assertEquals("建设银行(7777)李小红", result.findViewById<TextView>(R.id.tv_bank).text.toString())
        assertEquals("15000", account.get("commissionAvailable").asString)
        assertEquals(1, server.list("fnOtherApplies").size())
    }
}
