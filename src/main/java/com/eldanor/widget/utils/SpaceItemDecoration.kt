package com.eldanor.widget.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] px between the items of a list and [sideSpace] px on both sides of each. */
class SpaceItemDecoration(private val space: Int, private val sideSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        outRect.left = sideSpace
        outRect.right = sideSpace
    }
}
