/*
 * On a request error, gives the callback null in place of a list, then dismisses the activity's
 * loading dialog when an activity was given.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.widget.bean.FreshCart

class FreshBCartListFailure(private val callback: (List<FreshCart>?) -> Unit, private val activity: BaseActivity<*, *>?) : ((BaseResponseError) -> Unit) {
    override fun invoke(it: BaseResponseError) {
        // The error itself is not passed on, so the callback can tell failure only by the null.
        callback(null)
        activity?.dismissLoadDialog()
    }
}
