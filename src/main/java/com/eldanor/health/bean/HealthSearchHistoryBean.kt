/*
 * Immutable search history entry; data class equality compares all four fields.
 */
package com.eldanor.health.bean

data class HealthSearchHistoryBean(
    val isDel: Int,
    val keyword: String,
    val num: Int,
    val userId: Long
)
