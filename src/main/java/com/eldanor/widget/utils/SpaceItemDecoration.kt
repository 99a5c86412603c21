package com.eldanor.widget.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a list: [edge] before the first item, [space] between items; [orientation] 0 lays the
 * spacing out horizontally, otherwise vertically.
 */
class SpaceItemDecoration(private val edge: Int, private val space: Int, private val orientation: Int = 0) :
    RecyclerView.ItemDecoration() {
    /** [space] between items, and before the first one too when [includeEdge]. */
    constructor(space: Int, includeEdge: Boolean, orientation: Int) : this(if (includeEdge) space else 0, space, orientation)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = if (parent.getChildAdapterPosition(view) == 0) edge else space
        if (orientation == 0) outRect.left = gap else outRect.top = gap
    }
}
