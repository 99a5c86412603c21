/*
 * Holds five integer counts; data class equality compares all five fields.
 */
package com.eldanor.yeahgo.bean

data class UserOrderCount(

    val afterSales: Int,
    val deliver: Int,
    val paid: Int,
    val receive: Int,
    val share: Int
)
