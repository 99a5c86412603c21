/*
 * Defines an immutable value record of 23 read-only, non-null fields with no logic of its own, so
 * it only carries values and never checks them.
 */
package com.eldanor.flutter_native.bean

/**
 * As a data class, equals and hashCode compare all fields, and copy() is the way to change a
 * field; amounts are Int, while comPercent alone is Double.
 */
data class FNOrderGoodsInfoBean(
    val activityId: Int,
    val afterSalesStatus: Int,
    val afterSalesStatusStr: String,
    val comPercent: Double,
    val detectCpId: Int,
    val goodsName: String,
    val id: String,
    val objectId: String,
    val orderType: Int,
    val payAmount: Int,
    val retailSupplyPrice: Int,
    val settleType: Int,
    val skuId: String,
    val skuImageUrl: String,
    val skuName: String,
    val skuNum: Int,
    val skuSalePrice: Int,
    val skuType: Int,
    val spuId: String,
    val supplierHelperId: Int,
    val supplierId: Int,
    val totalAmount: Int,
    val unit: String
)
