/*
 * Carries one coupon's text, amounts, type, time window and status.
 */
package com.eldanor.shopping.bean

/**
 * Only lqStatus is var, so it alone can change after construction; memberTypeStr may be omitted or
 * null.
 */
data class CouponListBean(
    val couponDesc: String,
    val couponFinalPrice: Int,
    val couponFinalPriceShow: Int,
    val couponFreeAmount: Int,
    val couponId: Int,
    val couponType: Int,
    val couponTypeStr: String,
    val goodsCouponDesc: String,
    val isDefault: Int,
    var lqStatus: Int,
    val activityStartTime: Long,
    val activityEndTime: Long,
    val memberTypeStr: String? ="",
)
