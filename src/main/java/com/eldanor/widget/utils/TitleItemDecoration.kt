package com.eldanor.widget.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.widget.interfaces.ITitleCategoryInterface

/** Draws a title band above the first row of each category of the list it is given. */
class TitleItemDecoration(context: Context, private var mDatas: List<ITitleCategoryInterface>) :
    RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val titleHeight = (28 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * density }

    fun setmDatas(datas: List<ITitleCategoryInterface>): TitleItemDecoration {
        mDatas = datas
        return this
    }

    private fun startsCategory(position: Int): Boolean {
        if (position < 0 || position >= mDatas.size) return false
        val tag = mDatas[position].titleCategory ?: return false
        return mDatas[position].isShowSuspension && (position == 0 || tag != mDatas[position - 1].titleCategory)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, if (startsCategory(parent.getChildAdapterPosition(view))) titleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!startsCategory(position)) continue
            paint.color = Color.parseColor("#FFEEEEEE")
            c.drawRect(parent.paddingLeft.toFloat(), (child.top - titleHeight).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
            paint.color = Color.parseColor("#FF666666")
            c.drawText(mDatas[position].titleCategory, parent.paddingLeft + 16 * density, child.top - 9 * density, paint)
        }
    }
}
