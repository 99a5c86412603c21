/*
 * Pairs an optional title with a nullable count that defaults to 0.
 */
package com.eldanor.shopping.bean

data class GoodsLimitInfo(
    val liTitle: String?,
    val liNum: Int? = 0
)
