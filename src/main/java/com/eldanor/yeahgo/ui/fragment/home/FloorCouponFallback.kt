/*
 * When a request fails, reads a single Coupon cached under spKey and puts it in the view model's
 * coupon. The error is not read.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.yeahgo.bean.Coupon

internal class FloorCouponFallback(
    private val context: Context,
    private val spKey: String,
    private val viewModel: HomeViewModel
) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        // A null cache result leaves coupon as it was.
        YGCacheUtil.getCache(context, spKey, Coupon::class.java)?.let {
            viewModel.coupon.value = it
        }
    }
}
