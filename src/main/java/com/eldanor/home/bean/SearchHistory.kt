/*
 * Records one search: keyword, user, utm, query time and creation time.
 */
package com.eldanor.home.bean

data class SearchHistory(
    val queryTime: String,
    val userId: Long,
    val keyword: String,
    val utm: String,
    val createTime: Long
)
