/*
 * Immutable holder for VIP application values, with data-class equality and copy.
 */
package com.eldanor.yeahgo.bean

data class ApplyVip(
    val boximg: String,
    val circleNum: Int,
    val content: String,
    val deposit: Int,
    val isVip: Int,
    val serviceAmount: Int,
    val top: Int,
    val unit: String,
    val vipExpireTime: Long
)
