package com.eldanor.framework.network

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.network.interceptor.CacheInterceptor
import com.eldanor.framework.network.interceptor.RequestHeaderInterceptor
import com.eldanor.framework.network.interceptor.ResponseCodeInterceptor
import com.eldanor.framework.utils.EnvironmentConfig
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

const val DEFAULT_TIMEOUT = 20L
/**
 * 1024 * 1024 * 30 = 31,457,280. The L suffix makes the whole product Long.
 */
const val MAX_CACHE_SIZE = 1024 * 1024 * 30L

/**
 * Builds the Retrofit services of the app. The base address is the API host of the current
 * environment (EnvironmentConfig), read anew each time so that a changed environment is used.
 */
object RetrofitClient {

    /** Token refreshes still allowed after an expired token (code 10014). */
    @JvmField
    var TOKEN_EXPIRE_COUNT = 0

    /** Whether the last token refresh succeeded. */
    @JvmField
    var REFRESH_TOKEN_SUCCESS = false

    /** The API host every path is relative to. */
    val ROOT_HOST: String
        get() = EnvironmentConfig.environment.apiHost

    private var retrofit: Retrofit? = null
    private var retrofitHost: String? = null

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(BaseApplication.instance.cacheDir, "http_cache"), MAX_CACHE_SIZE))
            .addInterceptor(RequestHeaderInterceptor())
            .addInterceptor(ResponseCodeInterceptor())
            .addInterceptor(CacheInterceptor())
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): Retrofit {
        val host = ROOT_HOST
        if (retrofit == null || retrofitHost != host) {
            retrofit = Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofitHost = host
        }
        return retrofit!!
    }

    @JvmStatic
    fun <T> createService(service: Class<T>): T = getInstance().create(service)
}
