package com.eldanor.flutter_native.bean

// 符合升级条件实体
data class FNVersionBean(
    val data: FNUpgradeBean?,
    val modifyFlag: Int,
    val name: String,
    val resourceKey: String
)
