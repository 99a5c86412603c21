/*
 * Turns a numeric payload into an int, optionally shows the add-to-cart success toast, and passes
 * that int to the callback wrapped in a new CartBean.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.utils.YGToast
import com.eldanor.widget.bean.CartBean
import com.eldanor.widgets.R

class AddCartSuccess(private val isToast: Boolean, private val util: ShoppingCartUtil, private val callback: (CartBean) -> Unit) : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        // The payload must be a non-null Number, or the cast throws; toInt drops any fraction, so
        // 3.7 becomes 3.
        val index = (it as Number).toInt()
        if (isToast) {
            YGToast.showToast(util.mContext, util.mContext?.getString(R.string.str_add_cart_success))
        }
        callback(CartBean(index))
    }
}
