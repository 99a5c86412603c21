/*
 * Receives a request error and takes no action at all.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.network.BaseResponseError

object SubTotalFreshBFailure : (BaseResponseError) -> Unit {
	override fun invoke(p1: BaseResponseError) {
	
	}
}
