package com.eldanor.shopping.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.JoinMemberArr
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.ui.dialog.SingleGoodsShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The group-buy share dialog (the cashier's result shows it): what the group lacks, its countdown, its members. */
@RunWith(RobolectricTestRunner::class)
class GroupShareDialogTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private fun poster(lacking: Int, seconds: Long, members: Int, joined: Int = members) = SinglePosterBean(
        "A1", 1002, lacking, seconds, 0, 501, 5, joined, 0, 2, 1,
        List(members) { JoinMemberArr("", "${1002 + it}", "m$it", if (it == 0) 1 else 2, 0) }, "", "9101", "911", 0, "", 0
    )

    private fun dialog(bean: SinglePosterBean): SingleGoodsShareDialog {
        val dialog = SingleGoodsShareDialog(Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get())
        dialog.show()
        dialog.setData(bean)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun SingleGoodsShareDialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun seconds(time: String): Int {
        val (day, hms) = time.split(" 天 ")
        val (h, m, s) = hms.split(":").map { it.toInt() }
        return day.toInt() * 86400 + h * 3600 + m * 60 + s
    }
    private fun SingleGoodsShareDialog.cells() = findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @Test
    fun openGroupShowsWhatItLacksAndCountsDown() {
        val dialog = dialog(poster(lacking = 1, seconds = 90061, members = 2))
        assertEquals("还差1人拼团成功\n邀请好友参团吧", dialog.text(R.id.tv_count))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_time).visibility)
        val start = seconds(dialog.text(R.id.tv_time)) // the day shows while one is left
        assertTrue(start in 90060..90061)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(start - seconds(dialog.text(R.id.tv_time)) in 1..3) // a second's edge may fall inside the two
        assertEquals(3, dialog.cells()) // two members and the join cell
    }

    @Test
    fun fullGroupHidesTheTimeAndFoldsMembersPastFour() {
        val dialog = dialog(poster(lacking = 0, seconds = 600, members = 5, joined = 5))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_time).visibility)
        assertEquals(4, dialog.cells()) // m1, m2, more, m4
    }
}
