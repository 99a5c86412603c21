/*
 * Passes a fetched FreshCart list to the callback, caches it in ShoppingCartUtil.mCartList, then
 * dismisses the activity's loading dialog when an activity was given.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.base.BaseActivity
import com.eldanor.widget.bean.FreshCart

class CartListSuccess(private val callback: (List<FreshCart>) -> Unit, private val util: ShoppingCartUtil, private val activity: BaseActivity<*, *>?) : ((List<FreshCart>) -> Unit) {
    override fun invoke(it: List<FreshCart>) {
        // Runs before the cache update, so the callback still sees the previous util.mCartList.
        callback(it)
        util.mCartList = it
        this.activity?.dismissLoadDialog()
    }
}
