/*
 * Carries nullable hasNext and next values and a nullable list whose coupon entries may themselves
 * be null.
 */
package com.eldanor.health.bean

data class HealthCouponRecordsBean(
    val hasNext: Boolean?,
    val next: String?,
    val records: List<HealthCouponBean?>?
)
