package com.eldanor.yeahgo.bean

/**
 * 签到信息
 */
data class SignInfo(
    val integralRule: List<Int>,
    val signIntegral: Int,
    val signNumber: Int,
    val signSwitch: String,
    val todaySigned: Boolean
)
