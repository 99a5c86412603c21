package com.eldanor.flutter_native.bean

/**
 *describe: 验证码数据
 */
data class FNSmsCodeBean(
    val smsLimit: Int,
    val smsLimitTime: Int,
    val vcodeCacheTime: Int,
    val vcodeLimit: Int,
    val vcodeLimitTime: Int
)
