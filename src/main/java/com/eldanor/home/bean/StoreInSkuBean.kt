/*
 * One page of IntensiveListBean records with page, size and total counts.
 */
package com.eldanor.home.bean

data class StoreInSkuBean(
    val page: Int,
    val records: List<IntensiveListBean>? = null,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
