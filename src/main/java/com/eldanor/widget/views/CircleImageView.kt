package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image shown in a circle, with an optional border (width in px, white by default).
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var borderWidth = 0
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val clip = Path()

    fun setBorderWidth(width: Int) {
        borderWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth.toFloat()
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth / 2f, borderPaint)
        }
    }
}
