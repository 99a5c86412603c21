package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent

/**
 * 顯示loading彈窗
 */
val BaseViewModel.UIChange.showLoading: SingleLiveEvent<String> by lazy {
    // The lazy delegate yields one instance for all UIChange receivers, created on first access.
    SingleLiveEvent<String>()
}
