/*
 * Immutable record that pairs group and user ids with an embedded GroupInfo; its users list may be
 * null.
 */
package com.eldanor.module_im.entity

data class ApplyInfo (
    val groupId: String,
    val groupInfo: GroupInfo,
    val id: String,
    val name: String,
    val portraitUri: String,
    val remark: String,
    val status: Int,
    val userId: String,
    val users: List<GroupUserListItem>?
)
