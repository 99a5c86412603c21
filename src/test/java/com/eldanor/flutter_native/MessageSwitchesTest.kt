package com.eldanor.flutter_native

import android.view.View
import android.widget.Switch
import com.eldanor.flutter_native.ui.setting.AppSettingActivity
import com.eldanor.flutter_native.ui.setting.MessageTipActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageSwitchesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun aSwitchTurnedOffOnTheMessageRemindersOfTheSettingsIsWhatTheServerKeeps() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/mine/settting")
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java, nextStarted(app) { it.component?.className == AppSettingActivity::class.java.name }).also { built.add(it) }.setup().get()
        settings.findViewById<View>(R.id.tv_message_tip).performClick()
        val tips = Robolectric.buildActivity(MessageTipActivity::class.java, nextStarted(app) { it.component?.className == MessageTipActivity::class.java.name }).also { built.add(it) }.setup().get()
        val shake = tapTargetByWord(tips.window.decorView, "震动") as Switch
        waitFor { shake.isChecked }
        shake.performClick()
        val config = server.data.getAsJsonObject("fnSystemConfigs").getAsJsonObject("1001")
        waitFor { config.get("swShake").asInt == 0 }
        assertEquals(listOf(1, 0, 1, 1), listOf("swVoice", "swShake", "swPurchase", "swSeckill").map { config.get(it).asInt })
    }
}
