/*
 * Describes one goods item with activity window, prices, sale and stock counts, images and
 * identifiers.
 */
package com.eldanor.shopping.bean

/**
 * Its times are Int, unlike CouponListBean's Long times; only skuId and spuId are nullable.
 */
data class CurGoods(
    val activityEndTime: Int,
    val activityId: String,
    val activityPrice: Int,
    val activitySaleNum: Int,
    val activityStartTime: Int,
    val activityStatus: Int,
    val activityType: Int,
    val adminId: Int,
    val createTime: Int,
    val defaultGroupNum: Int,
    val endTime: Int,
    val goodsDesc: String,
    val goodsName: String,
    val id: Int,
    val imageUrl: String,
    val images: List<String>,
    val marketPrice: Int,
    val ruleId: Int,
    val saleNum: Int,
    val salePrice: Int,
    val skuId: String?,
    val skuName: String,
    val spuId: String?,
    val stockNum: Int,
    val storeNo: String,
    val updateTime: Int
)
