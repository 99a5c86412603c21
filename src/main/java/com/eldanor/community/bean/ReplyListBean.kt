/*
 * Describes one reply and the user it answers, exposed to multi-type list adapters through
 * MultiItemEntity.
 */
package com.eldanor.community.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field has a default, so ReplyListBean() builds an empty reply; var fields such as likeNum,
 * isLike and itemType can change in place.
 */
data class ReplyListBean(
    val beUserHeadUrl: String = "",
    val beUserId: String = "",
    var beUserName: String = "",
    var content: String = "",
    val createTime: Long = 0,
    var id: String = "",
    val parentId: String = "",
    val userHeadUrl: String = "",
    val userId: String = "",
    var userName: String = "",
    var likeNum: Int = 0,
    var isLike: Boolean = false,
    override var itemType: Int = 0
) : MultiItemEntity{
}
