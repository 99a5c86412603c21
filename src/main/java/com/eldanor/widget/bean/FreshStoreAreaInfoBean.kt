package com.eldanor.widget.bean

/**
 * @Description 门店地址信息
 */
data class FreshStoreAreaInfoBean(
    val areaName: String,
    val cityName: String,
    val provinceName: String,
)
