package com.eldanor.yeahgo

import com.eldanor.testing.waitFor
import com.eldanor.testing.TestBackend
import com.eldanor.framework.utils.SPUtils
import android.app.Notification
import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.yeahgo.ui.dialog.NewUserGuideDialog
import com.eldanor.yeahgo.bean.UpgradeBean
import com.eldanor.yeahgo.ui.fragment.mine.MineFragment
import com.eldanor.yeahgo.version.VersionDialog
import android.view.View
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The dialogs the tab host shows (new-user guide, version update) and the mine tab, opened as the host would. */
@RunWith(RobolectricTestRunner::class)
class ShellDialogsTest {
    /** The hosts a test opened: closed in tear-down, so no window of theirs outlives the test. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()

    @Test
    fun newUserGuideGoesThroughItsFiveStepsThenCloses() {
        val guide = NewUserGuideDialog(host())
        guide.show()
        for (next in listOf(R.id.next_img, R.id.next_img_2, R.id.next_img_3, R.id.next_img_4)) {
            assertTrue(guide.isShowing)
            guide.findViewById<ImageView>(next).performClick()
        }
        guide.findViewById<ImageView>(R.id.next_img_5).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(guide.isShowing)
    }

    @Test
    fun updateDialogOffersANewerVersionForcesOneBelowTheMinimumAndStaysAwayWhenUpToDate() {
        // the app is version 1.0 (manifest)
        VersionDialog(host(), UpgradeBean(false, "fixes", "0.5", "", "all users", "http://127.0.0.1/app.apk", "2.0", "12M"))
        val optional = ShadowDialog.getLatestDialog()
        assertTrue(optional.isShowing)
        assertEquals("V2.0", optional.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("立即升级(12M)", optional.findViewById<TextView>(R.id.bt_ok).text.toString())
        assertEquals(View.VISIBLE, optional.findViewById<View>(R.id.bt_cancel).visibility)

        VersionDialog(host(), UpgradeBean(false, "fixes", "1.5", "", "all users", "http://127.0.0.1/app.apk", "2.0", "12M"))
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_cancel).visibility)

        val shown = ShadowDialog.getShownDialogs().size
        VersionDialog(host(), UpgradeBean(false, "", "0.5", "", "", "", "1.0", "1M"))
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anOptionalUpdateDownloadedInTheBackgroundLeavesATapToInstallNotification() {
        val app = RuntimeEnvironment.getApplication()
        com.eldanor.testing.forgetFileProviderRoots()
        TestBackend.start(app)
        try {
            // the package to download: a file the backend stand-in serves
            val url = SPUtils.getParam(app, "environment_api_host", "").toString() + "pictures/member-1001.png"
            VersionDialog(host(), UpgradeBean(false, "fixes", "0.5", "", "all users", url, "2.0", "12M"))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_ok).performClick()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            val install = { notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == "点击安装" } }
            waitFor(10_000) { install() != null }
            assertNotNull(install()?.contentIntent)
        } finally {
            TestBackend.stop()
        }
    }

    @Test
    fun mineTabHostsTheFlutterMinePage() {
        val activity = host()
        val mine = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        waitFor { mine.childFragmentManager.fragments.isNotEmpty() }
        val page = mine.childFragmentManager.fragments.single()
        assertTrue(page is io.flutter.embedding.android.FlutterFragment)
        assertSame(mine.flutterFragment, page)
        assertEquals(R.id.flutter_fragment_container, (page.requireView().parent as android.view.View).id)
    }
}
