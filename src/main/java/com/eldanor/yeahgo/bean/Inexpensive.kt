package com.eldanor.yeahgo.bean

/**
 * 底价补贴商品
 */
data class Inexpensive(
    val goodsInfo: List<HomeData>?,
    val currentTime: Long
)
