/*
 * Holds one entry of SpikeWeekBean.records: identifiers, integer prices, stock and sale counts,
 * display strings and an action URL, all fixed after construction except isNotice.
 */
package com.eldanor.home.bean

/**
 * Data-class equality, hashCode and copy cover all twenty-five fields, so changing isNotice in
 * place changes how an entry compares and hashes.
 */
data class SpikeWeekChildBean  (
    val actionUrl: String,
    val activityId: String,
    val buyNumDisplay: Int,
    val goodsType: Int,
    val id: Int,
    val image: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val saleNum: Int,
    val saleNumDisplay: String,
    val salePrice: Int,
    val shopGoodsSpuId: Int,
    val skuId: String,
    val spuId: String,
    val stockNum: Int,
    val stockNumDisplay: String,
    val storeNo: String,
    val subtitle: String,
    val title: String,
    var isNotice: Int,
    val buyMaxNum: Int,
    val reducePriceDisplay: String,
    val nearDaysDisplay: String,
    val cmsWeekCode: Int
)
