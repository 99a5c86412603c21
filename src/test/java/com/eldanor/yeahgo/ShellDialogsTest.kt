package com.eldanor.yeahgo

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.yeahgo.ui.dialog.ConsumerRewardDialog
import com.eldanor.yeahgo.ui.dialog.NewUserGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialogs the tab host shows (new-user guide, consumer reward), opened as the host would. */
@RunWith(RobolectricTestRunner::class)
class ShellDialogsTest {
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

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
    fun consumerRewardShowsTheBillAmountAndCloses() {
        val reward = ConsumerRewardDialog(host())
        reward.setData(1250L)
        assertTrue(reward.isShowing)
        assertEquals("12.5", reward.findViewById<TextView>(R.id.tv_amount).text.toString())
        reward.findViewById<ImageView>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(reward.isShowing)
    }
}
