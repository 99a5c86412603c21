package com.eldanor.community.bean

/**
 * 经纬度
 *
 */
data class Location(
        var lat: Double,
        val lng: Double
)
