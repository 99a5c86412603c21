package com.eldanor.yeahgo.bean

/*
* 应用"首页我的图标及消息数"
* */
data class RouteListBean(
    val data: RouteRecords?,
    val modifyFlag: Int,
    val name: String,
    val resourceKey: String,
    val timeVersion: Long
)
