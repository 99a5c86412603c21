/*
 * Publishes successfully fetched cart totals to the subtotal LiveData for observers.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.home.bean.SubTotal

fun ShoppingViewModel.subtotalSuccess(it: SubTotal) {
    subtotal.value = it
}
