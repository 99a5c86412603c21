/*
 * Holds one account's balances, commissions and withdrawal settings as immutable data with no
 * behaviour of its own.
 */
package com.eldanor.flutter_native.bean

/**
 * Every amount is a String, so callers must parse it before doing arithmetic or comparisons;
 * deposit alone may be null, and updateUserId is typed Any.
 */
data class FNFinancialAccountBean(
    val accountId: String,
    val accountType: String,
    val balance: String,
    val balanceAvailable: String,
    val balanceFreeze: String,
    val commission: String,
    val commissionAvailable: String,
    val commissionFreeze: String,
    val deposit: String?,
    val existWithdrawOther: Boolean,
    val healthCommissionAvailable: String,
    val isSetPassword: Boolean,
    val jingboCommissionAvailable: String,
    val memo: String,
    val sn: String,
    val status: String,
    val sumCommission: String,
    val sumHealthCommission: String,
    val sumNewCommission: String,
    val unSettle: String,
    val updateUserId: Any,
    val withdrawCard: String,
    val withdrawCardName: String,
    val withdrawOtherSwitch: Boolean
)
