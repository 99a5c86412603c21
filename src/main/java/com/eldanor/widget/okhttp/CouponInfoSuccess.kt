/*
 * Success callback that passes the coupon, which may be null, straight to the listener.
 */
package com.eldanor.widget.okhttp

import com.eldanor.widget.bean.CouponBean

/**
 * 请求店铺优惠券成功
 */
internal class CouponInfoSuccess (private val listener : (CouponBean?)-> Unit) : (CouponBean?) -> Unit {
    override fun invoke(bean: CouponBean?) {
        listener(bean)
    }
}
