package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent

/**
 * 隐藏加載中彈窗
 */
val BaseViewModel.UIChange.dismissDialog: SingleLiveEvent<Void> by lazy {
    // One lazy delegate at top level, so every UIChange receiver shares this single event object.
    SingleLiveEvent<Void>()
}
