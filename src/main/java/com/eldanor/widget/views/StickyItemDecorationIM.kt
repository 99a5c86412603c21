package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.WindowUtil

/** Section headers for IM lists: a header line above the first row of each group, the top one kept in place. */
class StickyItemDecorationIM(context: Context, private val callback: DecorationCallback) : RecyclerView.ItemDecoration() {

    interface DecorationCallback {
        fun getGroupId(position: Int): Long

        fun getGroupFirstLine(position: Int): String
    }

    private val height = WindowUtil.dip2px(context, 28f)
    private val padding = WindowUtil.dip2px(context, 16f).toFloat()
    private val background = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = WindowUtil.dip2px(context, 13f).toFloat()
    }

    private fun isFirstInGroup(position: Int) =
        position == 0 || callback.getGroupId(position - 1) != callback.getGroupId(position)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0 && isFirstInGroup(position)) outRect.top = height
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position < 0 || (i > 0 && !isFirstInGroup(position))) continue
            val bottom = if (i == 0) maxOf(height, view.top) else view.top
            c.drawRect(parent.paddingLeft.toFloat(), (bottom - height).toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), background)
            c.drawText(callback.getGroupFirstLine(position), padding, bottom - (height - text.textSize) / 2, text)
        }
    }
}
