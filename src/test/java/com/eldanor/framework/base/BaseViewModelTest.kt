package com.eldanor.framework.base

import android.os.Looper
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val vm = BaseViewModel()
    private var data: String? = null
    private var error: BaseResponseError? = null
    private var completed = false
    private var shownErrors = 0

    private fun await() {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (completed) return
            Thread.sleep(10)
        }
    }

    private fun request(block: suspend () -> BaseResponse<String>) {
        vm.defUI.showError.observeForever { shownErrors++ }
        vm.launchOnlyResult({ block() }, { data = it }, { error = it }, { completed = true })
        await()
    }

    @Test
    fun successfulEnvelopeHandsItsDataToSuccess() {
        request { BaseResponse(0, true, "ok", "goods") }
        assertEquals("goods", data)
        assertNull(error)
    }

    @Test
    fun failedEnvelopeGoesToErrorWithItsCodeAndMessage() {
        request { BaseResponse(20104, false, "没有找到用户信息", "") }
        assertNull(data)
        assertEquals(20104, error?.code)
        assertEquals("没有找到用户信息", error?.errMsg)
        assertEquals(0, shownErrors)
    }

    @Test
    fun networkFailureGoesToErrorAndShowsTheErrorPage() {
        request { throw ConnectException("refused") }
        assertEquals(-1002, error?.code)
        assertEquals(1, shownErrors)
    }

    @Test
    fun dialogRequestShowsAndDismissesTheDialog() {
        var shown = 0
        var dismissed = 0
        vm.defUI.showDialog.observeForever { shown++ }
        vm.defUI.dismissDialog.observeForever { dismissed++ }
        vm.launchOnlyResultDialog({ BaseResponse(0, true, "ok", "cart") }, { data = it }, complete = { completed = true })
        await()
        assertEquals("cart", data)
        assertTrue(shown == 1 && dismissed == 1)
    }
}
