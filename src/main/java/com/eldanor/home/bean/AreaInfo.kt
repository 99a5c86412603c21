/*
 * Holds an area's name together with the names of its city and province.
 */
package com.eldanor.home.bean

data class AreaInfo(
    val areaName: String,
    val cityName: String,
    val provinceName: String
)
