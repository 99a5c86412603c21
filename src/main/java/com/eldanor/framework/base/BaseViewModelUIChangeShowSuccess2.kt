package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent

/**
 * 請求成功顯示
 */
val BaseViewModel.UIChange.showSuccess: SingleLiveEvent<Void> by lazy {
    // A single event object serves every receiver; it is not built until first read.
    SingleLiveEvent<Void>()
}
