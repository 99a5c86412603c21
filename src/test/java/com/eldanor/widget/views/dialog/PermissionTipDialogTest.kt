package com.eldanor.widget.views.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.widgets.R
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The top tip a chat's album shows while it asks for storage, gone once the system prompt answers. */
@RunWith(RobolectricTestRunner::class)
class PermissionTipDialogTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun button(view: View, title: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == title }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), title) }
        else -> null
    }

    @Test
    fun theAlbumAskingForStorageShowsTheTipUntilTheAnswer() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        RongIM.connect("rc:1001", null)
        waitFor { RongIMClient.getInstance().currentUserId == "1001" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startPrivateChat(host, "1002", "阿花")
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()

        button(chat.window.decorView, "相册")!!.performClick()
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        assertEquals(PermissionTipDialog.EContent.CAMERA_AND_FILE.content, tip.findViewById<TextView>(R.id.tv_content).text.toString())

        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
            .onRequestPermissionsResult(0xFF, storage, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertFalse(tip.isShowing)
    }
}
