package com.eldanor.widget.cart

import com.eldanor.widget.bean.FreshSubtotal

class SubTotalCallbackB(
	private val successRemark: (FreshSubtotal) -> Unit,
	private val utils: ShoppingCartUtil
) : (FreshSubtotal) -> Unit {
	override fun invoke(subtotal: FreshSubtotal) {
		// Listener runs first, while mCartSubTotal still holds the previous value.
		successRemark.invoke(subtotal)
		utils.mCartSubTotal = subtotal
	}
}
