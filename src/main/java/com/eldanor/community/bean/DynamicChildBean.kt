/*
 * Holds one feed entry as a plain data class: author, text, images, location, counters, and like
 * and follow flags, with no logic of its own.
 */
package com.eldanor.community.bean

/**
 * Counters and flags declared var, such as likeNum and isLike, can be changed in place after
 * creation.
 */
data class DynamicChildBean(
    var address: String?,
    val banComment: Int,
    val banShare: Int,
    val circleId: String,
    var commentNum: Int = 0,
    val content: String?,
    val createTime: String,
    val distance: String,
    val hitsNum: Int,
    val id: String,
    var isLike: Boolean,
    var likeNum: Int,
    val likes: List<String>,
    val location: Location,
    var shareNum: Int,
    val sourceData: SourceData?,
    val sourceId: String,
    val sourceType: Int,
    val state: Int,
    val topNum: Int,
    val userHeadUrl: String,
    val userId: String,
    val userName: String,
    var follow: Boolean,
    var isShowFollow: Boolean = false,
    val images: List<String>?,
    val circleName: String?,
    var adapter: Any?
)
