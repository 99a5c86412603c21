package com.eldanor.widget.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.widget.interfaces.ITitleCategoryInterface

/**
 * Draws a title bar with the category (the index letter) above the first row of each category.
 */
class TitleItemDecoration(context: Context, private var mDatas: List<ITitleCategoryInterface>) :
    RecyclerView.ItemDecoration() {

    private val titleHeight = (24 * context.resources.displayMetrics.density).toInt()
    private val bgPaint = Paint().apply { color = Color.parseColor("#F2F2F2") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 13 * context.resources.displayMetrics.scaledDensity
    }

    fun setmDatas(datas: List<ITitleCategoryInterface>): TitleItemDecoration = apply { mDatas = datas }

    /** Whether the row at [pos] starts a category, and so has a title above it. */
    fun hasTitle(pos: Int): Boolean {
        val item = mDatas.getOrNull(pos) ?: return false
        if (!item.isShowSuspension || item.titleCategory == null) return false
        return pos == 0 || item.titleCategory != mDatas[pos - 1].titleCategory
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasTitle(parent.getChildAdapterPosition(view))) outRect.set(0, titleHeight, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (!hasTitle(pos)) continue
            val bottom = child.top.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), bottom - titleHeight, (parent.width - parent.paddingRight).toFloat(), bottom, bgPaint)
            c.drawText(mDatas[pos].titleCategory, parent.paddingLeft + titleHeight / 2f, bottom - titleHeight / 3f, textPaint)
        }
    }
}
