package com.eldanor.yeahgo.adapter

import android.os.Bundle
import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.Skus

/**
 * A tap on a cart row: 0 the row opens the goods detail; the others go to the cart as its action
 * codes (1 check, 2 minus, 4 plus; 3 and 5, the count, edit the quantity as 7).
 */
class CartGoodsClickListener(private val type: Int, private val adapter: CartGoodsAdapter, private val skus: Skus) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("spuId", skus.spuId)
                bundle.putString("skuId", skus.skuId)
                bundle.putString("orderType", skus.orderType.toString())
                bundle.putString("activityId", skus.activityId)
                bundle.putString("objectId", skus.objectId)
                YGRouterManager.getInstance(adapter.context).navigateUrl("/shopping/detail", bundle)
            }
            3, 5 -> adapter.quantityListener?.onQuantityChanged(skus, 7)
            else -> adapter.quantityListener?.onQuantityChanged(skus, type)
        }
    }
}

/** A long press on a cart row asks to delete it (action code 5). */
class CartGoodsLongClickListener(private val adapter: CartGoodsAdapter, private val skus: Skus) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.quantityListener?.onQuantityChanged(skus, 5)
        return true
    }
}
