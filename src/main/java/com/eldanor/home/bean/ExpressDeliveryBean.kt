/*
 * Holds an integer id and name pair, plus a mutable isChecked flag that defaults to false.
 */
package com.eldanor.home.bean

data class ExpressDeliveryBean(
    val gcId2: Int,
    val gcName2: String,
    var isChecked: Boolean=false
)
