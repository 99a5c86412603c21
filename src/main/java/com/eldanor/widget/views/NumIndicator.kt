package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.youth.banner.indicator.BaseIndicator

/** A banner indicator that reads "page/pages" on a dark rounded plate. */
class NumIndicator(context: Context) : BaseIndicator(context) {
    private val density = context.resources.displayMetrics.density
    private val plate = RectF()

    init {
        mPaint.textSize = 11 * density
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((40 * density).toInt(), (20 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val count = config.indicatorSize
        if (count <= 1) return
        plate.set(0f, 0f, width.toFloat(), height.toFloat())
        mPaint.color = Color.parseColor("#66000000")
        canvas.drawRoundRect(plate, height / 2f, height / 2f, mPaint)
        mPaint.color = Color.WHITE
        val baseline = height / 2f - (mPaint.descent() + mPaint.ascent()) / 2
        canvas.drawText("${config.currentPosition + 1}/$count", width / 2f, baseline, mPaint)
    }
}
