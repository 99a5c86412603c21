/*
 * Holds five integer settings as an immutable data class with value-based equality.
 */
package com.eldanor.flutter_native.bean

data class FNSystemConfigBean(
    val swPurchase: Int,
    val swRemind: Int,
    val swSeckill: Int,
    val swShake: Int,
    val swVoice: Int
)
