/*
 * Counts carts whose goodsState equals "1" and passes that number to callback.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.FreshCart

class CartCountSuccess(
	private val callback: (Int) -> Unit
) : (List<FreshCart>) -> Unit {
	override fun invoke(carts: List<FreshCart>) {
		callback.invoke(carts.count {
			it.goodsState == "1"
		})
	}
}
