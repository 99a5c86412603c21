/*
 * One page of search history entries; records may be null, unlike page and size.
 */
package com.eldanor.home.bean

data class SearchHistoryListBean(
    val page: Int,
    val records: MutableList<SearchHistory>?,
    val size: Int
)
