/*
 * Immutable record of a video post, holding media URLs, audit status, engagement counters and a
 * nested Circle; its generated equality compares every property, including Circle.
 */
package com.eldanor.shopping.bean

data class Video(
    val auditRemake: String,
    val auditStatus: Int,
    val circle: Circle,
    val collectId: Int,
    val content: String,
    val coverUrl: String,
    val dynamicId: Int,
    val isTop: Int,
    val releaseTime: String,
    val selfPraise: Boolean,
    val totalDiscuss: Int,
    val totalPlay: Int,
    val totalPraise: Int,
    val totalShare: Int,
    val userId: Int,
    val videoUrl: String
)
