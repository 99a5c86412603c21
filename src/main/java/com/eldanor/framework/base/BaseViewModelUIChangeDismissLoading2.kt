package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent

/**
 * 隐藏loading
 */
val BaseViewModel.UIChange.dismissLoading: SingleLiveEvent<Void> by lazy {
    // Created on first read and shared by every UIChange receiver, not one per view model.
    SingleLiveEvent<Void>()
}
