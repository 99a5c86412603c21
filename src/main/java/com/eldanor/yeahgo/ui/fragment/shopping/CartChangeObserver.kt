/*
 * Observes a cart-changing LiveData and reloads the cart through the fragment's loadCartData on
 * every emission, ignoring the value emitted. The position fixed at construction picks the branch,
 * and positions other than 0 to 3 do nothing.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import androidx.lifecycle.Observer

import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage

import com.jeremyliao.liveeventbus.LiveEventBus

class CartChangeObserver<T>(private val position: Int, private val fragment: ShoppingFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when (position) {
            0 -> {
                fragment.loadCartData()
                // Only position 0, which the fragment registers for removals, also posts
                // REMOVE_SHOP_LIST on the bus.
                LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                    .post(EventMessage(EventCode.REMOVE_SHOP_LIST))
            }
            1 -> {
                fragment.loadCartData()
            }
            2 -> {
                fragment.loadCartData()
            }
            3 -> {
                fragment.loadCartData()
            }
        }
    }
}
