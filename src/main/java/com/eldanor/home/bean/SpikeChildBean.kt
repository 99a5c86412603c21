/*
 * Holds one item record whose fields are all read-only and non-null, so whatever builds it must
 * supply every value at construction.
 */
package com.eldanor.home.bean

/**
 * As a data class, two items with identical field values compare equal and share a hash code, and
 * copy() returns a changed item without altering this one.
 */
data class SpikeChildBean(
    val actionUrl: String,
    val activityId: String,
    val buyMaxNum: Int,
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
    val tagId: String,
    val title: String
)
