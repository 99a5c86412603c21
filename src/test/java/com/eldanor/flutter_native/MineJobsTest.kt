package com.eldanor.flutter_native

import com.eldanor.testing.nextStartedForResult
import com.eldanor.testing.nextStarted
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.flutter_native.ui.financial.AccountTradeLogDetailActivity
import com.eldanor.flutter_native.ui.financial.AccountTradeLogListActivity
import com.eldanor.flutter_native.ui.financial.AccountsDepositActivity
import com.eldanor.flutter_native.ui.financial.AccountsUnsettleActivity
import com.eldanor.flutter_native.ui.financial.adapter.TradeLogDetailAdapter
import com.google.gson.JsonParser
import com.eldanor.flutter_native.ui.financial.FinancialAccountHomeActivity
import com.eldanor.flutter_native.ui.financial.adapter.UnSettleListAdapter
import com.eldanor.flutter_native.ui.financial.adapter.TradeLogListAdapter
import com.eldanor.flutter_native.ui.financial.SetPaymentPasswordActivity
import com.eldanor.flutter_native.ui.user.EditNicknameActivity
import com.eldanor.flutter_native.ui.user.MyInfoActivity
import com.eldanor.flutter_native.ui.user.RealAuthActivity
import org.robolectric.shadows.ShadowToast
import com.eldanor.lib_util.MD5Utils
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import org.robolectric.shadows.ShadowDialog
import com.lzy.imagepicker.ui.ImageGridActivity
import java.io.File
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.onlyPicture
import com.eldanor.testing.shownWithSize
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.textIn
import com.eldanor.testing.waitFor
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun login() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun started(type: Class<*>? = null): Intent = nextStarted(app) { type == null || it.component?.className == type.name }

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).also { built.add(it) }.setup().get()

    @Test
    fun tradeLogOpenedFromTheAccountHomeListsThisMonthsEntriesWithTheirSumsAndATappedOneOpensItsDetail() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd 08:00:00", java.util.Locale.getDefault()).format(java.util.Date())
        server.list("fnTradeLogs").forEach { it.asJsonObject.addProperty("tradeTime", today) }
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts")
        tapTargetByWord(open(FinancialAccountHomeActivity::class.java).window.decorView, "明细").performClick()
        val log = open(AccountTradeLogListActivity::class.java)
        val list = log.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 && log.findViewById<TextView>(R.id.tv_out).text.isNotEmpty() }
        assertEquals(listOf("订单收入", "提现"), (list.adapter as TradeLogListAdapter).data.map { it.tradeName })
        assertEquals("50.00", log.findViewById<TextView>(R.id.tv_income).text.toString())
        assertEquals("20.00", log.findViewById<TextView>(R.id.tv_out).text.toString())

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = open(AccountTradeLogDetailActivity::class.java)
        val amount = detail.findViewById<TextView>(R.id.tv_amount)
        waitFor { amount.text.isNotEmpty() }
        assertEquals("-20.00", amount.text.toString())
    }

    @Test
    fun theStoreDepositOfTheAccountHomeOpensWithItsOwnTradeRecordsAndARechargeDetail() {
        SPUtils.setParam(app, "user_info", """{"id":"1001","userType":1}""")
        server.data.getAsJsonObject("fnAccounts").add("1001",
            server.data.getAsJsonObject("fnAccountsTemplate").deepCopy().apply { addProperty("deposit", "200000") })
        // paid in the Dart app's store pages, which are absent: the deposit account's entry as the server keeps it
        server.list("fnTradeLogs").add(JsonParser.parseString("""{"memberId":"1001","id":"D1","accountType":"deposit","billNo":"B1",
            "changeAmount":"200000","direction":"increase","tradeName":"保证金充值","tradeSn":"P20261130001","tradeTime":"2026-11-30 09:00:00",
            "tradeType":"depositRecharge","type":"店铺保证金","orderId":"DO1","method":"微信支付","tradeDesc":"","memo":"","status":""}"""))
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts")
        val home = open(FinancialAccountHomeActivity::class.java)
        waitFor { home.viewModel.accountInfoBean.value != null }
        tapTargetByWord(home.window.decorView, "保证金").performClick()
        val deposit = open(AccountsDepositActivity::class.java)
        assertEquals("¥2000.00", deposit.findViewById<TextView>(R.id.tv_amount).text.toString())
        deposit.findViewById<TextView>(R.id.txt_right_title).performClick()
        val log = open(AccountTradeLogListActivity::class.java)
        val list = log.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) >= 1 }
        assertEquals(listOf("保证金充值"), (list.adapter as TradeLogListAdapter).data.map { it.tradeName })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = open(AccountTradeLogDetailActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (detail.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("店铺保证金", "DO1", "微信支付"), (detail.adapter as TradeLogDetailAdapter).data.take(3).map { it.desc })
    }

    private fun passwordPage(): SetPaymentPasswordActivity = open(SetPaymentPasswordActivity::class.java)

    @Test
    fun payPasswordSetOnItsPagesIsKeptAndOnlyTheRightOneOpensTheChange() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts/set/payment/password", Bundle().apply { putInt("type", 0) })
        passwordPage().findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("135790")
        val again = passwordPage()
        again.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("135790")
        again.findViewById<Button>(R.id.bt_ok).performClick()
        waitFor { again.isFinishing }
        val account = server.data.getAsJsonObject("fnAccounts").getAsJsonObject("1001")
        assertEquals(MD5Utils.md5("135790").lowercase(), account.get("payPassword").asString)

        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts/set/payment/password", Bundle().apply { putInt("type", 2) })
        val verify = passwordPage()
        verify.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("000000")
        waitFor { verify.viewModel.checkPayPasswordBean.value != null }
        assertNull(shadowOf(app).nextStartedActivity)
        verify.findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setText("135790")
        assertEquals("135790", started().getStringExtra("oldPayPassword"))
    }

    @Test
    fun nicknameEditedFromMyInfoIsSavedAndShown() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = Robolectric.buildActivity(MyInfoActivity::class.java, started()).also { built.add(it) }.setup()
        val nick = info.get().findViewById<TextView>(R.id.tv_nick)
        waitFor { nick.text.isNotEmpty() }
        tapTargetByWord(info.get().window.decorView, "昵称").performClick()
        val edit = open(EditNicknameActivity::class.java)
        assertEquals("小王", edit.findViewById<EditText>(R.id.et_nickname).text.toString()) // the member's own nickname
        edit.findViewById<EditText>(R.id.et_nickname).setText("新昵称")
        edit.findViewById<TextView>(R.id.txt_right_title).performClick()
        waitFor { edit.isFinishing }
        assertEquals("新昵称", server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1001").get("nickName").asString)
        info.pause().resume()
        waitFor { nick.text == "新昵称" }
        assertEquals("新昵称", nick.text.toString())
    }

    /** A job and an area picked on my info are saved to the profile, and my info opened again shows them; a gender not filled in stays so. */
    @Test
    fun detailsPickedOnMyInfoAreSavedAndShownWhenItIsOpenedAgain() {
        server.data.getAsJsonObject("fnProfiles").add("1001",
            server.data.getAsJsonObject("fnProfilesTemplate").deepCopy().apply { addProperty("gender", 0) }) // gender not filled in
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = open(MyInfoActivity::class.java)
        waitFor { info.viewModel.memberInfoMizBean.value != null && info.viewModel.memberInfoOptBean.value != null && info.viewModel.areaTreeBean.value != null }
        assertEquals("未填写", info.findViewById<TextView>(R.id.tv_sex).text.toString())
        val profile = server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1001")
        tapTargetByWord(info.window.decorView, "职业").performClick()
        tapTargetByWord(ShadowDialog.getLatestDialog().window!!.decorView, "确定").performClick() // the first job, 学生
        waitFor { profile.has("job") }
        tapTargetByWord(info.window.decorView, "所在地区").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick() // the first area at each level
        waitFor { profile.get("provinceName").asString.isNotEmpty() }
        assertEquals(listOf("学生", "浙江省", "杭州市", "拱墅区", "111"),
            listOf("job", "provinceName", "cityName", "districtName", "areaId").map { profile.get(it).asString })
        assertEquals(0, profile.get("gender").asInt) // saving the other details left it unset

        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val again = open(MyInfoActivity::class.java)
        waitFor { again.findViewById<TextView>(R.id.tv_job).text == "学生" }
        assertEquals("浙江省 杭州市 拱墅区", again.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun anAvatarPickedOnMyInfoIsUploadedAndSavedToTheProfile() {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, "avatar.jpg").writeBytes(byteArrayOf(1, 2, 3))
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = open(MyInfoActivity::class.java)
        waitFor { info.viewModel.memberInfoMizBean.value != null }
        shownWithSize(info.findViewById<View>(R.id.iv_head)).performClick()
        val pick = nextStartedForResult(info, ImageGridActivity::class.java).intent
        val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick).also { built.add(it) }.setup().get()
        shadowOf(info).receiveResult(pick, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        val profile = server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1001")
        waitFor { profile.has("icon") }
        val key = server.list("ossObjects").single().asJsonObject.get("key").asString
        assertEquals(server.base + "oss/" + key, profile.get("icon").asString)
    }

    /** The QR card is drawn once the member's picture, which the server holds, has loaded; 保存二维码到手机 puts it in the album. */
    @Test
    fun myQrCardShowsOnceMyPictureHasLoadedAndIsSavedToTheAlbum() {
        SPUtils.setParam(app, "user_info", server.find("members", "id", "1001").toString()) // the member as signing in keeps them
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = open(MyInfoActivity::class.java)
        tapTargetByWord(info.window.decorView, "二维码名片").performClick()
        val card = open(com.eldanor.module_im.ui.user.UserQrCodeActivity::class.java)
        waitFor { card.findViewById<View>(com.eldanor.module_im.R.id.progressBar).visibility == View.GONE }
        assertEquals(server.base + "pictures/member-1001.png", card.intent.getStringExtra("icon"))
        assertEquals(true, card.findViewById<android.widget.ImageView>(com.eldanor.module_im.R.id.iv_qr).drawable != null)
        shadowOf(app).grantPermissions(*com.eldanor.lib_util.Permission.storage)
        com.eldanor.testing.MediaStoreProvider.start() // the device's album (MediaStore), which Robolectric lacks
        shownWithSize(card.findViewById<View>(R.id.txt_right_title)).performClick() // ⋯
        val menu = (ShadowDialog.getLatestDialog() as com.eldanor.widget.views.dialog.BottomDialog).findViewById<RecyclerView>(R.id.recyclerView)
        tapTargetByWord(menu, "保存二维码到手机").performClick()
        val album = app.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(android.provider.MediaStore.Images.Media.MIME_TYPE), null, null, null)!!
        assertEquals(listOf("image/jpeg"), album.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() })
        val saved = app.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        val qrSide = card.findViewById<View>(com.eldanor.module_im.R.id.iv_qr).height
        assertEquals(true, qrSide > 1 && saved.width >= qrSide && saved.height > qrSide) // the whole card: avatar and name above the code, not 1×1
        val jpeg = File.createTempFile("card", ".jpg").apply { deleteOnExit() }
        app.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))!!.use { jpeg.writeBytes(it.readBytes()) }
        // each line of the name and the tip, where the card shows it
        fun lines(id: Int) = card.findViewById<TextView>(id).run { (0 until lineCount).map { intArrayOf(left + totalPaddingLeft + layout.getLineLeft(it).toInt(),
            top + totalPaddingTop + layout.getLineTop(it), left + totalPaddingLeft + kotlin.math.ceil(layout.getLineRight(it)).toInt(), top + totalPaddingTop + layout.getLineBottom(it)) } }
        assertEquals("小王", textIn(jpeg, lines(com.eldanor.module_im.R.id.tv_name))) // the name and the tip can be read on the saved card
        assertEquals(true, textIn(jpeg, lines(com.eldanor.module_im.R.id.tv_tip)).contains("扫码加我为好友"))
        assertEquals("保存成功", toast())
        card.finish()
        info.finish()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun pickIdPhoto(auth: RealAuthActivity, side: Int) {
        auth.findViewById<View>(side).performClick()
        val pick = started()
        val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick).also { built.add(it) }.setup().get()
        shadowOf(auth).receiveResult(pick, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
    }

    /** The ID photos must be recognised (util/OCRUtil, stubs/server's recognition) before the typed name and number are sent. */
    @Test
    fun realNameIsCertifiedOnceBothIdPhotosAreRecognisedAndNotWhileOneIsUnreadable() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = open(MyInfoActivity::class.java)
        waitFor { info.findViewById<TextView>(R.id.tv_real_auth).text == "未实名" }
        tapTargetByWord(info.window.decorView, "实名认证").performClick()
        val auth = open(RealAuthActivity::class.java)
        auth.findViewById<EditText>(R.id.et_real_name).setText("李雷")
        auth.findViewById<EditText>(R.id.et_id_card).setText("110101199001011234")
        onlyPicture("receipt.png", "THANK YOU")
        pickIdPhoto(auth, R.id.iv_front)
        waitFor { toast() == "身份证正面识别失败请重新上传" }
        auth.findViewById<View>(R.id.bt_ok).performClick()
        assertEquals("请先上传身份证正面照片", toast())

        onlyPicture("id-front.png", "LI LEI", "110101199001011234")
        pickIdPhoto(auth, R.id.iv_front)
        waitFor { server.list("ossObjects").size() == 2 && auth.idCardFrontImageUrl.isNotEmpty() }
        onlyPicture("id-back.png", "2015.01.01-2035.01.01")
        pickIdPhoto(auth, R.id.iv_back)
        waitFor { auth.idCardBackImageUrl.isNotEmpty() }
        auth.findViewById<View>(R.id.bt_ok).performClick()
        val record = server.find("memberAuth", "memberId", "1001")
        waitFor { record.get("certified").asBoolean }
        val keys = server.list("ossObjects").map { server.base + "oss/" + it.asJsonObject.get("key").asString }
        assertEquals(listOf("李雷", "110101199001011234", keys[1], keys[2]),
            listOf("realName", "idcard", "idcardFrontUrl", "idcardReverseUrl").map { record.get(it).asString })
    }

    @Test
    fun unsettledAmountsOfTheAccountHomeAreSummedThereAndListed() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/store/member/accounts")
        val home = open(FinancialAccountHomeActivity::class.java)
        waitFor { home.findViewById<TextView>(R.id.tv_await).text.isNotEmpty() }
        assertEquals("¥35.00", home.findViewById<TextView>(R.id.tv_await).text.toString())
        tapTargetByWord(home.window.decorView, "待结算").performClick()
        val unsettled = open(AccountsUnsettleActivity::class.java)
        val list = unsettled.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter as UnSettleListAdapter).data.isNotEmpty() }
        assertEquals(listOf("订单收入 O20261202002"), (list.adapter as UnSettleListAdapter).data.map { it.description })
    }

    @Test
    fun weChatIsBoundFromMyInfoWithItsAuthorisationAndUnboundThere() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/user/info")
        val info = open(MyInfoActivity::class.java)
        val bound = info.findViewById<TextView>(R.id.tv_bind_wx)
        waitFor { bound.text == "绑定" }
        tapTargetByWord(info.window.decorView, "绑定微信").performClick()
        // WeChat's answer, as WXEntryActivity hands it on to a signed-in member
        LiveEventBus.get(EventMessage::class.java).post(EventMessage(EventCode.WX_AUTH_SUCCESS, "wx-code-new"))
        waitFor { bound.text == "已绑定" }
        assertEquals("wx2001", server.find("members", "id", "1001").get("wxUId").asString)

        tapTargetByWord(info.window.decorView, "绑定微信").performClick()
        (ShadowDialog.getLatestDialog() as Common2Dialog).findViewById<TextView>(R.id.dialog_sure_tv).performClick()
        waitFor { bound.text == "绑定" }
        assertNull(server.find("members", "id", "1001").get("wxUId"))
    }
}
