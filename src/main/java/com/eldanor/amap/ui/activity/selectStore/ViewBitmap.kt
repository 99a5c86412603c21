package com.eldanor.amap.ui.activity.selectStore

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view that is not attached to a window, at its own measured size, into a bitmap. */
fun View.convertToBitmap(): Bitmap {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(maxOf(measuredWidth, 1), maxOf(measuredHeight, 1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
