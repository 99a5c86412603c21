/*
 * Makes requests read from the HTTP cache when no network is available, and rewrites the response
 * cache headers according to connectivity. The day value sets how stale an offline answer may be.
 */
package com.eldanor.framework.network.interceptor

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.NetWorkUtil

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 缓存拦截器
 */
class CacheInterceptor(var day : Int = 1) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }

        val response = chain.proceed(request)

        return if (NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance())) {

            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + (60 * 60))
                .build()
        } else {
            // With the default day of 1, this is 86400 seconds.
            val maxStale = 60 * 60 * 24 * day
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }

}
