/*
 * Holds a signed payment request's fields, all strings, including prepay id, nonce, timestamp and
 * signature.
 */
package com.eldanor.shopping.bean

data class WXPayBean (
    val appid: String,
    val nonceStr: String,
    val orderNo: String,
    val packageKey: String,
    val partnerId: String,
    val paySign: String,
    val prepayId: String,
    val signType: String,
    val timeStamp: String,
    val totalFee: String
)
