/*
 * Holds coupon configuration values in which every field is nullable.
 */
package com.eldanor.health.bean

/**
 * No field has a default, so callers must pass all twelve values explicitly, even when null.
 */
data class HealthCouponConfigBean(
    val id: Int?,
    val amount: Int?,
    val remark: String?,
    val tips: String?,
    val couponRate: String?,
    val wechat: String?,
    val wechatSave: String?,
    val consumeAmount: Int?,
    val remainDays: Int?,
    val usableAmount: Int?,
    val validAmount: Int?,
    val validDate: String?,
)
