/*
 * Defines refund-only (1) and return-and-refund (2) types. toStr labels them and gives an empty
 * string for any other value.
 */
package com.eldanor.flutter_native.bean

/**
 * 售后类型枚举值
 */
object AfterSalesTypeEnum {

    /**
     * 退款
     */
    const val refund = 1

    /**
     * 退货退款
     */
    const val goods_refund = 2

    /**
     * 状态描述
     */
    fun toStr(status: Int): String {
        return when (status) {
            refund -> "退款"
            goods_refund -> "退货退款"
            else -> ""
        }
    }
}
