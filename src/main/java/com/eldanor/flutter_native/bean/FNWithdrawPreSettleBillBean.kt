/*
 * Serializable data holder for a withdrawal pre-settlement bill: applicant, receiver and bank
 * account details, the list of settlement detail items, and the signing address, time and date.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

data class FNWithdrawPreSettleBillBean(
    val applyIdcardNo: String,
    val applyMobile: String,
    val applyName: String,
    val bankAccount: String,
    val bankName: String,
    val receiverIdcardNo: String,
    val receiverMobile: String,
    val receiverName: String,
    val settleBillDetails: List<SettleBillDetail>,
    val signUrl: String,                                  //地址
    val signTime: String,                                 //签署时间
    val signDate: String,                                 //签署日期
) : Serializable {
}
