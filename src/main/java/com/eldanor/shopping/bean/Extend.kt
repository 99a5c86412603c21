/*
 * Holds three non-null strings: stock text, profit text and profit tips.
 */
package com.eldanor.shopping.bean

data class Extend(
    val stockText: String,
    val profitText: String,
    val profitTips: String
)
