/*
 * Holds one page of goods results; the records list may be null.
 */
package com.eldanor.health.bean

data class HealthGoodsListBean(
    val page: Int,
    val perPage: Int,
    val records: List<HealthGoodsBean>?,
    val size: Int,
    val tagTips: String,
    val total: Int,
    val totalPage: Int
)
