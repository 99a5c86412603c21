package com.eldanor.yeahgo.adapter

import android.os.Bundle
import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.Stores

/** A tap on a store of the cart: its check box (0) checks or unchecks all its goods; its bar (1) opens the store's home. */
class StoreActionClickListener(private val type: Int, private val adapter: CartAdapter, private val stores: Stores) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) adapter.storeListener?.onStoreAction(stores)
        else if (type == 1) YGRouterManager.getInstance(adapter.context)
            .navigateUrl("/shopping/storeDetail", Bundle().apply { putString("storeNo", stores.storeNo) })
    }
}
