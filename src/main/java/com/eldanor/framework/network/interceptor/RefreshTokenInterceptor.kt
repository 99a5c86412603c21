/*
 * Watches responses for an expired-token business code and, when found, retries the request with a
 * newer token. intercept first passes through responses that have no body or are compressed or
 * non-text, then reads a clone of the buffered body as BaseResponse JSON. On TOKEN_EXPIRED it
 * either reuses an accessToken already stored in SPUtils that differs from the one sent, or calls
 * the refresh endpoint itself, stores the new pair, posts UPDATE_TOKEN and replays the request. A
 * failed refresh posts LOGOUT and RELOGIN. isRefreshToken marks a refresh in progress, and a call
 * that finds it set returns its original response.
 */
package com.eldanor.framework.network.interceptor

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.network.RetrofitClient

import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.framework.utils.SPUtils

import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class RefreshTokenInterceptor : Interceptor {
    /**
     * True while a refresh request is in flight; it is set and cleared only inside intercept.
     */
    var isRefreshToken = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body ?: return response
        //先获取响应的总长度
        val contentLength = responseBody.contentLength()
        val contentType = responseBody.contentType()
        // Compressed bodies, for example with Content-Encoding gzip, are passed on unread, since
        // their bytes cannot be parsed as JSON text.
        if (bodyEncoded(response.headers)) {
           return response
        } else {
            val source = responseBody.source()
            // Buffering the whole body and then reading only a clone leaves the original bytes in
            // place, so the response returned downstream can still be read.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            val bufferClone = buffer.clone()
            // Falls back to UTF-8 when the Content-Type has no charset or is absent.
            var charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset)!!
                } catch (e: Exception) {
                    return response
                }
            }
            when {
                !isPlaintext(buffer)-> {
                    return response
                }
                // contentLength is -1 when unknown, which still passes this check; only an
                // explicit zero length skips parsing.
                contentLength != 0L-> {
                    val content = bufferClone.readString(charset)
                    // Records whether this call set isRefreshToken, so the catch block clears the
                    // flag only for its own refresh.
                    var refreshStarted = false
                    try {
                        val baseResponse = Gson().fromJson(content, BaseResponse::class.java)
                        // 业务码为 10014 时尝试换用新 token 或刷新 token
                        if (baseResponse.code == ErrorModel.TOKEN_EXPIRED) {
                            synchronized(isRefreshToken) {
                                val refreshToken = SPUtils.getParam(BaseApplication.instance, "refreshToken", "") as String
                                Log.e("-----------","token refresh check")
                                val token = SPUtils.getParam(BaseApplication.instance, "accessToken", "") as String
                                // A stored token that differs from the one this request sent means
                                // another call has already refreshed it, so the request is
                                // replayed with the stored token instead of refreshing again.
                                if (!TextUtils.isEmpty(request.header("token")) && token != request.header("token")) {
                                    val builder = chain.request().newBuilder()
                                    builder.removeHeader("token")
                                    builder.addHeader("token", token)
                                    val newRequest = builder.build()
                                    // The stale response is closed before proceeding again, so its
                                    // connection and body are released.
                                    response.close()
                                    return chain.proceed(newRequest)
                                }else{
                                    val userId = SPUtils.getParam(BaseApplication.instance, "userId", "") as String
                                    val  requestBody = BaseViewModel().getBody(Gson().toJson(hashMapOf("refreshToken" to refreshToken, "id" to userId )))
                                    // With no stored refreshToken, or with a refresh already under
                                    // way, the expired response falls through unchanged.
                                    if(refreshToken.isNotEmpty()){
                                      if (!isRefreshToken){
                                          isRefreshToken = true
                                          refreshStarted = true
                                          val requestBuilder = chain.request().newBuilder()
                                              .url(RetrofitClient.ROOT_HOST+"member/open/refreshToken")
                                              .post(requestBody)
                                          val responseNew = chain.proceed(requestBuilder.build())
                                          // use closes the refresh response after its body is
                                          // read. A missing body gives null, which Gson turns into
                                          // a null refreshResponse, leading to the logout branch.
                                          val contentNew = responseNew.use { it.body?.string() }
                                          val refreshResponse = Gson().fromJson(contentNew,RefreshTokenResponse::class.java)
                                          Log.e("----------","刷新token返回："+refreshResponse?.code)
                                          when {
                                              // Gson can leave data null despite its non-null
                                              // type, so success needs both code 0 and data
                                              // present.
                                              refreshResponse?.data != null && refreshResponse?.code == 0 -> {
                                                     SPUtils.setParam(BaseApplication.instance, "accessToken", refreshResponse.data.accessToken)
                                                     SPUtils.setParam(BaseApplication.instance, "refreshToken", refreshResponse.data.refreshToken)
                                                  LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java).post(EventMessage(EventCode.UPDATE_TOKEN))
                                                  isRefreshToken = false
                                                  val builder = chain.request().newBuilder()
                                                  builder.removeHeader("token")
                                                  if (refreshResponse.data != null) {
                                                      builder.addHeader("token", refreshResponse.data.accessToken)
                                                  }
                                                  response.close()
                                                  return chain.proceed(builder.build())
                                              }
                                              else -> {
                                                  // Any other refresh result, such as a non-zero code,
                                                  // ends the session: LOGOUT and RELOGIN are posted in
                                                  // that order, and the expired response is returned.
                                                  LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java).post(EventMessage(EventCode.LOGOUT))
                                                  LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java).post(EventMessage(EventCode.RELOGIN))
                                                  isRefreshToken = false
                                              }
                                          }
                                      }
                                    }
                                }

                            }
                            return response
                        } else {
                            return response
                        }
                    }catch (e:Exception){
                        if (refreshStarted) isRefreshToken = false
                        Log.e("----------", "token handling failed", e)
                        // IOExceptions propagate to the caller; other errors, such as malformed
                        // JSON, are logged and the original response is returned below.
                        if (e is IOException) throw e
                    }

                }
            }
        }
        return response
    }

    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Inspects at most the first 64 bytes and 16 code points. For example, a body starting
            // with {"code" passes, while a NUL byte marks it as binary; tabs and newlines count as
            // whitespace and are allowed.
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
    /**
     * 响应体是否经过压缩编码（非 identity）
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        // A missing header or "identity" in any case counts as unencoded; "gzip" counts as
        // encoded.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }
}
