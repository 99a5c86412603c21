package com.eldanor.shopping.bean

/**
 * 店铺列表信息
 */
data class ShopListData(
    val page: Int,
    val records: List<Shop>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
