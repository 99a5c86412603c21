package com.eldanor.shopping.bean

/**
 * description ：检测库存信息
 */

data class Status(
    val code: Int, // 状态码 -1：请求失败
    val desc: String // 请求成功与否描述
)
