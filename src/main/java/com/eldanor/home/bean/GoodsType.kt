/*
 * Pairs a numeric type and title with a mutable checked flag.
 */
package com.eldanor.home.bean

data class GoodsType(
    val type: Int,
    val title: String,
    var isCheck: Boolean
)
