/*
 * Success callback that forwards the store status bean to the wrapped listener unchanged.
 */
package com.eldanor.widget.okhttp

import com.eldanor.widget.bean.MyStoreStatusBean

/**
 * 查询店铺基础状态成功
 */
internal class BaseStoreStatusSuccess(private val listener: (MyStoreStatusBean) -> Unit) : (MyStoreStatusBean) -> Unit {
    override fun invoke(it: MyStoreStatusBean) {
        listener(it)
    }
}
