/*
 * Withdrawal sources, each pairing a type key with its display label.
 */
package com.eldanor.flutter_native.ui.financial

enum class WithdrawType(val type: String, val msg: String) {
    GOODS_AMOUNT("goodsAmount", "货款"),
    COMMISSION("commission", "收益"),
    HEALTH("newCommission", "大健康收益")
}
