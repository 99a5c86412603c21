/*
 * Goods page with hasNext, size and a mutable next string; records is read-only.
 */
package com.eldanor.home.bean

data class ShopCategoryThird(
    val hasNext: Boolean,
    var next: String,
    val size: Int,
    val records: List<Goods>
)
