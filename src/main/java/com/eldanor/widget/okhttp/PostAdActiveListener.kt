/*
 * Callback that forwards the ad report result, which may be null, to the wrapped listener
 * unchanged.
 */
package com.eldanor.widget.okhttp

/**
 * 提交注单信息回调
 */
internal class PostAdActiveListener(private val listener : (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        listener(o)
    }
}
