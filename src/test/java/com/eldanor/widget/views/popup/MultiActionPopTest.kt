package com.eldanor.widget.views.popup

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.health.HealthTesting
import com.eldanor.health.ui.detail.HealthSubscribeDetailActivity
import com.eldanor.testing.waitFor
import com.eldanor.widget.adapter.MultiActionAdapter
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The copy popup of the detail titles: a long press on the title offers 复制, which puts the title on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class MultiActionPopTest {
    private val app get() = BaseApplication.getInstance()

    @After
    fun tearDown() = HealthTesting.stop()

    @Test
    fun longPressOnTheDetailTitleCopiesIt() {
        HealthTesting.signedIn()
        val bundle = Bundle().apply { putInt("id", 501); putString("storeNo", "HS01"); putString("appointmentDay", "2026-12-18") }
        val detail = HealthTesting.open("/health/detail", bundle, HealthSubscribeDetailActivity::class.java)
        val title = { detail.findViewById<TextView>(R.id.product_tvName) }
        waitFor { title()?.text?.isNotEmpty() == true }

        title().performLongClick()
        val popup = shadowOf(app).latestPopupWindow
        val actions = popup.contentView.findViewById<RecyclerView>(R.id.action_rv)
        val adapter = actions.adapter as MultiActionAdapter
        assertEquals(listOf("复制"), adapter.data.map { it.name })
        adapter.getOnItemClickListener()!!.onItemClick(adapter, actions, 0)

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("氢氧舱", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(popup.isShowing)
    }
}
