/*
 * Immutable appointment details in which every field is a non-null String, even id and num.
 */
package com.eldanor.health.bean

data class ConfirmSubInfoBean(
    val address: String,
    val appointmentDay: String,
    val appointmentHourStr: String,
    val id: String,
    val image: String,
    val num: String,
    val phone: String,
    val storeName: String,
    val title: String,
    val userName: String,
    val week: String
)
