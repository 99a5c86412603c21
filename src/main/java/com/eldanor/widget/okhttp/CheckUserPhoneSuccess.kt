/*
 * Success callback that ignores the reply content and always reports true.
 */
package com.eldanor.widget.okhttp

/**
 * 判断当前手机号是否已存在的请求成功
 */
internal class CheckUserPhoneSuccess(private val listener: (Boolean) -> Unit) : (Any) -> Unit {
    override fun invoke(it: Any) {
        listener(true)
    }
}
