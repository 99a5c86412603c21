/*
 * Pairs an integer type with an integer icon and a title.
 */
package com.eldanor.widget.bean

data class InviteFriendType(
    val type: Int,
    val icon: Int,
    val title: String
)
