package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent

/**
 * toast
 */
val BaseViewModel.UIChange.toastEvent: SingleLiveEvent<String> by lazy {
    // One shared toast event for every UIChange receiver, created on first read.
    SingleLiveEvent<String>()
}
