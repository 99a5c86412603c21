/*
 * Holds one member coupon's amounts, rule and message text, validity times and counts.
 */
package com.eldanor.shopping.bean

/**
 * Only isDefault is a var, and couponAmount falls back to "0" when omitted.
 */
data class UsefulCouponBean (
    val memberCouponId: String,
    val couponAmount: String = "0",
    val couponMsg: String,
    val couponName: String,
    val couponRule: String,
    val couponType: Int,
    val freeAmount: Int,
    val freeDiscount: Int,
    var isDefault: Int,
    val outUsefulTime: String,
    val usefulAmount: Int,
    val usefulNum: Int,
    val usefulTime: String
)
