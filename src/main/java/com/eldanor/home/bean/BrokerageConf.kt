/*
 * Holds three float point values: one each for normal users, store customers and store users.
 */
package com.eldanor.home.bean

data class BrokerageConf(
    val normalUserPoint: Float,
    val storeCustomPoint: Float,
    val storeUserPoint: Float
)
