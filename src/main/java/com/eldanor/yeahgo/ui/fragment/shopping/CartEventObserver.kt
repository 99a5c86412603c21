package com.eldanor.yeahgo.ui.fragment.shopping

import androidx.lifecycle.Observer

import com.eldanor.framework.event.EventMessage

import lib.base.bus.EventBusUtil

/**
 * Posts a bus event on every added-cart change without reading the value.
 */
object CartEventObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        EventBusUtil.get(EventMessage::class.java.name, EventMessage::class.java)
            .post(EventMessage(1000005))
    }
}
