/*
 * Integer codes for an order's after-sales state, from 0 (not applied) to 3 (completed), plus a
 * mapping from a code to the label shown for it.
 */
package com.eldanor.flutter_native.bean

object OrderAfterSalesStatusEnum {

    /**
     * 未申请
     */
    const val none = 0

    /**
     * 售后中
     */
    const val after_sales_in_process = 1

    /**
     * 售后关闭
     */
    const val close = 2

    /**
     * 售后完成
     */
    const val complete = 3


    /**
     * State 0 gives the "apply for after-sales" label rather than a status; any code outside 0..3
     * gives an empty string.
     */
    fun toTitle(state: Int): String {
        return when (state) {
            none -> "申请售后"
            after_sales_in_process -> "售后中"
            close -> "售后关闭"
            complete -> "售后完成"
            else -> ""
        }
    }

}
