/*
 * Holds two day strings, today and tomorrow, used by DeliveryTimeBean's dayList.
 */
package com.eldanor.shopping.bean

data class DeliveryDayList(
    val today: String,
    val tomorrow: String
)
