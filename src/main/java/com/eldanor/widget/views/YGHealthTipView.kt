package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eldanor.widgets.R

/** The health notice line shown above a goods' buy bar. */
class YGHealthTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // where its caller sets no word: the store picker its taps open
        if (text.isNullOrEmpty()) text = context.getString(R.string.str_health_service_store)
    }

    fun setTip(tip: String?) {
        text = tip
    }
}
