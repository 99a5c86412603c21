/*
 * Immutable record whose read-only properties are set once through the constructor, with Kotlin
 * generating equals, hashCode, toString, copy and componentN.
 */
package com.eldanor.shopping.bean

/**
 * wsId is the only parameter with a default, so callers may omit it, while every other argument is
 * required and none accepts null.
 */
data class Wholesal(
    val advancePaymentPercent: String,
    val canRecoverPayTimes: Int,
    val endTimeAdvancePayment: String,
    val endTimeFinalPayment: String,
    val name: String,
    val wholesaleEndTime: String,
    val wholesaleIsOnline: Int,
    val wholesaleStartTime: String,
    val wholesaleType: Int,
    val minNum: Int,
    val wsId: String = "",
    val spuId: String,
    val skuId: String,
    val currentTime: Long,
    val deadlineTime: Long
)
