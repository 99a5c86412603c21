package com.eldanor.home.bean

/**
 * 精品活动列表
 */
data class FreshGoods(
    val page: Int,
    val records: MutableList<FreshGoodsBean>?,
    val size: Int,
    val total: Int,
    val totalPage: Int,
    val next: String? = "",
    val hasNext: Boolean = false,
)
