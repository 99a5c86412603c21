/*
 * Failure callback that turns any error into a null coupon for the listener, so failure and
 * missing data arrive through the same nullable value.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponseError
import com.eldanor.widget.bean.CouponBean

/**
 * 请求店铺优惠券失败
 */
internal class CouponInfoFailure (private val listener : (CouponBean?) -> Unit) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        listener(null)
    }
}
