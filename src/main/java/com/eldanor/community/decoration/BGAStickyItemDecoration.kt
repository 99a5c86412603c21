package com.eldanor.community.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group headers for a vertical list: a header bar with the group's name above the first row of
 * each group (rows of one group share getGroupId), the current group's header pinned at the top.
 */
class BGAStickyItemDecoration(context: Context, private val callback: GroupCallback) :
    RecyclerView.ItemDecoration() {

    interface GroupCallback {
        fun getGroupName(position: Int): String
        fun getGroupId(position: Int): Long
    }

    private val density = context.resources.displayMetrics.density
    private val headerHeight = (32 * density).toInt()
    private val bgPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 13 * density
    }

    private fun isFirstInGroup(position: Int) =
        position == 0 || callback.getGroupId(position) != callback.getGroupId(position - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) outRect.top = headerHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (i == 0) {
                // The pinned header is pushed up by the next group's first row.
                var bottom = maxOf(headerHeight, child.top)
                val next = position + 1
                if (child.bottom < headerHeight && next < state.itemCount && isFirstInGroup(next)) bottom = child.bottom
                drawHeader(c, parent, bottom, callback.getGroupName(position))
            } else if (isFirstInGroup(position)) {
                drawHeader(c, parent, child.top, callback.getGroupName(position))
            }
        }
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, bottom: Int, name: String) {
        val top = (bottom - headerHeight).toFloat()
        c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), bgPaint)
        c.drawText(name, parent.paddingLeft + 15 * density, bottom - (headerHeight - textPaint.textSize) / 2 - textPaint.descent() / 2, textPaint)
    }
}
