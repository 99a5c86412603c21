package com.eldanor.yeahgo.bean

// 悬浮窗实体
data class FloatDataBean(val id: String, val image: String, val title: String, val actionUrl: String)
