/*
 * Holds one bank card's details as immutable, non-null strings; implementing Serializable lets
 * instances go through Java object serialization.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

data class FNBankInfoBean (
    val bankAcctType: String,
    val bankCode: String,
    val bankName: String,
    val bgColor: String,
    val cardName: String,
    val cardNo: String,
    val cardNoSource: String,
    val cardType: String,
    val dayLimit: String,
    val icon: String,
    val id: String,
    val mobile: String,
    val subject: String,
    val tel: String
):Serializable {
}
