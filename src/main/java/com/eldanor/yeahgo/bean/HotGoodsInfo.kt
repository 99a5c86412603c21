package com.eldanor.yeahgo.bean

/**
 * 热销商品
 */
data class HotGoodsInfo(
    val records: MutableList<HomeData>?,
    val total: Int = 0,
    val totalPage: Int = 0,
    val next: String,
    val hasNext: Boolean,
)
