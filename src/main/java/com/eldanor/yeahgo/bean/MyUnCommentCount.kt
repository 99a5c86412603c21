package com.eldanor.yeahgo.bean

/**
 * 我的-未评论的订单
 */
data class MyUnCommentCount(
    val count: String?
)
