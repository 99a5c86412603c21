package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * A tag drawn in front of a title in place of one character: the text in a rounded outline, both
 * in the given colours ("#RRGGBB"), radius in dp and text size in sp.
 */
class TagIconTextSpan(
    context: Context,
    private val text: String?,
    textColor: String?,
    borderColor: String?,
    radiusDp: Float,
    textSizeSp: Float
) : ReplacementSpan() {
    private val density = context.resources.displayMetrics.density
    private val radius = radiusDp * density
    private val pad = 4 * density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = parse(textColor)
        textSize = textSizeSp * context.resources.displayMetrics.scaledDensity
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = parse(borderColor)
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    private fun parse(color: String?) = try { Color.parseColor(color) } catch (e: RuntimeException) { Color.RED }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (textPaint.measureText(this.text ?: "") + pad * 3).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = textPaint.measureText(this.text ?: "") + pad * 2
        val height = textPaint.descent() - textPaint.ascent()
        val rectTop = y + textPaint.ascent()
        canvas.drawRoundRect(RectF(x, rectTop, x + width, rectTop + height), radius, radius, borderPaint)
        canvas.drawText(this.text ?: "", x + pad, y.toFloat(), textPaint)
    }
}
