/*
 * Immutable order record; amount and createTime stay unparsed strings, only orderType is numeric.
 */
package com.eldanor.flutter_native.bean

data class FNUnSettleBean(
    val accountId: String,
    val accountType: String,
    val amount: String,
    val createTime: String,
    val description: String,
    val orderId: String,
    val orderType: Int,
    val secondDesc: String
)
