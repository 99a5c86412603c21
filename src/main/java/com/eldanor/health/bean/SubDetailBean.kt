/*
 * Holds one appointment detail, with coordinates kept as strings, a nullable image list, and day,
 * hour and introduction reassignable after creation.
 */
package com.eldanor.health.bean

data class SubDetailBean(
    var appointmentDayStr: String,
    var appointmentHourStr: String,
    val id: Int,
    val image: List<String>?,
    var introduction: String,
    val latitude: String,
    val longitude: String,
    val num: Int,
    val storeName: String,
    val storePhone: String,
    val title: String,
    val videoUrl: String,
    val status: Int,
    val address: String,
    val memberId: String
)
