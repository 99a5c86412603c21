/*
 * Adds a toast shortcut and number helpers for parsing and money display.
 */
package com.eldanor.framework.ext

import android.content.Context

import com.eldanor.framework.utils.YGToast

import java.text.DecimalFormat

fun Context.showToast(text: CharSequence) {
    YGToast.showToast(this, text)
}

/**
 * Null or non-numeric text gives 0.0 instead of throwing.
 */
fun String?.formatDouble(): Double {
    return this?.toDoubleOrNull() ?: 0.0
}

// 金额以分为单位，转换为元并保留两位小数
fun Double?.getMoney(rmb: String = "¥"): String {
    // The amount is divided by 100, so 1234.0 gives ¥12.34 and null gives ¥0.00.
    return if (this == null) "${rmb}0.00"
    else  rmb + DecimalFormat("0.00").format(this / 100)
}
