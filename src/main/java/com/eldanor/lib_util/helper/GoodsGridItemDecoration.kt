/*
 * Sets spacing for items in a staggered grid. getItemOffsets reads span data from each item's
 * layout params and passes it to setSpan. setSpan zeroes full-span items and gives span 0 the
 * whole divider on its left; other spans get it on their right.
 */
package com.eldanor.lib_util.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GoodsGridItemDecoration constructor(
    divider: Float,
    private val mIncludeEdgeTop: Boolean = false
) :
    RecyclerView.ItemDecoration() {
    private val divider: Int = divider.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws unless the RecyclerView uses a StaggeredGridLayoutManager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = params.spanIndex
        val fullSpan = params.isFullSpan
        setSpan(outRect, spanIndex, params, fullSpan)
    }


    fun setSpan(outRect: Rect, spanIndex: Int, layoutParams: StaggeredGridLayoutManager.LayoutParams, isFullSpan: Boolean) {
        if (isFullSpan) {
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = 0
            outRect.top = 0
        } else {
            if (spanIndex == 0) {
                outRect.left = divider
                outRect.right = divider/3
            } else {
                outRect.right = divider
                outRect.left = divider/3
            }
            // Integer division runs first: a divider of 10 gives 10/3 = 3, times 2 = 6, and the
            // inner side gets 3.
            outRect.bottom = divider / 3 * 2
            // A top gap is given only for adapter positions below 2, and only when mIncludeEdgeTop
            // is set.
            outRect.top = if (layoutParams.viewAdapterPosition < 2 && mIncludeEdgeTop) divider / 3 * 2 else 0
        }
    }
}
