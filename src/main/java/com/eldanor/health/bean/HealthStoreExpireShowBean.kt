/*
 * Every field except the Int isFree is a nullable String, so any may be absent.
 */
package com.eldanor.health.bean

data class HealthStoreExpireShowBean(
    val title: String?,
    val dialogTitle: String?,
    val dialogContent: String?,
    val isFree: Int,
    val jumpUrl: String?,
    val leftBtnText: String?,
    val rightBtnText: String?,
    val leftUrl: String?,
    val rightUrl: String?
)
