/*
 * Holds five money figures as strings; Serializable, so Java serialization can carry instances.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

data class FNWithdrawCalculateBean(
    val amount: String,
    val balance: String,
    val commission: String,
    val fee: String,
    val realAmount: String
): Serializable
