/*
 * Holds withdrawal and recharge limits and SMS template ids as immutable data.
 */
package com.eldanor.flutter_native.bean

/**
 * Limits are Strings, so parse them before comparing.
 */
data class FNFinancialConfigBean(
    val smsTemplateBindCard: Int,
    val smsTemplateUpdatePassword: Int,
    val withdrawBusinessMax: String,
    val withdrawBusinessMin: String,
    val withdrawPersonMax: String,
    val withdrawPersonMin: String,
    val yeahCardRechargeMax: String,
    val yeahCardRechargeMin: String
)
