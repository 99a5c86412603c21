/*
 * Holds one trade log entry as an immutable value, keeping amounts, fees, times and identifiers as
 * text and only the order type as a number.
 */
package com.eldanor.flutter_native.bean

/**
 * Every property has a default, empty text or zero, so an entry can be built from any subset of
 * fields.
 */
data class FNTradeLogDetailBean(
    val accountId: String = "",
    val accountType: String = "",
    val changeAmount: String = "",
    val character: String = "",
    val commission: String = "",
    val deliverFee: String = "",
    val direction: String = "",
    val fee: String = "",
    val method: String = "",
    val months: String = "",
    val orderAmount: String = "",
    val orderId: String = "",
    val orderNo: String = "",
    val orderType: Int = 0,
    val realAmount: String = "",
    val skuId: String = "",
    val skuName: String = "",
    val source: String = "",
    val status: String = "",
    val storeAddedAllowance: String = "",
    val toAccount: String = "",
    val tradeDesc: String = "",
    val tradeName: String = "",
    val tradeSn: String = "",
    val tradeTime: String = "",
    val tradeType: String = "",
    val type: String = ""
)
