/*
 * Sets spacing for items in a staggered grid whose adapter may carry a header layout.
 * getItemOffsets gives a full-span header item no left, right or bottom gap. Every other item,
 * full-span or not, goes to setSpan, which puts the whole divider on the outer side and a third on
 * the inner side.
 */
package com.eldanor.lib_util.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

class MyGridItemDecoration constructor(
    divider: Float,
    private val mIncludeEdgeTop: Boolean = false,
    private val mAdapter: BaseQuickAdapter<*, *>? = null,
    private val mTopSpace: Float = 0f
    ) :
    RecyclerView.ItemDecoration() {
    private val divider: Int = divider.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        val spanIndex = params.spanIndex
        val fullSpan = params.isFullSpan
        if (mAdapter != null) {
            if (mAdapter.hasHeaderLayout()&&spanIndex<mAdapter.headerLayout!!.getChildCount()&&fullSpan) {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = 0
            } else {
                setSpan(outRect, spanIndex, params)
            }
        } else {
            setSpan(outRect, spanIndex, params)
        }
    }

    fun setSpan(outRect: Rect, spanIndex: Int, layoutParams: StaggeredGridLayoutManager.LayoutParams) {
        if (spanIndex == 0) {
            outRect.left = divider
            outRect.right = divider/3
        } else {
            outRect.right = divider
            outRect.left = divider/3
        }
        // With a divider of 9 the bottom gap is 9/3*2 = 6 and the inner side is 3. The top gets
        // the same 6 only for adapter positions below 2 with mIncludeEdgeTop set.
        outRect.bottom = divider / 3 * 2
        outRect.top = if (layoutParams.viewAdapterPosition < 2 && mIncludeEdgeTop) divider / 3 * 2 else 0
    }
}
