/*
 * Immutable data for one goods entry; prices are Int, sku and spu ids are Long, and data-class
 * equality compares all eighteen fields.
 */
package com.eldanor.home.bean

data class HotGoodsBeanChild(
    val activityId: String,
    val id: Int,
    val image: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val salePrice: Int,
    val skuId: Long,
    val spuId: Long,
    val subtitle: String,
    val title: String,
    val actionUrl: String,
    val saleNumDisplay: String,
    val goodsName: String,
    val goodsDesc: String,
    val goodsImageUrl: String,
    val goodsSalePrice: Int,
    val goodsMarketPrice: Int)
