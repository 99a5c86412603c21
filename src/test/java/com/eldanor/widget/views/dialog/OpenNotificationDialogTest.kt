package com.eldanor.widget.views.dialog

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.await
import com.eldanor.widgets.R
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** With the app's notifications off, the tab host asks to turn them on and its button opens the app's notification settings. */
@RunWith(RobolectricTestRunner::class)
class OpenNotificationDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestBackend.stop()

    @Test
    fun theAskOpensTheAppsNotificationSettings() {
        YGRouterManager.instance = null
        val server = TestBackend.start(app)
        server.list("bootAds").remove(0)
        server.list("footerIcons").remove(0) // no home tab: its coupon button pulses forever
        SPUtils.setParam(app, "agree_agreement", true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(splash).nextStartedActivity }).setup().get()
        val ask = await { ShadowDialog.getShownDialogs().filterIsInstance<OpenNotificationDialog>().lastOrNull { it.isShowing } }
        ask.findViewById<View>(R.id.bt_ok).performClick()

        assertFalse(ask.isShowing)
        val settings = generateSequence { shadowOf(main).nextStartedActivity }.single { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
