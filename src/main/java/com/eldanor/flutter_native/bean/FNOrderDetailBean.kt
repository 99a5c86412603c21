/*
 * Holds one order's details as a set of read-only fields, except contractUrl, which is the only
 * var and can be reassigned after construction; nested beans carry the buttons, extras and
 * sub-orders (orderSub).
 */
package com.eldanor.flutter_native.bean

/**
 * Only aedBtns, buttons, ext, deliveryModeStr and shippingTypeStr may be null; every other
 * property needs a non-null value. As a data class, its equals, hashCode and copy use all
 * properties, so reassigning contractUrl changes the hash of an instance already stored in a
 * hash-based collection.
 */
data class FNOrderDetailBean(
    val aedBtns: FNAedBtns?,
    val buttons: FNButtons?,
    val cityId: Int,
    val consignee: String,
    val couponAmount: Int,
    val couponName: String,
    val createTime: String,
    val currentTime: Long,
    val deadlineTime: Long,
    val deliveryFeeAmount: Int,
    val deliveryMode: Int,
    val deliveryModeStr: String?,
    val deliveryTime: String,
    val districtId: Int,
    val expressName: String,
    val expressTotalNum: Int,
    val expressType: String,
    val expressLastTime: String,
    val expressLastStatus: String,
    val ext: FNExt?,
    val fullAddress: String,
    val goodsTotalAmount: Int,
    val id: String,//订单id
    val invoiceButton: Int,
    val isCanComment: Boolean,
    val selfOrSendMonth: String,//自提或配送月份信息
    val selfOrSendStartTime: String,//自提或配送开始时间
    val selfOrSendEndTime: String,//自提或配送结束时间
    val orderSn: String,//订单编号
    val orderSub: List<FNOrderSub>,
    val orderType: String,
    val closeType: Int,
    val payAmount: Int,
    val payDeadline: String,
    val payType: Int,
    val payTypeStr: String,
    val paymentTime: String,
    val phone: String,
    val pickPoint: String,
    val provinceId: Int,
    val receiveTime: String,
    val shippingCode: String,
    val shippingFeeAmount: Int,
    val shippingType: Int,
    val shippingTypeStr: String?,
    val shopMemberAccount: String,
    val status: Int,
    val statusStr: String,
    val subType: Int,
    val sumId: String,
    val supplierId: String,
    var contractUrl : String//合同地址
)
