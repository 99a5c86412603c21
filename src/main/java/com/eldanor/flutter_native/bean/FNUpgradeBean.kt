package com.eldanor.flutter_native.bean

// 升级信息
data class FNUpgradeBean(
    var boolean: Boolean,
    val desc: String,
    val minVersion: String,
    val title: String,
    val update: String,
    val url: String,
    val version: String,
    val size: String // 包大小
)
