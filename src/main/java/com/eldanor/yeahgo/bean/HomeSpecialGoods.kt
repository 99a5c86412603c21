/*
 * Holds one promoted goods entry as immutable values; prices and counts are Int, and only skuId
 * and spuId may be null.
 */
package com.eldanor.yeahgo.bean

/**
 * As a data class, equality, hashCode and copy cover all twenty-one properties.
 */
data class HomeSpecialGoods(
    val actionUrl: String,
    val activityCode: String,
    val activityId: String,
    val buyMaxNum: Int,
    val buyMinNum: Int,
    val goodsName: String,
    val goodsSaleNumStr: String,
    val imageUrl: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val saleNumStr: String,
    val salePrice: Int,
    val skuId: String?,
    val skuName: String,
    val skuSaleNum: Int,
    val spuId: String?,
    val spuSaleNum: Int,
    val stockNum: Int,
    val totalNum: Int,
    val unit: String
)
