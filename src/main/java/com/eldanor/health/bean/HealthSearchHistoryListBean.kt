/*
 * Holds one page of search history entries; records may be null.
 */
package com.eldanor.health.bean

data class HealthSearchHistoryListBean(
    val page: Int,
    val records: List<HealthSearchHistoryBean>?,
    val size: Int,
    val total: Int
)
