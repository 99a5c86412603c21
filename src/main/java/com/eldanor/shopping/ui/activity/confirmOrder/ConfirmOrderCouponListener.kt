/*
 * Passes a coupon picked in OrderDiscountPopup to the fragment, storing a null id or amount as an
 * empty string, then calls requestAmount(1).
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.shopping.ui.popup.OrderDiscountPopup

class ConfirmOrderCouponListener(private val fragment: ConfirmOrderFragment<*, *>) :
    OrderDiscountPopup.OnBackListener {

    override fun onSelected(id: String?, amount: String?) {
        fragment.mCouponId = id ?: ""
        fragment.mCouponAmount = amount ?: ""
        fragment.requestAmount(1)
    }

}
