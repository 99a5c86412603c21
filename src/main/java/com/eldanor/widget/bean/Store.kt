/*
 * Plain data holder for a store's location, coverage and ownership; coordinates are kept as
 * strings.
 */
package com.eldanor.widget.bean

data class Store(
    val address: String,
    val cityId: Int,
    val communityName: String,
    val deliveryCoverage: Float,
    val houseNumber: String,
    val latitude: String,
    val longitude: String,
    val memberId: String,
    val provinceId: Int,
    val regionId: Int,
    val storeName: String
)
