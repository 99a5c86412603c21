/*
 * Zero-argument factory that returns a fresh CouponAdapter on each call.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import com.eldanor.yeahgo.adapter.CouponAdapter

internal object CouponAdapterFactory : () -> CouponAdapter {
    override fun invoke(): CouponAdapter {
        return CouponAdapter()
    }
}
