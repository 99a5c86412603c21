/*
 * Immutable record of a group's id, name, creation time, status and user count.
 */
package com.eldanor.module_im.entity

data class AddGroup (
    val createTime: String,
    val groupId: String,
    val name: String,
    val status: Int,
    val userCount: Int
)
