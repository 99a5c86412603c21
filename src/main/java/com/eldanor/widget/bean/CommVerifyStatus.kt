package com.eldanor.widget.bean

/**
 * 认证状态
 */
data class CommVerifyStatus(
    val code: Int,
    val desc: String
)
