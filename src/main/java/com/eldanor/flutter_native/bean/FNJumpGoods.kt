package com.eldanor.flutter_native.bean

/**
 * Plain class, so instances compare by reference. Every field is non-null.
 */
class FNJumpGoods constructor(
    // 弹框文案内容
    val content: String,
    // 跳转按钮名称
    val jumpBtn: String,
    // 跳转url
    val jumpUrl: String,
    // 弹出标题
    val title: String,
    // 0:用户-解绑，1:已绑定，2:未绑定
    val status: Int,
    // 秒级时间戳
    val currentTime: Long,
    // 秒级时间戳
    val deadlineTime: Long,
    // 跳转小程序的appid
    val jumpAppid: String
)
