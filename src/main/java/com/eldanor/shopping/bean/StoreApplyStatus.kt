/*
 * Immutable value record of an application's status; only verifyStatus may be null.
 */
package com.eldanor.shopping.bean

data class StoreApplyStatus(
    val applyId: Int,
    val auditMsg: String,
    val currentTime: Long,
    val deadlineTime: Int,
    val tips: String,
    val verifyStatus: VerifyStatus?
)
