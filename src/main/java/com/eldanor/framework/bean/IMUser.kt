package com.eldanor.framework.bean

/**
 * 用户信息
 */
data class IMUser(
    val memberId: String,
    val title: String,
)
