/*
 * Inspects each response passing through the chain, decodes plain-text bodies as a BaseResponse
 * and reacts to the server's business code without changing what is returned. On success it resets
 * the relogin and token-refresh state. Relogin, dialog and navigation codes post event-bus
 * messages, TOKEN_EXPIRED calls refreshToken, and other errors are toasted on the main thread.
 * Every non-success code, and any body that fails to parse, is logged through YGLog. The body is
 * fully buffered and read from a clone, so callers further up still receive the whole body. State
 * shared across calls lives in AGAIN_LOGIN_TAG and in RetrofitClient's TOKEN_EXPIRE_COUNT and
 * REFRESH_TOKEN_SUCCESS.
 */
package com.eldanor.framework.network.interceptor

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.logs.LoganException
import com.eldanor.framework.logs.LoganModel
import com.eldanor.framework.logs.LoganRequest
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class ResponseCodeInterceptor : Interceptor {
    companion object {
        /**
         * 0 means no LOGIN_AGAIN event has been posted since the last SUCCESS or TOKEN_EXPIRED
         * response, and 1 means one was posted, so further relogin codes post nothing until it is
         * reset to 0.
         */
        var AGAIN_LOGIN_TAG = 0
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // The request is forwarded first, and every return path below hands back this same
        // response object.
        val response = chain.proceed(request)
        // A response without a body is passed back uninspected.
        val responseBody = response.body ?: return response
        try {
            val contentLength = responseBody.contentLength()
            val contentType = responseBody.contentType()

            //获取header数据
            val headers: Headers = response.headers
            // Encoded bodies such as gzip are skipped because their raw bytes would not decode as
            // text.
            if (bodyEncoded(headers)) {
                return response
            }
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer, so it
            // can be inspected without consuming it.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            //获取返回response的源码
            //新建一个字符集对象 默认为UTF-8
            var charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            //尝试这个类型的字符集编码，以防它是Unicode。
            if (contentType != null) {
                try {
                    // Re-reads the Content-Type charset with the current value as fallback; any
                    // exception here returns the response without inspection.
                    charset =
                        contentType.charset(charset) ?: StandardCharsets.UTF_8
                } catch (e: Exception) {
                    return response
                }
            }
            //检查responseBody是否是text，不是则是二进制数据
            if (!isPlaintext(buffer)) {
                // Bodies that look binary are not parsed.
                return response
            }
            // contentLength is -1 when the length is unknown, so only a body declared empty skips
            // parsing; bodies of unknown length are still parsed.
            if (contentLength != 0L) {
                //返回数据原编码形式
                val result = buffer.clone().readString(charset)
                try {
                    // A JSON literal null or an empty string gives a null result, and reading its
                    // code then throws, which ends in the parse-failure log below, as does
                    // malformed JSON.
                    val baseResponse = Gson().fromJson(result, BaseResponse::class.java)

                    // Every branch except SUCCESS sets this, so every non-success code is logged
                    // after the when.
                    var status = false
                    // 按接口返回码分别处理
                    when (baseResponse.code) {

                        ErrorModel.SUCCESS -> {
                            AGAIN_LOGIN_TAG = 0
                            if (RetrofitClient.TOKEN_EXPIRE_COUNT > 0) {
                                RetrofitClient.TOKEN_EXPIRE_COUNT = 0
                            }

                            // After the reset above, the count is never positive here, so a
                            // success always clears REFRESH_TOKEN_SUCCESS and lets the next
                            // TOKEN_EXPIRED response start a new refresh.
                            if (RetrofitClient.TOKEN_EXPIRE_COUNT <= 0) {
                                RetrofitClient.REFRESH_TOKEN_SUCCESS = false
                            }
                        }
                        ErrorModel.AGAIN_LOGIN,
                        ErrorModel.AGAIN_LOGIN_1 -> {
                            // The check and the set happen under one lock on the companion object,
                            // so when several calls see a relogin code at once, only the first
                            // posts LOGIN_AGAIN.
                            val firstRelogin = synchronized(ResponseCodeInterceptor) {
                                val first = AGAIN_LOGIN_TAG == 0
                                AGAIN_LOGIN_TAG = 1
                                first
                            }
                            if (firstRelogin) {
                                LiveEventBusUtil.post(
                                    EventMessage(
                                        EventCode.LOGIN_AGAIN,
                                        "成功",
                                        0,
                                        0,
                                        null
                                    )
                                )
                            }
                            status = true
                        }
                        ErrorModel.TOKEN_EXPIRED -> {
                            AGAIN_LOGIN_TAG = 0
                            // Runs the refresh synchronously on this call's thread; this intercept
                            // still returns the original expired response.
                            refreshToken(chain, response)
                            status = true
                        }
                        // These codes get no toast or event here; they are only logged.
                        ErrorModel.NO_TOAST,
                        ErrorModel.NO_USER,
                        ErrorModel.ORDER_NOT_EXISTS_ERR,
                        ErrorModel.ERROR_REMOVE_GROUP_ME,
                        ErrorModel.ERROR_DISMISS_GROUP,
                        ErrorModel.PAYMENT_PASSWORD_ERROR,
                        ErrorModel.PAYMENT_PASSWORD_ERROR_TOO_MACH,
                        ErrorModel.VIP_LOW,
                        ErrorModel.NO_BIND_WX,
                        ErrorModel.UN_BIND_PHONE,
                        ErrorModel.NO_SETTING_PASS,
                        ErrorModel.NO_SETTING_PASS_1 -> status = true
                        // ERROR_10202 and ERROR_90001 pass the server message to the UI as two
                        // different dialog events.
                        ErrorModel.ERROR_10202 -> {
                            LiveEventBusUtil.post(
                                EventMessage(
                                    EventCode.API_ERROR_DIALOG,
                                    baseResponse.msg
                                )
                            )
                            status = true
                        }
                        ErrorModel.ERROR_90001 -> {
                            LiveEventBusUtil.post(
                                EventMessage(
                                    EventCode.API_ERROR_DIALOG_1,
                                    baseResponse.msg
                                )
                            )
                            status = true
                        }
                        else -> {
                            if (baseResponse.code == ErrorModel.ERROR_10201) {
                                // ERROR_10201 also posts GO_HOME after a 300 delay, then falls
                                // through to the common toast.
                                LiveEventBusUtil.postDelay(
                                    EventMessage(EventCode.GO_HOME),
                                    300
                                )
                            }
                            //处理服务器统一错误
                            val mainHandler = Handler(Looper.getMainLooper())
                            // Interceptors run on OkHttp worker threads, so the toast is posted to
                            // the main looper.
                            mainHandler.post {
                                YGToast.showToast(
                                    BaseApplication.getInstance(),
                                    baseResponse.msg
                                )
                            }
                            status = true
                        }
                    }
                    //处理异常返回数据
                    if (status) {
                        // Non-success codes are logged with type 1, while parse failures use type
                        // 4; only the URL and request headers are recorded, with an empty third
                        // field.
                        val model = LoganModel(1)
                        model.exception = LoganException("接口数据异常")
                        model.requestInfo =
                            LoganRequest(url, request.headers.toString(), "")
                        YGLog.log(model)
                    }
                } catch (e: Exception) {
                    val model = LoganModel(4)
                    model.exception = LoganException(
                        "解析数据异常",
                        e.stackTraceToString()
                    )
                    model.requestInfo = LoganRequest(url, request.headers.toString(), "")
                    YGLog.log(model)
                }

            }
        } catch (e: Exception) {
            // Any other failure is only printed, and the response is still returned.
            e.printStackTrace()
        }
        return response
    }

    /**
     * @return 响应体是否经过编码（Content-Encoding 不为 identity）
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        // A missing header or "identity" in any case counts as unencoded; for example, "gzip"
        // makes this return true.
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    /**
     * 判断是否是文本数据
     *
     * @param buffer {@link okio.Buffer}
     * @return 是否是文本数据（否则为二进制数据）
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // Only the first 64 bytes, and at most 16 code points, are examined. For example, a
            // body starting with {"code" passes, while one starting with a NUL byte fails because
            // NUL is a control character and not whitespace; tabs and newlines are allowed.
            val byteCount = if (buffer.size < 64) buffer.size else 64
            //复制prefix前64个字节
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint: Int = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            // A body that ends partway through a multi-byte UTF-8 sequence is treated as binary.
            false // Truncated UTF-8 sequence.
        }
    }

    /**
     * The lock is on this interceptor instance, so concurrent expired responses refresh one at a
     * time. A caller that waited sees REFRESH_TOKEN_SUCCESS already true and returns its original
     * response without refreshing again.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun refreshToken(chain: Interceptor.Chain, response: Response): Response {
        val oldRefreshToken = SPUtils.getParam(
            BaseApplication.getInstance(),
            "refreshToken",
            ""
        ) as String
        Log.e(
            "--API异常--",
            "开始刷新token   count: ${RetrofitClient.TOKEN_EXPIRE_COUNT}  success:  ${RetrofitClient.REFRESH_TOKEN_SUCCESS}"
        )
        // Without a stored refresh token nothing is sent, and the original response is returned.
        if (oldRefreshToken.isNotEmpty()) {
            if (!RetrofitClient.REFRESH_TOKEN_SUCCESS) {
                val userId = SPUtils.getParam(
                    BaseApplication.getInstance(),
                    "userId",
                    ""
                ) as String
                val map = hashMapOf(
                    "refreshToken" to oldRefreshToken,
                    "id" to userId
                )
                val body = BaseViewModel().getBody(map)
                // The refresh call is built from the current request, keeping its headers but with
                // a new URL and body, and it passes through the remaining interceptors via
                // chain.proceed.
                val newRequest = chain.request()
                    .newBuilder()
                    .url(RetrofitClient.ROOT_HOST + "member/open/refreshToken")
                    .post(body)
                    .build()
                val newResponse: Response = chain.proceed(newRequest)
                // string() reads the whole body and closes it.
                val result: String? = newResponse.body?.string()
                var bean: RefreshTokenBean? = null
                try {
                    bean = Gson().fromJson(result, RefreshTokenBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Success requires code 0 and non-null data; unparsable JSON leaves bean null and
                // takes the failure branch.
                if (bean?.data != null && bean.code == 0) {
                    //刷新token成功
                    SPUtils.setParam(
                        BaseApplication.getInstance(),
                        "accessToken",
                        bean.data?.accessToken
                    )
                    SPUtils.setParam(
                        BaseApplication.getInstance(),
                        "refreshToken",
                        bean.data?.refreshToken
                    )
                    Log.e("--API异常--", "刷新token成功")
                    RetrofitClient.REFRESH_TOKEN_SUCCESS = true
                    // With the success flag true and a count of 1, later TOKEN_EXPIRED responses
                    // skip refreshing until a SUCCESS response clears both.
                    RetrofitClient.TOKEN_EXPIRE_COUNT = 1
                    LiveEventBusUtil.post(EventMessage(EventCode.UPDATE_TOKEN))
                    return newResponse
                } else {
                    //刷新token失败
                    RetrofitClient.TOKEN_EXPIRE_COUNT = 0
                    RetrofitClient.REFRESH_TOKEN_SUCCESS = false
                    LiveEventBusUtil.post(EventMessage(EventCode.LOGOUT))
                    LiveEventBusUtil.post(EventMessage(EventCode.RELOGIN))
                    Log.e("--API异常--", "刷新token失败：$result")
                    return newResponse
                }
            }
        }
        // Reached when there is no refresh token or a refresh has already succeeded.
        return response
    }

}
