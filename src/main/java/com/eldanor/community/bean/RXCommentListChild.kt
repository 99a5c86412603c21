/*
 * Holds one comment entry as an immutable data class; each of the twenty fields is read-only and
 * required, with no defaults.
 */
package com.eldanor.community.bean

/**
 * Equality and copy() cover every field, and time is kept as a String.
 */
data class RXCommentListChild(
    val author: Boolean,
    val authorId: String,
    val content: String,
    val dynamicContent: String,
    val dynamicId: String,
    val headUrl: String,
    val id: String,
    val name: String,
    val relationType: Int,
    val sourceId: String,
    val time: String,
    val type: Int,
    val userId: String,
    val image:String,
    val likeNum: Int,
    val commentId: String,
    val isLike: Boolean,
    val isDelete:Boolean,
    val isRead:Boolean,
    val isDynamicDelete:Boolean,
    )
