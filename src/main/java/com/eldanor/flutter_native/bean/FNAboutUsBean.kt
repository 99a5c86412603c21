package com.eldanor.flutter_native.bean

/**
 * des: 关于我们bean实例
 */
data class FNAboutUsBean(
    val title: String,
    val url: String,
    val urlType: Int
)
