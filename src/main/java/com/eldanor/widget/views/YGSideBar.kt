package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * The letter index beside a contact list: draws the letters of [setList] top to bottom; touching
 * one shows it in the [setTextView] view and hands it to the listener.
 */
open class YGSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var letters: List<String> = emptyList()
    private var textView: TextView? = null
    private var listener: ((String) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setList(list: List<String>) {
        letters = list
        invalidate()
    }

    fun setTextView(view: TextView?) {
        textView = view
    }

    fun setOnTouchingLetterChangedListener(l: (String) -> Unit) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        val h = height.toFloat() / letters.size
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * (i + 1) - h / 4, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            textView?.visibility = GONE
            return true
        }
        val s = letters[(event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)]
        textView?.text = s
        textView?.visibility = VISIBLE
        listener?.invoke(s)
        return true
    }
}
