/*
 * Holds a page of GoodsLikeChildBean records with hasNext, next and size.
 */
package com.eldanor.widget.bean

data class GoodsLikeBean(
    val hasNext: Boolean,
    val next: String,
    val records: List<GoodsLikeChildBean>,
    val size: String
)
