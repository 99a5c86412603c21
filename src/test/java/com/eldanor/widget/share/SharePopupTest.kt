package com.eldanor.widget.share

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The share sheet lists the given channels and hands the tapped one on, then closes. */
@RunWith(RobolectricTestRunner::class)
class SharePopupTest {
    /** The screens a test opened: closed in tear-down, so no window of theirs outlives the test. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    @Test
    fun tappedChannelIsHandedOnAndTheSheetCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        val popup = SharePopup(host, EShare.WECHAT, EShare.POSTER)
        val chosen = mutableListOf<EShare>()
        popup.setOnShareListener(object : SharePopup.OnShareListener {
            override fun onShare(shareResponseBean: ShareResponseBean?, type: EShare) {
                chosen += type
            }
        })
        popup.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 720, 400)
        assertEquals(2, list.childCount)
        assertEquals("微信海报", list.getChildAt(1).findViewById<TextView>(R.id.share_tv).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(listOf(EShare.POSTER), chosen)
        assertFalse(popup.isShowing)
    }
}
