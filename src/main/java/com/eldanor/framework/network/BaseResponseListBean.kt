/*
 * One page of a listed result, with paging counters and a next-page marker.
 */
package com.eldanor.framework.network

data class BaseResponseListBean<T>(
    val page: Int,
    val size: Int,
    val total: Int,
    val totalPage: Int,
    val records: List<T>? = null,
    val hasNext: Boolean,
    val next: String
)
