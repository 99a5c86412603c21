/*
 * Holds one sub-order as immutable values: its goods list, fee and amount integers, status and
 * type codes, and store details. No code here computes or checks them.
 */
package com.eldanor.flutter_native.bean

/**
 * As a data class, equals, hashCode and copy use all of its properties, including the goodsInfo
 * list.
 */
data class FNOrderSub( //子单数据类
    val afterSalesDeadline: String,
    val deliveryFeeAmount: Int,
    val goodsInfo: List<FNGoodsInfo>,
    val invoiceStatus: Int,
    val note: String,
    val orderType: Int,
    val payAmount: Int,
    val ps: String,
    val receiveTime: String,
    val shipping: String,
    val shippingFeeAmount: Int,
    val shippingType: Int,
    val shopMemberAccount: String,
    val status: Int,
    val storeLogo: String,
    val storeMemberId: String,
    val storeMemberNickname: String,
    val storeName: String,
    val storeNo: String,
    val subId: String,
    val subType: Int,
    val supplierId: String,
    val totalAmount: Int
)
