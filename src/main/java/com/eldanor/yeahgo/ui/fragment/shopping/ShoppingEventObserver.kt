package com.eldanor.yeahgo.ui.fragment.shopping

import androidx.lifecycle.Observer
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage

/** Reloads the cart when it changed elsewhere (goods added, a count changed) or the user logged in or out. */
class ShoppingEventObserver(private val fragment: ShoppingFragment) : Observer<EventMessage> {
    override fun onChanged(t: EventMessage) {
        when (t.code) {
            EventCode.UPDATE_SHOP_LIST, EventCode.LOGIN_SUCCESS, EventCode.LOGOUT -> fragment.loadCartData()
        }
    }
}
