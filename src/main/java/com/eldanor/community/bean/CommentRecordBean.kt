/*
 * Holds one comment; every field has a default, so it builds with no arguments, and id, isLike,
 * likeNum, replys and replyNum can change later.
 */
package com.eldanor.community.bean

data class CommentRecordBean(
    val content: String = "",
    val createTime: Long = 0L,
    val dynamicId: String = "",
    var id: String = "",
    var isLike: Boolean = false,
    var likeNum: Int = 0,
    var replys:List<ReplyListBean>?= null,
    val userHeadUrl: String = "",
    val userId: String = "",
    val userName: String = "",
    var replyNum:Int = 0
)
