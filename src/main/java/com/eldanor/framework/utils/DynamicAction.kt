package com.eldanor.framework.utils

/**
 * Codes go in steps of ten, and a cancel is its action's code plus one. action is private.
 */
enum class DynamicAction(private val action: Int) {
    FOCUS(10),//关注
    CANCEL_FOCUS(11),//取消关注
    LIKE(20),//点赞
    CANCEL_LIKE(21),//取消点赞
    DELETE(30),//删除
    COMMENT(40),//评论
    SHARE(50),//分享
    RELEASE(60),//发布
}
