/*
 * An immutable record of one trade log entry, with amounts and times held as strings.
 */
package com.eldanor.flutter_native.bean

/**
 * equals, hashCode and copy cover all fourteen fields.
 */
data class FNTradeLogBean(
    val accountId: String,
    val accountType: String,
    //流水号
    val billNo: String,
    // 交易金额
    val changeAmount: String,
    val direction: String,
    //ID
    val id: String,
    //是否计算到余额中(true:是,false:否
    val isReckonIn: Boolean,
    val memo: String,
    val status: String,
    val tradeDesc: String,
    val tradeName: String,
    val tradeSn: String,
    val tradeTime: String,
    val tradeType: String
)
