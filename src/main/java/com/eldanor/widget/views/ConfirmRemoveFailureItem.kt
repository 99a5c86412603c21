/*
 * Confirms deletion of a single cart item. On OK, it passes single-element, index-aligned SKU and
 * object-id lists to removeCartFresh, with DeleteFailureItemCallback as the result handler.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.views.dialog.CommonDialog

class ConfirmRemoveFailureItem constructor(
    private val view: FreshBottomStatisticsView,
    private val item: FreshCart
) :
    CommonDialog.OnSureListener {
    override fun onOK() {
        val skuLis = arrayListOf(item.skuId)
        val objectIds = arrayListOf(item.objectId)
        view.removeCartFresh(skuLis, objectIds, DeleteFailureItemCallback(view))
    }
}
