/*
 * Failure callback that reports a null store status to the listener, but only for errors with a
 * positive code.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponseError
import com.eldanor.widget.bean.MyStoreStatusBean

/**
 * 查询店铺基础状态失败
 */
internal class BaseStoreStatusFailure(private val listener: (MyStoreStatusBean?) -> Unit) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        // Errors with code zero or below are dropped, so the listener is never called for them.
        if(it.code > 0){
            listener(null)
        }
    }
}
