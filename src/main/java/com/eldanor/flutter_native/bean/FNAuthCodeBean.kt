/*
 * Nullable verification-code and SMS limit settings; only vcodeLimitTime is reassignable.
 */
package com.eldanor.flutter_native.bean

data class FNAuthCodeBean(
        val vcodeCacheTime: Int?,
        val vcodeLimit: Int?,
        var vcodeLimitTime: Int?,
        val smsLimit: Int?,
        val smsLimitTime: Int?
)
