/*
 * On a coupon tap, passes the coupon id as a string to the fragment view model's
 * sendGoodsDetailCoupon, but only when isLoginGotoLogin returns true.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.bean.CouponListBean

class CouponClickHandler(private val fragment: ProductDetailFragment) : (CouponListBean) -> Unit {
    override fun invoke(bean: CouponListBean) {
        if (YGUserService.isLoginGotoLogin(fragment.mActivity)) {
            fragment.viewModel.sendGoodsDetailCoupon(bean.couponId.toString())
        }
    }
}
