package com.eldanor.module_im.entity

/**
 * 手机通讯录联系人
 */
data class PhoneFriend(
    val name: String? = null,
    val phoneNumber: String? = null
)
