package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The health notice line shown above a goods' buy bar. */
class YGHealthTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setTip(tip: String?) {
        text = tip
    }
}
