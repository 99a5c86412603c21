package com.eldanor.community.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] px between the cells of a grid of [spanCount] columns, with the outer
 * edges too when [includeEdge]. The first [headerCount] positions are left without gaps;
 * [orientation] is RecyclerView's VERTICAL (1), the only one the callers use.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean,
    private val headerCount: Int = 0,
    @Suppress("unused") private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
