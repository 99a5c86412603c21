package com.eldanor.shopping.bean

/**
 * 订单提交页优惠券信息
 */
data class CouponInfoBean(
    val activityEndTimeDisplay: String, //活动结束时间
    val activityStartTimeDisplay: String, //活动开始时间
    val couponAmount: Int, //优惠券优惠金额
    val couponId: Int, //优惠券ID
    val couponName: String, //优惠券名称
    val status: Int //优惠券状态：1可以使用/2满足条件
)
