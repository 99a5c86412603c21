package com.eldanor.flutter_native.bean

import java.io.Serializable

/**
 * 结算信息
 */
data class SettleBillDetail(
    val goodsName: String = "",
    val skuName: String = "",
    val amount: String = "",
    val fee: String = "",
    val price: String = "",
    val quantity: String? = "",
    val realAmount: String = "",
) : Serializable
