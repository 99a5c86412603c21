/*
 * Grid layout manager that refuses vertical scrolling, so its RecyclerView never scrolls on the
 * vertical axis.
 */
package com.eldanor.widget.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class DisableScrollYGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
