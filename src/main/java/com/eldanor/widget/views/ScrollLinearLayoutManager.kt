package com.eldanor.widget.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The layout manager of the auto-rolling lists (AutoRollRecyclerView), which scroll by themselves.
 */
class ScrollLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
