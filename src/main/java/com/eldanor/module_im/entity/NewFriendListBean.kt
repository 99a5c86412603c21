package com.eldanor.module_im.entity

/**
 * 新的好友（好友申请）分页
 */
data class NewFriendListBean(
    val page: Int = 0,
    val records: MutableList<GroupUserInfo>? = null,
    val size: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0
)
