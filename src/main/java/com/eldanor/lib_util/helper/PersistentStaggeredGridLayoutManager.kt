package com.eldanor.lib_util.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Fixed at two vertical columns, matching the decorations' split of span 0 versus other spans.
 */
class PersistentStaggeredGridLayoutManager : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
    // keeps the layout state when detached from the window
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {}
}
