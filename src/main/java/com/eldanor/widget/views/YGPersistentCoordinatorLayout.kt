package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The coordinator of a page whose header scrolls away above a goods pager; it lays out as a
 * CoordinatorLayout does.
 */
class YGPersistentCoordinatorLayout(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs)
