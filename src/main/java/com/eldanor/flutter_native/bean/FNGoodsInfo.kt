/*
 * Describes one goods entry of an order, with its SKU, price, after-sales and tag fields, as an
 * immutable value that Java serialization can write and read.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

/**
 * Only goodsType and preSaleType may be null. Serializing a non-null tag needs FNTagType to be
 * Serializable, or writing throws NotSerializableException.
 */
data class FNGoodsInfo(
    val activityId: String,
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
    // 满减商品总金额
    val totalAmount: Int,
    val unit: String,
    // 售后单id
    val afterSalesApplyId: String,
    // 是否可以售后，1-可用，2-商品下架 ，3-活动结束 ，4-库存不足
    val onlineStatus: Int,
    // 享补说明
    val currentSubsidyDesc: String,
    // 闪购标识
    val subType: Int,
    /**
     * 商品标签说明
     */
    val goodsType: FNTagType?,
    /**
     *预售标签说明
     */
    val preSaleType: FNTagType?,
) : Serializable
