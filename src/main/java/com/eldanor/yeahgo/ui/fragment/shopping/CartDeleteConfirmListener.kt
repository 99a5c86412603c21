package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.widget.views.dialog.ConfirmDialog

/** The cart's delete button, confirmed: every checked line leaves the cart. */
class CartDeleteConfirmListener(private val fragment: ShoppingFragment) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        val stores = fragment.viewModel.myCart.value?.stores ?: return
        val skuIds = ArrayList<Long>()
        stores.forEach { store -> store.skus.filter { it.isChecked }.forEach { skuIds.add(it.skuId.toLong()) } }
        fragment.viewModel.removeCart(skuIds)
    }
}
