package com.eldanor.router.models

//登录用户信息
data class PhoneLogin(
    val accessToken: String?,
    val refreshToken: String?,
    val memberInfo: MemberInfo?,
    val wxUId: String?
)
