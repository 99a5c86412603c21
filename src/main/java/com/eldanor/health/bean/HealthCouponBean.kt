/*
 * Carries one coupon's amount, business name and times, where id and expiry may be null.
 */
package com.eldanor.health.bean

data class HealthCouponBean(
    val amount: Int,
    val amountType: Int,
    val bizName: String,
    val createTime: String,
    val id: String?,
    val expireTime: String?
)
