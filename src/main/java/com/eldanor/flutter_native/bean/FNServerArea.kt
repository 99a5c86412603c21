/*
 * Holds an immutable address record: consignee, phone, and the province, city and district ids
 * with their names.
 */
package com.eldanor.flutter_native.bean

/**
 * This is a plain class, not a data class, so equality compares references rather than fields.
 */
class FNServerArea(
    val consignee: String,
    val districtName: String,
    val cityId:String,
    val buyerId: String,
    val title: String,
    val provinceId: String,
    val districtId: String,
    val parentSumOrderId: String,
    val cityName: String,
    val sumOrderI: Int,
    val phone: String,
    val id: String,
    val provinceName: String,
    val ext: String
)
