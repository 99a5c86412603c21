/*
 * Pairs a coupon description text with an integer lqStatus value.
 */
package com.eldanor.shopping.bean

data class AutoGetCoupon(val couponDesc: String, val lqStatus: Int)
