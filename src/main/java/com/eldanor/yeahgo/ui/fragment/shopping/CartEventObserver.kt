/*
 * A single stateless observer that ignores the emitted value and posts an UPDATE_SHOP_LIST
 * EventMessage on LiveEventBus, under EventMessage's class name.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import androidx.lifecycle.Observer

import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage

import com.jeremyliao.liveeventbus.LiveEventBus

object CartEventObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
            .post(EventMessage(EventCode.UPDATE_SHOP_LIST))
    }
}
