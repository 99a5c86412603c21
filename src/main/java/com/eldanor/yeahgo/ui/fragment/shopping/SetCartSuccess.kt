/*
 * Publishes the cart returned by a successful quantity change to the updatedCart LiveData.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.widget.bean.CartBean

fun ShoppingViewModel.setCartSuccess(it: CartBean) {
    updatedCart.value = it
}
