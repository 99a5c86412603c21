/*
 * Pairs a sub-order number with its supply-chain total order number.
 */
package com.eldanor.flutter_native.bean

class FNJumpOrder constructor(
    // 子订单号
    val subId: String,
    // 供应链总订单号
    val sumId: String
)
