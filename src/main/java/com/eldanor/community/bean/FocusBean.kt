/*
 * Holds one page of FocusChild records plus paging values; the records list is mutable.
 */
package com.eldanor.community.bean

data class FocusBean(
    val page: String,
    val records: MutableList<FocusChild>,
    val size: String,
    val total: String,
    val totalPage: Int,
    val next: String,
    val hasNext: Boolean
)
