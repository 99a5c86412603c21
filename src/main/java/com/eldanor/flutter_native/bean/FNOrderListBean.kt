/*
 * Holds one order entry as an immutable value, combining store, recipient, delivery, payment,
 * invoice and status fields with a list of the order's goods.
 */
package com.eldanor.flutter_native.bean

/**
 * As a data class it gets generated equals, hashCode, copy and toString over all its properties;
 * orderGoodsInfo is the only nullable one, so callers must handle a null goods list, while amounts
 * are Int and only currentTime is a Long.
 */
data class FNOrderListBean(
        val activityId: Int,
        val address: String,
        val afterSalesDeadline:String,
        val combine:Boolean,
        val consignee:String,
        val couponAmount:Int,
        val createTime: String,
        val currentTime: Long,
        val deliveryMode:Int,
        val expressTotalNum:Int,
        val goodsCount: Int,
        val invoiceButton:Int,
        val invoiceStatus:Int,
        val isCanComment:Boolean,
        val objectId: String,
        val orderGoodsInfo: List<FNOrderGoodsInfoBean>?,
        val orderSn: String,
        val orderType: Int,
        val payAmount: Int,
        val payType:Int,
        val phone:String,
        val shippingFeeAmount:Int,
        val shopMemberAccount: String,
        val status:Int,
        val statusStr:String,
        val storeLogo: String,
        val storeName: String,
        val storeNo: String,
        val subId: String,
        val subType:Int,
        val sumId: String,
        val supplierId:Int,
        val totalAmount:Int
) {
}
