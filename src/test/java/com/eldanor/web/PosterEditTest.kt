package com.eldanor.web

import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.Permission
import com.eldanor.push.share.BottomShareDialog
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.MediaStoreProvider
import com.eldanor.testing.await
import com.eldanor.testing.nextStarted
import com.eldanor.web.ui.activity.web.posterEdit.PosterEditActivity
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
import org.robolectric.shadows.ShadowToast

/** Editing a share poster: a line of text is put on it (at most 20 characters), then it is shared. */
@RunWith(RobolectricTestRunner::class)
class PosterEditTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun textIsPutOnThePosterAndThePosterIsShared() {
        YGRouterManager.instance = null
        val extras = android.os.Bundle().apply { putString("path", ""); putInt("platform", 1); putString("link", "") }
        YGRouterManager.getInstance(app).navigateUrl("/web/editPoster", extras)
        val intent = nextStarted(app) { it.component?.className == PosterEditActivity::class.java.name }
        val screen = Robolectric.buildActivity(PosterEditActivity::class.java, intent).also { built.add(it) }.setup().get()
        screen.findViewById<View>(R.id.edit_tv).performClick()
        screen.findViewById<View>(R.id.edit_text_img).performClick()
        val input = screen.findViewById<EditText>(R.id.input_text_et)

        input.setText("一二三四五六七八九十一二三四五六七八九十一")
        screen.findViewById<View>(R.id.input_text_ok_tv).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.input_layout).visibility)

        input.setText("新年好")
        screen.findViewById<View>(R.id.input_text_ok_tv).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.input_layout).visibility)
        assertEquals("新年好", screen.findViewById<TextView>(R.id.float_content_tv).text.toString())

        screen.findViewById<View>(R.id.create_poster_tv).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is BottomShareDialog)
    }

    /** 编辑 then the crop button hands the poster's picture to a crop app as a content uri of the app's file provider. */
    @Test
    fun theCropButtonHandsThePictureToACropApp() {
        val picture = java.io.File(app.cacheDir, "poster.jpg").apply { writeBytes(ByteArray(1)) }
        YGRouterManager.instance = null
        val extras = android.os.Bundle().apply { putString("path", picture.path); putInt("platform", 1); putString("link", "") }
        YGRouterManager.getInstance(app).navigateUrl("/web/editPoster", extras)
        val intent = nextStarted(app) { it.component?.className == PosterEditActivity::class.java.name }
        val screen = Robolectric.buildActivity(PosterEditActivity::class.java, intent).also { built.add(it) }.setup().get()
        screen.findViewById<View>(R.id.edit_tv).performClick()
        screen.findViewById<View>(R.id.crop_poster_img).performClick()
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        assertEquals("content", crop.data?.scheme)
    }

    /** The share sheet's "保存海报" puts the poster in the album; "微信好友" without WeChat says so and closes the sheet. */
    @Test
    fun theShareSheetSavesThePosterAndNeedsWeChatToShare() {
        shadowOf(app).grantPermissions(*Permission.storage)
        YGRouterManager.instance = null
        val extras = android.os.Bundle().apply { putString("path", ""); putInt("platform", 1); putString("link", "") }
        YGRouterManager.getInstance(app).navigateUrl("/web/editPoster", extras)
        val screen = Robolectric.buildActivity(PosterEditActivity::class.java, nextStarted(app) { it.component?.className == PosterEditActivity::class.java.name }).also { built.add(it) }.setup().get()
        MediaStoreProvider.start() // the device's album (MediaStore), which Robolectric lacks
        fun choose(position: Int): BottomShareDialog {
            screen.findViewById<View>(R.id.create_poster_tv).performClick()
            val sheet = ShadowDialog.getLatestDialog() as BottomShareDialog
            val list = sheet.findViewById<RecyclerView>(com.eldanor.push.R.id.invite_friend_rv)
            await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
            return sheet
        }

        assertFalse(choose(2).isShowing)
        val album = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.MIME_TYPE), null, null, null)!!
        assertEquals(listOf("image/jpeg"), album.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() })
        fun toast() = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.toast_text)?.text.toString()
        assertEquals("保存成功", toast())

        assertFalse(choose(0).isShowing)
        assertEquals(app.getString(R.string.str_uninstall_wx), toast())
    }
}
