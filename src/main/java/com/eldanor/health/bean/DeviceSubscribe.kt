/*
 * Immutable value grouping a Record list with its appointment day, store number and status values.
 */
package com.eldanor.health.bean

data class DeviceSubscribe(
    val appointmentDay: String,
    val hasNext: Boolean,
    val next: String,
    val records: List<Record>,
    val showStatus: Int,
    val size: Int,
    val storeNo: String
)
