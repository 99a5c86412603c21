/*
 * Holds the full details of one health card as nineteen non-null fields, so every value must be
 * supplied; the time fields are Long, while amounts and counts are Int.
 */
package com.eldanor.health.bean

data class MyHealthCardDetail(
    val canUesTime: Int,
    val cardId: Int,
    val cardName: String,
    val cardNo: String,
    val cardRule: String,
    val cardType: String,
    val cardTypeStr: String,
    val expireTime: Long,
    val id: Int,
    val marketPrice: Int,
    val memberId: Long,
    val mobile: String,
    val ownerType: String,
    val ownerTypeStr: String,
    val payAmount: Int,
    val remainingNum: Int,
    val statusStr: String,
    val takeTime: Long,
    val totalNum: Int
)
