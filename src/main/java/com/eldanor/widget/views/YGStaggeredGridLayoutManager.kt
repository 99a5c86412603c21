/*
 * Adds a vertical scroll offset estimate to StaggeredGridLayoutManager. After each layout pass,
 * onLayoutCompleted caches a height for visible positions: the real height for items in span 0 and
 * 0 for items in other spans. As a result, the cached values add up to the height of the first
 * column. computeVerticalScrollOffset sums the cached heights above the first visible item and
 * subtracts that item's top.
 */
package com.eldanor.widget.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class YGStaggeredGridLayoutManager : StaggeredGridLayoutManager {

    constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)

    /**
     * Maps adapter position to cached height; entries are overwritten on later passes and never
     * removed.
     */
    private val heightMap = HashMap<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        var firstVisibleItem = findFirstVisibleItemPositions(IntArray(spanCount))
        var lastVisibleItem = findLastVisibleItemPositions(IntArray(spanCount))
        if (firstVisibleItem != null && firstVisibleItem.isNotEmpty() && lastVisibleItem != null && lastVisibleItem.isNotEmpty()) {
            if (firstVisibleItem[0] >= 0 && lastVisibleItem[0] >= 0 && lastVisibleItem[0] >= firstVisibleItem[0]) {
                // Uses the first span's first and last visible positions, and until excludes the
                // last one: first 2 and last 6 record positions 2 to 5.
                for (i in firstVisibleItem[0] until lastVisibleItem[0]) {
                    var item = findViewByPosition(i)
                    if (item != null) {
                        val layoutParams = item.layoutParams as LayoutParams
                        if (layoutParams.spanIndex == 0) {
                            heightMap.put(i, item.height)
                        } else {
                            heightMap.put(i, 0)
                        }
                    }
                }
            }
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        var first = 0
        try {
            var firstVisibleItem = findFirstVisibleItemPositions(IntArray(spanCount))
            if (firstVisibleItem != null && firstVisibleItem.isNotEmpty()) {
                var childView = findViewByPosition(firstVisibleItem[0])
                var index = firstVisibleItem[0]
                var scrollY = 0
                // Example: first visible 3, cached heights {0:200, 1:0, 2:180}, and the child's
                // top is -50, giving 380 - (-50) = 430. Positions never cached count as 0.
                for (i in 0 until index) {
                    scrollY += heightMap[i]?:0
                }
                first = if (childView != null) childView.top else 0
                return scrollY - first
            }
        } catch (e: Exception) {
        }
        // Reached when no first-visible position is returned or an exception was caught; first is
        // still 0 on both paths.
        return first
    }

}
