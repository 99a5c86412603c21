package com.eldanor.yeahgo.bean

/**
 * 优惠券
 */
data class Coupon(
        val couponInfo: CouponRecord,  //  优惠券消息
        val memberType: Int,
        val status: Int,
        val isShow: Int
)
