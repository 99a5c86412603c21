/*
 * Immutable record of one user's nickname, icon, description, buy count and creation time.
 */
package com.eldanor.widget.bean

data class VirtualUserList constructor(
    val buyNum: Int,
    val createTime: String,
    val desc: String,
    val icon: String,
    val id: Int,
    val nickName: String
)
