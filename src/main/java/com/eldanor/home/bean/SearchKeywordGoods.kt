/*
 * Groups SearchGoods records with a total count and a scrollId.
 */
package com.eldanor.home.bean

data class SearchKeywordGoods(
    val total: Int,
    val records: List<SearchGoods>,
    val scrollId: Int
)
