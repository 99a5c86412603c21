package com.eldanor.flutter_native

import com.eldanor.testing.await
import com.eldanor.flutter_native.ui.setting.AppSettingViewModel
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageSwitchesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun aSwitchTurnedOffIsWhatTheSettingsReadBack() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        val viewModel = AppSettingViewModel()
        viewModel.setSystemConfig(swVoice = 1, swShake = 0, swPurchase = 1, swSeckill = 0)
        await { viewModel.setSystemConfigBean.value }
        viewModel.getSystemConfig()
        val config = await { viewModel.systemConfigBean.value }
        assertEquals(listOf(1, 0, 1, 0, 1), listOf(config.swVoice, config.swShake, config.swPurchase, config.swSeckill, config.swRemind))
    }
}
