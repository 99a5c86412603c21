package com.eldanor.widget.views.dialog

import android.app.Activity
import android.widget.TextView
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The generic two-button dialog shows its texts and reports the sure button once it has closed. */
@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {
    /** The screens a test opened: closed in tear-down, so no window of theirs outlives the test. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    @Test
    fun sureClosesTheDialogThenCallsBack() {
        val host = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        val dialog = CommonDialog(host)
        dialog.setTitle("提示")
        dialog.setContent("确定删除该商品吗？")
        var showingWhenCalled: Boolean? = null
        dialog.setOnSureListener { showingWhenCalled = dialog.isShowing }
        dialog.show()
        assertEquals("确定删除该商品吗？", dialog.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
        dialog.findViewById<TextView>(R.id.dialog_sure_tv).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(false, showingWhenCalled)
    }
}
