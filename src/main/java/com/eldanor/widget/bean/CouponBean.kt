/*
 * Holds a coupon id and its free amount, both read-only after construction.
 */
package com.eldanor.widget.bean

class CouponBean(couponId: String?, freeAmount: String?) {
     val couponId: String?
     val freeAmount: String?

    init {
        this.couponId = couponId
        this.freeAmount = freeAmount
    }
}
