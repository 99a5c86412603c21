package com.eldanor.framework.utils

import android.content.Context

object StringUtils {
    /** True for null, "" and "null". */
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty() || text.toString() == "null"

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isMobile(text: CharSequence?): Boolean = text != null && Regex("1\\d{10}").matches(text)

    fun isPhoneNumber(text: CharSequence?): Boolean = isMobile(text)
}
