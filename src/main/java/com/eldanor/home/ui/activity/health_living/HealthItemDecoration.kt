package com.eldanor.home.ui.activity.health_living

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps each healthy-living goods row [space] px away from the list's sides and from the next row.
 */
class HealthItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, 0, space, space)
    }
}
