/*
 * Forwards the subtotal to callback, then caches it in utils.mCartSubTotal; during the callback
 * that field still holds the earlier value.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.FreshSubtotal

class SubTotalFreshBSuccess(
	private val callback: (FreshSubtotal) -> Unit,
	private val utils: ShoppingCartUtil
) : (FreshSubtotal) -> Unit {
	override fun invoke(subtotal: FreshSubtotal) {
		callback.invoke(subtotal)
		utils.mCartSubTotal = subtotal
	}
}
