package com.eldanor.widget.views.popup

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link clicks for agreement texts: a tap on a ClickableSpan runs it; any other touch is left to
 * the text view, which neither scrolls nor keeps a selection.
 */
class YGLinkedMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout ?: return false
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) links[0].onClick(widget)
                return true
            }
            Selection.removeSelection(buffer)
        }
        return false
    }

    companion object {
        private val sInstance by lazy { YGLinkedMovementMethod() }

        @JvmStatic
        fun getInstance(): YGLinkedMovementMethod = sInstance
    }
}
