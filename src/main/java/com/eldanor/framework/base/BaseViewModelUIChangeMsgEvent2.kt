package com.eldanor.framework.base

import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.event.SingleLiveEvent

/**
 * 接受到消息
 */
val BaseViewModel.UIChange.msgEvent: SingleLiveEvent<EventMessage>  by lazy {
    // A single shared instance for all receivers, because extension properties cannot hold
    // per-object state.
    SingleLiveEvent<EventMessage> ()
}
