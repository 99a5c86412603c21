package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator that shows the page as a number, "2/5", white on a dark rounded plate.
 */
class NumIndicator(context: Context) : BaseIndicator(context) {
    private val plateWidth = (resources.displayMetrics.density * 36).toInt()
    private val plateHeight = (resources.displayMetrics.density * 18).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (config.indicatorSize > 1) setMeasuredDimension(plateWidth, plateHeight) else setMeasuredDimension(0, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (config.indicatorSize <= 1) return
        val radius = plateHeight / 2f
        mPaint.color = 0x66000000
        canvas.drawRoundRect(0f, 0f, plateWidth.toFloat(), plateHeight.toFloat(), radius, radius, mPaint)
        mPaint.color = Color.WHITE
        mPaint.textSize = plateHeight * 0.6f
        val text = "${config.currentPosition + 1}/${config.indicatorSize}"
        canvas.drawText(text, (plateWidth - mPaint.measureText(text)) / 2, radius - (mPaint.descent() + mPaint.ascent()) / 2, mPaint)
    }
}
