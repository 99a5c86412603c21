/*
 * Finishes a request by dismissing the loading dialog (only if one was shown) and then running
 * complete.
 */
package com.eldanor.framework.base

/**
 * 请求结束后完成操作
 */
fun BaseViewModel.launchOnlyResultDialogComplete(isShowLoading: Boolean, complete: () -> Unit) {
    //Loading后完成操作
    if (isShowLoading) {
        defUI.dismissDialog.call()
    }
    complete()
}
