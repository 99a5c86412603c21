/*
 * Publishes a successfully loaded cart to the myCart LiveData for observers.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.yeahgo.bean.Cart

fun ShoppingViewModel.myCartSuccess(it: Cart) {
    myCart.value = it
}
