package com.eldanor.yeahgo.bean

// 头部样式实体类
data class HeaderStyle(val backgroundColor: String, val backgroundImage: String, val actionUrl: String, val fontColor: String? = null)
