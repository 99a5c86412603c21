package com.eldanor.flutter_native.bean

/**
 * des: 列表
 */
data class FNAboutUsRecordBean(val records: List<FNAboutUsBean>?)
