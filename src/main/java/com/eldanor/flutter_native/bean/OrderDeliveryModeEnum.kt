/*
 * Integer codes for how an order is delivered, 1 to 4, plus a mapping from a code to a short
 * display label.
 */
package com.eldanor.flutter_native.bean

object OrderDeliveryModeEnum {

    /**
     * 快递配送
     */
    const val express = 1

    /**
     * 到店自提
     */
    const val toStore = 2

    /**
     * 送货上门
     */
    const val toHome = 3

    /**
     * 无需配送
     */
    const val virtual = 4


    /**
     * Store pickup (2) maps to a shorter label than its comment; any code outside 1..4 gives an
     * "unknown delivery" label.
     */
    fun toStr(status: Int): String {
        return when (status) {
            express -> "快递配送"
            toStore -> "自提"
            toHome -> "送货上门"
            virtual -> "无需配送"
            else -> "未知配送"
        }
    }
}
