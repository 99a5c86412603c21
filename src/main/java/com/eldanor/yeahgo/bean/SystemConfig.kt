package com.eldanor.yeahgo.bean

/**
 * The user's on/off switches from the system config (1 on, 0 off), copied to SPUtils under the
 * same names.
 */
data class SystemConfig(
    val swPurchase: Int,
    val swRemind: Int,
    val swSeckill: Int,
    val swShake: Int,
    val swVoice: Int
)
