package com.eldanor.yeahgo.bean

/**
 * 我的（页面）-申请入驻实体类
 */
data class MyEnterBean(
    val code: String ? = "",
    val name: String ? = "",
    val iconUrl: String ? = "",
    val jumpUrl: String ? = "",
    val applyUrl: String ? = ""
)
