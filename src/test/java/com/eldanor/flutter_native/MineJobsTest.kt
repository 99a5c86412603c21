package com.eldanor.flutter_native

import android.os.Looper
import com.eldanor.flutter_native.ui.financial.FinancialViewModel
import com.eldanor.flutter_native.ui.order.OrderViewModel
import com.eldanor.flutter_native.ui.user.MyInfoViewModel
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @After
    fun stopBackend() = TestBackend.stop()

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun myOrdersTabShowsOnlyTheServersOrdersOfThatStatus() {
        val viewModel = OrderViewModel()
        viewModel.getOrderList(status = 3)
        val page = await { viewModel.mOrderListBean.value }
        assertEquals(listOf("O20261202002"), page.records!!.map { it.orderSn })
    }

    @Test
    fun bankCardAddedIsTheCardListed() {
        val viewModel = FinancialViewModel()
        viewModel.bindBankCard(hashMapOf("cardNo" to "6222000011112222", "bankName" to "示例银行"))
        assertEquals(0, await { viewModel.bindBankCardBean.value }.first)
        viewModel.queryWithdrawCard()
        assertEquals("6222000011112222", await { viewModel.queryWithdrawCardBean.value }.cardNo)
    }

    @Test
    fun payPasswordSetThenModifyWithWrongOldPasswordIsRefused() {
        val viewModel = FinancialViewModel()
        viewModel.updatePayPassword(pwd = "p1", verifyCode = "1234")
        assertEquals(0, await { viewModel.updatePayPasswordBean.value }.first)
        viewModel.updatePayPasswordBean.value = null
        viewModel.updatePayPassword("wrong", "p2", null)
        assertNotEquals(0, await { viewModel.updatePayPasswordBean.value }.first)
    }

    @Test
    fun nicknameChangeIsSavedOnTheServer() {
        val viewModel = MyInfoViewModel()
        viewModel.modifyMemberInfo("1001", nickName = "新昵称")
        await { viewModel.modifyMemberInfoBean.value }
        assertEquals("新昵称", server.data.getAsJsonObject("fnProfiles").getAsJsonObject("1001").get("nickName").asString)
    }
}
