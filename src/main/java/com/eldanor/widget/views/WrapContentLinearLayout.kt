/*
 * Linear layout that always measures itself exactly one third as tall as it is offered; row is
 * only stored.
 */
package com.eldanor.widget.views

import android.view.View
import android.widget.LinearLayout

class WrapContentLinearLayout protected constructor() : LinearLayout(null /*context*/) {
    var row = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // The incoming mode is dropped, so an offer of 900 px becomes exactly 300 px.
        heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(heightSize / 3, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setRowLine(row: Int) {
        this.row = row
    }
}
