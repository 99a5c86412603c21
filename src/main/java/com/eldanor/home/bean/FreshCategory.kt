/*
 * Holds one page of fresh-goods categories, its paging counts and a showCategory value.
 */
package com.eldanor.home.bean

data class FreshCategory(
    val page: Int,
    val records: List<FreshCategoryBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int,
    val showCategory: Int
)
