/*
 * Failure callback that reports false to the listener for any error, whatever its code.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponseError

/**
 * 判断当前手机号是否已存在的请求失败
 */
internal class CheckUserPhoneFailure(private val listener : (Boolean) -> Unit): (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        listener(false)
    }
}
