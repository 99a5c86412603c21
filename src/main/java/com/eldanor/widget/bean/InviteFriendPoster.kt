/*
 * Describes one invite poster: image, title, sort order and timestamps.
 */
package com.eldanor.widget.bean

data class InviteFriendPoster(
    val createTime: String,
    val id: String,
    val image: String,
    val sort: Int,
    val title: String,
    val updateTime: String
)
