/*
 * Sets spacing for items in a staggered grid, with a special case for header rows of a
 * BaseQuickAdapter. getItemOffsets checks the header condition first and sends every other item to
 * setSpan. setSpan leaves full-span items untouched and splits the divider between columns: the
 * whole divider on the outer edge and a third on the inner edge.
 */
package com.eldanor.lib_util.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

class GridItemDecoration constructor(
    divider: Float,
    private val mIncludeEdgeTop: Boolean = false,
    private val mAdapter: BaseQuickAdapter<*, *>? = null,
    private val mTopSpace: Float = 0f
    ) :
    RecyclerView.ItemDecoration() {
    private val divider: Int = divider.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws unless the RecyclerView uses a StaggeredGridLayoutManager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = params.spanIndex
        val fullSpan = params.isFullSpan
        if (mAdapter != null) {
            // A full-span item is treated as a header only when its span index is below the header
            // layout's child count. It then gets the full divider on both sides and a two-thirds
            // bottom gap, and its top is left as it was.
            if (mAdapter.hasHeaderLayout()&&spanIndex<mAdapter.headerLayout!!.getChildCount()&&fullSpan) {
                outRect.left = divider
                outRect.right = divider
                outRect.bottom = divider / 3 * 2
            } else {
                setSpan(outRect, spanIndex, params, fullSpan)
            }
        } else {
            setSpan(outRect, spanIndex, params, fullSpan)
        }
    }

    fun setSpan(outRect: Rect, spanIndex: Int, layoutParams: StaggeredGridLayoutManager.LayoutParams, isFullSpan: Boolean = false) {
        if (isFullSpan) {
            // full-span items keep their offsets unchanged
            return
        } else {
            if (spanIndex == 0) {
                outRect.left = divider
                outRect.right = divider/3
            } else {
                outRect.right = divider
                outRect.left = divider/3
            }
            outRect.bottom = divider / 3 * 2
            outRect.top = if (layoutParams.viewAdapterPosition < 2 && mIncludeEdgeTop) divider / 3 * 2 else 0
        }
    }
}
