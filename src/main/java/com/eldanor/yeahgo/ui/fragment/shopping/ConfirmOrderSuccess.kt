/*
 * Publishes the result of a successful confirm-order call to the confirmOrder LiveData for
 * observers.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.shopping.bean.ConfirmOrderBean

fun ShoppingViewModel.confirmOrderSuccess(it: ConfirmOrderBean) {
    confirmOrder.value = it
}
