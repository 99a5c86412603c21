/*
 * Receives a request error and does nothing with it.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.network.BaseResponseError

object CartCountFreshCFailure : (BaseResponseError) -> Unit {
	override fun invoke(p1: BaseResponseError) {
	
	}
}
