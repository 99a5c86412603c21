package com.eldanor.widget.views

import android.view.View
import androidx.core.widget.NestedScrollView

class YGNestedScrollView protected constructor() : NestedScrollView(null /*context*/) {

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // Passes the parent specs through unchanged, ignoring the child's margins and the width
        // and height already used.
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
    }
}
