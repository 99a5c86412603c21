/*
 * Success handler that optionally shows the add-to-cart success toast, then passes the received
 * CartBean unchanged to the wrapped callback.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.utils.YGToast
import com.eldanor.widget.bean.CartBean
import com.eldanor.widgets.R

class AddCartFreshCSuccess(private val isToast: Boolean, private val util: ShoppingCartUtil, private val callback: (CartBean) -> Unit) : ((CartBean) -> Unit) {
    override fun invoke(it: CartBean) {
        if (isToast) {
            // If util.mContext is null, getString is skipped and null is given as the message.
            YGToast.showToast(util.mContext, util.mContext?.getString(R.string.str_add_cart_success))
        }
        callback(it)
    }
}
