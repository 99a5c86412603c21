/*
 * Paged product search result whose records list is non-null and mutable.
 */
package com.eldanor.home.bean

data class SearchResultProduct(
    val total: Int,
    val page: Int,
    val size: Int,
    val totalpage: Int,
    val records: MutableList<GoodsResult>
)
