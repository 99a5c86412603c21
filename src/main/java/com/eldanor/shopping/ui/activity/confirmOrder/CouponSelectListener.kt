/*
 * Applies a coupon chosen in OrderDiscountPopup to the fragment, mapping null to empty, then calls
 * requestAmount(1).
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.shopping.ui.popup.OrderDiscountPopup

class CouponSelectListener(private val fragment: ConfirmOrderIntensiveFragment): OrderDiscountPopup.OnBackListener {
    override fun onSelected(id: String?, amount: String?) {
        fragment.let {
            it.mCouponId = id ?: ""
            it.mCouponAmount = amount ?: ""
            it.requestAmount(1)
        }
    }
}
