package com.eldanor.framework.utils

import android.content.Context

object StringUtils {
    /** True for null, "" and "null". */
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty() || text.toString() == "null"

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
