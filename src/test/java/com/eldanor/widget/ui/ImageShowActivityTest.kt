package com.eldanor.widget.ui

import android.app.Activity
import android.graphics.Bitmap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.eldanor.lib_util.Permission
import com.eldanor.testing.waitFor
import com.eldanor.widget.views.dialog.BottomDialog
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The full-screen image viewer, started as its callers start it, pages through the images. */
@RunWith(RobolectricTestRunner::class)
class ImageShowActivityTest {
    /** The screens a test opened: closed in tear-down, so the picture loads still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private fun open(images: ArrayList<String>, position: Int): ImageShowActivity {
        val host = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        ImageShowActivity.startActivity(host, images, position)
        return Robolectric.buildActivity(ImageShowActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
    }

    @Test
    fun opensAtTheGivenImageAndCountsThePages() {
        val activity = open(arrayListOf("a.png", "b.png", "c.png"), 1)
        val count = activity.findViewById<TextView>(R.id.tv_count)
        assertEquals("2/3", count.text.toString())
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        assertEquals("3/3", count.text.toString())
    }

    @Test
    fun aLongPressedImageIsSavedToTheAlbumFromTheBottomList() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*Permission.storage)
        val picture = File(app.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = open(arrayListOf(picture.absolutePath), 0)
        activity.findViewById<ViewPager>(R.id.viewpager).getChildAt(0).performLongClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomDialog
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        options.measure(0, 0)
        options.layout(0, 0, 720, 400)
        assertEquals("图片保存到相册", options.getChildAt(0).findViewById<TextView>(R.id.tv).text.toString())
        options.getChildAt(0).performClick()
        assertFalse(sheet.isShowing)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
    }
}
