package com.eldanor.yeahgo.adapter

import android.view.View
import com.eldanor.yeahgo.bean.Stores

/** A tap on a store of the cart: its check box (0) checks or unchecks all its goods; its bar (1) leads nowhere (no store page is routed). */
class StoreActionClickListener(private val type: Int, private val adapter: CartAdapter, private val stores: Stores) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) adapter.storeListener?.onStoreAction(stores)
    }
}
