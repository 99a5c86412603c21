/*
 * Groups two optional coupon lists, each defaulting to null when omitted.
 */
package com.eldanor.shopping.bean

data class GoodsCouponListBean(
    val currentList: List<CouponListBean>? = null,
    val moreCouponList: List<CouponListBean>? = null

)
