package com.eldanor.widget.ui

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.eldanor.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen image viewer, started as its callers start it, pages through the images. */
@RunWith(RobolectricTestRunner::class)
class ImageShowActivityTest {
    @Test
    fun opensAtTheGivenImageAndCountsThePages() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageShowActivity.startActivity(host, arrayListOf("a.png", "b.png", "c.png"), 1)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ImageShowActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.tv_count)
        assertEquals("2/3", count.text.toString())
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        assertEquals("3/3", count.text.toString())
    }
}
