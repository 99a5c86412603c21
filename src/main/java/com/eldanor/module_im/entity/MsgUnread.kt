package com.eldanor.module_im.entity

/**
 * 各类型未读消息条数
 */
data class MsgUnread(
    val type: Int = 0,
    val count: Int = 0
)
