/*
 * One page of tags; records and systemName may both be null.
 */
package com.eldanor.health.bean

data class HealthTagListBean(
    val page: Int,
    val records: List<HealthTagBean>?,
    val size: Int,
    val systemName: String?,
    val total: Int,
    val totalPage: Int
)
