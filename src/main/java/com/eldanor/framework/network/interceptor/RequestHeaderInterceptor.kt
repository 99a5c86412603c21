/*
 * Adds headers to every outgoing request: the stored access token if there is one, a device id, a
 * timestamp, the platform, the app version, a trace id, the channel and the device brand and
 * model.
 */
package com.eldanor.framework.network.interceptor

import android.os.Build

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.RandomUtils
import com.eldanor.framework.utils.SPUtils

import java.util.Date

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头拦截器
 */
class RequestHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // All headers use addHeader, which appends rather than replaces existing values of the
        // same name.
        val newRequest = request.newBuilder()

        // The stored value must be a String for this cast, and an empty token means no token
        // header is sent.
        val token =
            SPUtils.getParam(BaseApplication.getInstance(), "accessToken", "") as String
        if (token.isNotEmpty()) {
            newRequest.addHeader("token", token)
        }

        val deviceId = SPUtils.getParam(
            BaseApplication.getInstance(),
            "androidId",
            "",
        ) as String
        // The d header is always set, falling back to the Android id from AppInfo when none was
        // stored.
        if (deviceId.isNotEmpty()) {
            newRequest.addHeader("d", deviceId)
        } else {
            newRequest.addHeader(
                "d",
                AppInfo.getInstance(BaseApplication.getInstance())
                    .getAndroidId(BaseApplication.getInstance())
            )
        }
        newRequest.addHeader("s", "rsa")
        newRequest.addHeader("t", "${System.currentTimeMillis()}")
        newRequest.addHeader("p", "android")
        newRequest.addHeader("v", AppInfo.getInstance(BaseApplication.getInstance()).getVersion())
        // Millisecond time followed directly by a random string, with no separator.
        newRequest.addHeader("traceId",  "${Date().time}" + RandomUtils.generateRandomString())
        newRequest.addHeader(
            "sourceType",
            AppInfo.getInstance(BaseApplication.getInstance()).getChannel()
        )
        newRequest.addHeader("m", "${Build.BRAND}-${Build.MODEL}")
        return chain.proceed(newRequest.build())
    }
}
