/*
 * Publishes a successful item-selection result to the checkedCart LiveData for observers.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.widget.bean.CartBean

fun ShoppingViewModel.checkedCartSuccess(it: CartBean) {
    checkedCart.value = it
}
