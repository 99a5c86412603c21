package com.eldanor.module_im.entity

/**
 * getUserinfoById 的响应，data 为用户信息
 */
data class UserInfoBead(val data: UserInfo? = null)
