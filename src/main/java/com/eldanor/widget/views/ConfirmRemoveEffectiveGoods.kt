/*
 * Confirms bulk deletion of the cart entries whose goodsState is "1". On OK, it collects their SKU
 * and object ids from the view's current cart and removes them in one call.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.views.dialog.CommonDialog

class ConfirmRemoveEffectiveGoods(private val view: FreshBottomStatisticsView) :
    CommonDialog.OnSureListener {
    override fun onOK() {
        // Does nothing when no cart list is loaded.
        if (view.mFreshCart != null) {
            val skuLis = ArrayList<String>()
            val objectIds = ArrayList<String>()
            view.mFreshCart!!.forEach {
                // Entries with any other state are skipped. If none match, removeCartFresh still
                // receives two empty lists.
                if (it.goodsState == "1") {
                    skuLis.add(it.skuId)
                    objectIds.add(it.objectId)
                }
            }
            view.removeCartFresh(skuLis, objectIds, DeleteEffectiveGoodsCallback(view))
        }
    }
}
