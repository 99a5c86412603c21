/*
 * Immutable order-creation result: the two times are Long, payAmount and type are Int, and all
 * identifier strings may be null.
 */
package com.eldanor.health.bean

data class CreateHealthOrderResultBean(
    val currentTime: Long,
    val deadlineTime: Long,
    val orderSn: String?,
    val payAmount: Int,
    val orderId: String?,
    val businessType: String?,
    val orderType: String?,
    val type: Int,
    val id: String?
)
