package com.eldanor.framework.base

import com.eldanor.framework.event.SingleLiveEvent
import com.eldanor.framework.network.BaseResponseError

/**
 * 請求失敗，顯示錯誤信息
 */
val BaseViewModel.UIChange.showError: SingleLiveEvent<BaseResponseError> by lazy {
    // Shared by every receiver, so an error posted by one view model reaches this one object.
    SingleLiveEvent<BaseResponseError>()
}
