/*
 * Holds a list of SubGoods with its size and a hasNext flag.
 */
package com.eldanor.home.bean

data class SubCategoryThird(
    val hasNext: Boolean,
    var next: String,
    val size: Int,
    val records: List<SubGoods>
)
