package com.eldanor.widget.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView

/** A one-line notice text that keeps scrolling sideways. */
class AutoScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true

    /** Sets the notice to scroll; the window manager is not needed by the marquee. */
    fun initScrollTextView(windowManager: WindowManager, text: String) {
        setText(text)
    }

    fun starScroll() {
        isSelected = true
    }
}
