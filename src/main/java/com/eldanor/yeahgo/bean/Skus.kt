/*
 * Holds one goods variant entry with its prices, counts, buy limits, flags and timestamps.
 */
package com.eldanor.yeahgo.bean

/**
 * All eighteen properties are val, so changing isChecked takes a copy().
 */
data class Skus(
    val spuId: String,
    val skuId: String,
    val goodsName: String,
    val skuName: String,
    val marketPrice: Int,
    val salePrice: Int,
    val quantity: Int,
    val thumbnail: String,
    val isChecked: Boolean,
    val isLow: Boolean,
    val createTime: String,
    val updateTime: String,
    val stockNum: Long,
    val buyMaxNum: Long,
    val buyMinNum: Long,
    val orderType: Int,
    val objectId: String,
    val activityId: String
)
