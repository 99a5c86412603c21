/*
 * On a failed confirm-order call, sets confirmOrder to null so observers receive null rather than
 * a stale order.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.framework.network.BaseResponseError

fun ShoppingViewModel.confirmOrderError(it: BaseResponseError) {
    confirmOrder.value = null
}
