/*
 * Immutable data class holding one fresh-goods record: its prices, stock, sale counts, link and
 * image fields.
 */
package com.eldanor.yeahgo.bean

/**
 * Only activityId has a default ("0"); activityId, skuId and spuId are the only fields that accept
 * null.
 */
data class HomeFreshRecord(
    val actionUrl: String,
    val activityId: String? = "0",
    val buyMaxNum: Int,
    val buyMinNum: Int,
    val goodsName: String,
    val goodsSaleNumStr: String,
    val imageUrl: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val salePrice: Int,
    val skuId: String?,
    val skuName: String,
    val spuId: String?,
    val spuSaleNum: Int,
    val stockNum: Int,
    val totalNum: Int,
    val unit: String
)
