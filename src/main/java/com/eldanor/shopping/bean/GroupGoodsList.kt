/*
 * Immutable record of one goods entry in a time-bounded activity, holding start and end times,
 * prices, sale and stock counts, group sizes and identifiers; as a data class, equality, hashing
 * and copy cover all thirty-four properties.
 */
package com.eldanor.shopping.bean

/**
 * Only skuId and spuId accept null, and prices and times are plain Int values, so fractional
 * amounts cannot be held.
 */
data class GroupGoodsList(
    val activityEndTime: Int,
    val activityId: String,
    val activityPrice: Int,
    val activitySaleNum: Int,
    val activityStartTime: Int,
    val activityType: Int,
    val adminId: Int,
    val createTime: Int,
    val defaultGroupNum: Int,
    val endTime: Int,
    val goodsDesc: String,
    val goodsName: String,
    val groupNum: Int,
    val id: Int,
    val imageUrl: String,
    val joinedNum: Int,
    val marketPrice: Int,
    val memberType: Int,
    val objectId: String,
    val orderType: Int,
    val ruleId: Int,
    val saleNum: Int,
    val salePrice: Int,
    val skuId: String?,
    val skuName: String,
    val spuId: String?,
    val stockNum: Int,
    val storeNo: String,
    val totalSaleNum: Int,
    val trueSaleNum: Int,
    val updateTime: Int,
    val wsId: Int,
    val actionUrl: String,
    val goodsSaleNumStr: String
)
