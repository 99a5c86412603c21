package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The goods list of a page with a header that scrolls away; it scrolls as a RecyclerView does.
 */
class YGPersistentRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
