package com.eldanor.module_im.entity

/**
 * 其他用户信息：userType 1、2 为有店铺的用户
 */
data class OtherUserInfo(
    val id: String? = null,
    val nickName: String? = null,
    val icon: String? = null,
    val userType: Int? = null
)
