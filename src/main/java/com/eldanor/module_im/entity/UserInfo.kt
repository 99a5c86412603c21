package com.eldanor.module_im.entity

/**
 * 功能:用户信息
 *
 */
data class UserInfo(
        val city: String,
        val createTime: String,
        val gender: Int,
        val icon: String,
        val id: String,
        val job: String,
        val loginTime: String,
        val memberLevelId: Any,
        val nickName: String,
        val openId: String,
        val personalizedSignature: String,
        val sourceType: String,
        val status: Int,
        var phoneNum: String,
        val token: String
)
