package com.eldanor.yeahgo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.splash.SplashActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun startServer() {
        server = TestBackend.start(app)
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopServer() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).also { built.add(it) }.setup().get()

    private fun clickDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** Lets the server answer while the app's clock goes on by step each round, until done. */
    private fun waitFor(step: Long = 10, done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    private fun mainStartedBy(splash: SplashActivity): Intent? = shadowOf(splash).nextStartedActivity

    @Test
    fun acceptingTheAgreementStoresConsentAndLaterStartsSkipIt() {
        val splash = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickDialog(R.id.bt_ok)
        assertEquals(true, SPUtils.getParam(app, "agree_agreement", false))
        waitFor(1000) { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, mainStartedBy(splash)!!.component!!.className)
        // the consent started the SDKs, Umeng's with its companion in place
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))

        val before = ShadowDialog.getLatestDialog()
        launch()
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    @Test
    fun decliningThreeTimesClosesTheApp() {
        val splash = launch()
        val title = { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString() }
        clickDialog(R.id.bt_cancel)
        assertEquals(app.getString(R.string.str_agree_agreement), title())
        clickDialog(R.id.bt_cancel)
        assertEquals(app.getString(R.string.str_think), title())
        assertFalse(splash.isFinishing)
        clickDialog(R.id.bt_cancel)
        assertTrue(splash.isFinishing)
        assertNull(mainStartedBy(splash))
        assertEquals(false, SPUtils.getParam(app, "agree_agreement", false))
    }

    @Test
    fun bootAdCountsDownAndSkipGoesOn() {
        SPUtils.setParam(app, "agree_agreement", true)
        val splash = launch()
        waitFor { splash.findViewById<View>(R.id.ad_root).visibility == View.VISIBLE }
        val second = splash.findViewById<TextView>(R.id.tv_second)
        assertEquals("3", second.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("2", second.text.toString())
        assertFalse(splash.isFinishing)
        splash.findViewById<View>(R.id.ll_skip).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, mainStartedBy(splash)!!.component!!.className)
    }

    @Test
    fun whenNoAdDecisionComesMainOpensAfterThreeSeconds() {
        // a backend that takes the requests and never answers
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            SPUtils.setParam(app, "environment_api_host", "http://127.0.0.1:${silent.localPort}/")
            EnvironmentConfig.initEnvironment(app)
            SPUtils.setParam(app, "agree_agreement", true)
            val splash = launch()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
            assertFalse(splash.isFinishing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(splash.isFinishing)
            assertEquals(MainActivity::class.java.name, mainStartedBy(splash)!!.component!!.className)
        }
    }

    @Test
    fun withoutAnAdMainOpensAtOnce() {
        server.list("bootAds").remove(0)
        SPUtils.setParam(app, "agree_agreement", true)
        val splash = launch()
        waitFor { splash.viewModel.mAdConfigBean.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.ad_root).visibility)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, mainStartedBy(splash)!!.component!!.className)
    }

    @Test
    fun aDeepLinkWhileMainRunsIsOpenedInTheApp() {
        YGRouterManager.instance = null
        SPUtils.setParam(app, "agree_agreement", true)
        Robolectric.buildActivity(MainActivity::class.java).also { built.add(it) }.setup()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("yeahgo://app/tab/index"))
        val splash = launch(link)
        assertTrue(splash.isFinishing)
        // the link goes through the router, whose interceptors run off the main thread: the start may come later
        val opened = nextStarted(app) { it.component?.className == MainActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
    }
}
