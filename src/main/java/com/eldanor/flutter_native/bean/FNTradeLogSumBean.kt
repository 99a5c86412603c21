/*
 * Pairs a date with its in and out amounts, both kept as text.
 */
package com.eldanor.flutter_native.bean

data class FNTradeLogSumBean(
    val date: String,
    val `in`: String,
    val out: String
)
