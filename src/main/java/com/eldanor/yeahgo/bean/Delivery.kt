package com.eldanor.yeahgo.bean

// 物流实体
data class Delivery(val content: String, val title: String, val status: Int?, val time: String)
