package com.eldanor.yeahgo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (mvn -q test -Dtest=StartAppTest; not part of the test run): it starts the
 * backend stand-in and points the app at it, starts the launcher activity from the manifest as
 * Android would, accepts the agreement, waits out the boot ad, selects each tab of the main screen,
 * and writes a screenshot of each screen to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @After
    fun stopServer() = TestBackend.stop()

    @Test
    fun startTheApp() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start(app)
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        screenshot(splash, "01-agreement")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_ok).performClick()
        waitFor { splash.findViewById<View>(R.id.ad_root).visibility == View.VISIBLE }
        screenshot(splash, "02-boot-ad")
        val main = start(waitFor(1000) { shadowOf(splash).nextStartedActivity })
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab)
        waitFor { tabs.childCount > 0 }
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            // a page that never shows words (我的 is the Flutter page, whose Dart app is not part of this build) is written as it is
            runCatching { waitFor { words(main.findViewById(R.id.fl_content)) } }.onFailure { println("tab $i: no words") }
            screenshot(main, "03-tab-$i")
        }
    }

    /** Whether [view] shows words: a shown text of its, not empty, laid out. */
    private fun words(view: View): Boolean = view.isShown && view.width > 0 &&
        (if (view is ViewGroup) (0 until view.childCount).any { words(view.getChildAt(it)) } else (view as? TextView)?.text?.isNotBlank() == true)

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Lets the server answer and the app's clock go on (by step each round) until the screen
     * shows what is awaited.
     */
    private fun <T> waitFor(step: Long = 10, what: () -> T?): T {
        for (i in 0 until 500) {
            idle(step)
            what()?.let { if (it != false) return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun screenshot(activity: Activity, name: String) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            val view = dialog.window!!.decorView
            val canvas = Canvas(bitmap)
            canvas.translate(((root.width - view.width) / 2).toFloat(), ((root.height - view.height) / 2).toFloat())
            view.draw(canvas)
        }
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
