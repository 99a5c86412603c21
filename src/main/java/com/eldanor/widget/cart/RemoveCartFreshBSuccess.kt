/*
 * Success handler that forwards the CartBean it receives, unchanged, to the wrapped callback.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

class RemoveCartFreshBSuccess(private val callback: (CartBean) -> Unit) : (CartBean) -> Unit {
	override fun invoke(result: CartBean) {
		callback(result)
	}
}
