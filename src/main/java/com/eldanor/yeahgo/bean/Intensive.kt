package com.eldanor.yeahgo.bean

//精选商品
data class  Intensive(
    val goodsInfo: List<HomeData>,
    val indexVersion: Int
)
