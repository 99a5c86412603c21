/*
 * Carries one page of SearchHistory records along with page and size numbers.
 */
package com.eldanor.home.bean

data class SearchHistoryProduct(
    val page: Int,
    val records: List<SearchHistory>,
    val size: Int
)
