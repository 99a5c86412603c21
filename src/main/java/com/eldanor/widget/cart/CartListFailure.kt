/*
 * On error, the callback receives null rather than a list, and then the activity's loading dialog
 * is dismissed.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.widget.bean.FreshCart

class CartListFailure(
	private val callback: (List<FreshCart>?) -> Unit,
	private val currentActivity: BaseActivity<*, *>?
) : (BaseResponseError) -> Unit {
	override fun invoke(p1: BaseResponseError) {
		callback.invoke(null)
		// The activity may be null, in which case no dialog is touched.
		currentActivity?.dismissLoadDialog()
	}
}
