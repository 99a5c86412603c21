/*
 * A deprecated interceptor that detects the TOKEN_EXPIRED business code, obtains a new access
 * token through a separate blocking request, and replays the original request once with the new
 * token header. intercept checks the response with isTokenExpired, which reads the body through
 * getResponseBodyStr without consuming it. It then calls getNewToken, which stores the new tokens
 * through SPUtils and posts UPDATE_TOKEN. An empty token counts as failure: LOGOUT and RELOGIN are
 * posted, and the expired response is returned.
 */
package com.eldanor.framework.network.interceptor

import android.util.Log
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.charset.Charset

@Deprecated(message = "请使用：ResponseCodeInterceptor")
class TokenInterceptor : Interceptor {
    companion object {
        /**
         * Tag used for every log line in this class.
         */
        const val TAG = "TokenInterceptor==== "
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 原始请求响应
        val response = chain.proceed(request)

        // 判断是否token过期
        if (isTokenExpired(response)) {
            Log.e(TAG, "静默自动刷新Token,然后重新请求数据")
            // 静默获取新的token
            val newToken = getNewToken()

            // A non-empty token means the refresh succeeded; the old token header is removed
            // before the new one is added, so only one value is sent.
            if (newToken.isNotEmpty()) {
                // 使用newToken做新的请求
                val newRequest = chain.request().newBuilder()
                    .removeHeader("token")
                    .addHeader("token", newToken)
                    .build()
                // 新的请求
                response.close()
                // The first response is closed before proceeding again, releasing its resources.
                // The retry runs once, and its result is returned as is even if it also reports an
                // expired token.
                return chain.proceed(newRequest.newBuilder().build())
            } else {
                // An empty token covers a failed refresh, a non-zero code or an exception, and
                // each of these sends the user to logout and relogin.
                LiveEventBusUtil.post(EventMessage(EventCode.LOGOUT))
                LiveEventBusUtil.post(EventMessage(EventCode.RELOGIN))
            }
        }
        return response
    }

    /**
     * 根据Response，判断Token是否失效
     */
    private fun isTokenExpired(response: Response): Boolean {
        try {
            val responseBodyStr = getResponseBodyStr(response)
            // A null or empty body string makes Gson return null, and malformed JSON throws into
            // the catch; both cases count as not expired.
            val result = Gson().fromJson(responseBodyStr, BaseResponse::class.java)
            if (null != result) {
                if (result.code == ErrorModel.TOKEN_EXPIRED) {
                    //登录已过期
                    Log.e(TAG, "----result,Token过期")
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 同步方式请求新的Token
     */
    @Synchronized
    fun getNewToken(): String {

        val oldRefreshToken = SPUtils.getParam(
            BaseApplication.getInstance(),
            "refreshToken",
            ""
        ) as String
        val oldToken = SPUtils.getParam(
            BaseApplication.getInstance(),
            "accessToken",
            ""
        ) as String
        val userId = SPUtils.getParam(
            BaseApplication.getInstance(),
            "userId",
            ""
        ) as String

        // Only the presence of the old token is logged, not its value.
        Log.e(TAG, "oldToken exists:${oldToken.isNotEmpty()}")

        val map = hashMapOf(
            "refreshToken" to oldRefreshToken,
            "id" to userId
        )
        val body = BaseViewModel().getBody(map)

        // 通过一个特定的接口获取新的token，此处使用同步的OkHttp请求
        val url = RetrofitClient.ROOT_HOST + "member/open/refreshToken"
        // A fresh default client has none of the interceptors of the client running this chain, so
        // the refresh call is not inspected by this class or by ResponseCodeInterceptor.
        val mOkhttpClient = OkHttpClient()
        val call: Call = mOkhttpClient.newCall(Request.Builder().url(url).post(body).build())
        try {
            val response: Response = call.execute()
            val responseBodyStr = getResponseBodyStr(response)
            // The body is read from a buffered clone and then closed, so the connection is
            // released before parsing.
            response.close()
            val res: RefreshTokenBean? =
                Gson().fromJson(responseBodyStr, RefreshTokenBean::class.java)
            Log.e(TAG, "----重新请求Token---" + res?.code)
            var token = ""
            // Only code 0 with non-null data counts as success; the access token is returned, and
            // both tokens are saved.
            if (res?.data != null && res.code == 0) {
                token = res.data.accessToken
                //保存用户信息
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "accessToken",
                    token
                )
                SPUtils.setParam(
                    BaseApplication.getInstance(),
                    "refreshToken",
                    res.data.refreshToken
                )
                LiveEventBusUtil.post(EventMessage(EventCode.UPDATE_TOKEN))
                Log.e(TAG, "newToken saved")
                return token
            } else {
                Log.i(TAG, "登录已过期 ${res?.code}")
            }
        } catch (ex1: Exception) {
            ex1.printStackTrace()
        }
        // Every failure path ends here with an empty string.
        return ""
    }

    /**
     * 读取Response 响应报文信息
     */
    private fun getResponseBodyStr(response: Response): String? {
        // Buffers the whole body and reads a clone, so the response can still be read afterwards.
        // The text is always decoded as UTF-8, whatever the Content-Type says. It returns null
        // when there is no body and an empty string on any exception.
        var responseBody: ResponseBody? = null
        return try {
            responseBody = response.body
            val source = responseBody?.source()
            source?.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source?.buffer
            val charset = Charset.forName("UTF-8")
            buffer?.clone()?.readString(charset)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
