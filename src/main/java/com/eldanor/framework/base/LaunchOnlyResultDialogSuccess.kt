/*
 * Calls the success callback with the data and discards its return value.
 */
package com.eldanor.framework.base

/**
 * 请求返回成功后再执行成功的回调
 */
fun launchOnlyResultDialogSuccess(success: (Any?) -> Any,data: Any?) {
    success(data)
}
