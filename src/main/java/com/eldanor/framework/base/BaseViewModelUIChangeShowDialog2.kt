package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent

/**
 * 顯示加載中彈窗
 */
val BaseViewModel.UIChange.showDialog: SingleLiveEvent<Void> by lazy {
    // One event object for every UIChange receiver, built the first time it is read.
    SingleLiveEvent<Void>()
}
