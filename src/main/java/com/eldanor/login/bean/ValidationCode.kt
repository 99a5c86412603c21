/*
 * Holds verification-code and SMS limit settings; every field is nullable, and only vcodeLimitTime
 * can be reassigned.
 */
package com.eldanor.login.bean

data class ValidationCode(
    /**
     * 验证码缓存时间
     */
    val vcodeCacheTime: Int?,
    /**
     * 验证码限制次数
     */
    val vcodeLimit: Int?,
    /**
     * 验证码的限制时间
     */
    var vcodeLimitTime: Int?,
    /**
     * 短信限制次数
     */
    val smsLimit: Int?,
    /**
     * 短信限制时间
     */
    val smsLimitTime: Int?
)
