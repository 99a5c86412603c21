package com.eldanor.health

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.health.HealthTesting.app
import com.eldanor.health.ui.info.SubScribeResultActivity
import com.eldanor.health.view.GiveHealthCardDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rules of the booking result and of giving a card: a failed booking says why; a card goes only to a valid phone. */
@RunWith(RobolectricTestRunner::class)
class HealthDialogsTest {
    @After
    fun tearDown() = HealthTesting.stop()

    @Test
    fun aFailedBookingShowsTheServersReasonAndOffersToBookAgain() {
        val intent = Intent(app, SubScribeResultActivity::class.java)
            .putExtra("status", 0).putExtra("msg", "该时段已约满")
        val page = Robolectric.buildActivity(SubScribeResultActivity::class.java, intent).also { HealthTesting.built.add(it) }.setup().get()
        assertEquals("预约失败", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("该时段已约满", page.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals("重新预约", page.findViewById<TextView>(R.id.tv_submit).text.toString())
    }

    @Test
    fun aCardIsGivenOnlyToAValidPhoneAndWithinItsCount() {
        val activity = Robolectric.buildActivity(SubScribeResultActivity::class.java).also { HealthTesting.built.add(it) }.setup().get()
        val dialog = GiveHealthCardDialog(activity)
        var given: Pair<Int, String>? = null
        dialog.setOnSureListener(object : GiveHealthCardDialog.OnSureListener {
            override fun onSure(count: Int, phone: String) { given = count to phone }
        })
        dialog.setData("C1001A", 1, 2)
        dialog.show()
        val view = ShadowDialog.getLatestDialog()
        view.findViewById<ImageView>(R.id.iv_add).performClick()
        assertFalse(view.findViewById<ImageView>(R.id.iv_add).isEnabled) // 2 is the most
        view.findViewById<EditText>(R.id.et_phone).setText("12345")
        view.findViewById<TextView>(R.id.bt_ok).performClick()
        assertNull(given)
        view.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        view.findViewById<TextView>(R.id.bt_ok).performClick()
        assertEquals(2 to "13800000002", given)
    }
}
