/*
 * Holds four integer values for store count, store order amount, store order users and store
 * users.
 */
package com.eldanor.home.bean

data class DemotionConf(
    val demotionStoreNum: Int,
    val demotionStoreOrderAmount: Int,
    val demotionStoreOrderUser: Int,
    val demotionStoreUser: Int
)
