package com.eldanor.flutter_native.util

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Posts a JSON body and hands the parsed answer back on the main thread.
 */
class OkHttpUtil private constructor() {
    interface OnResponseListener<T> {
        fun onSuccess(data: T?)
        fun onFailed(code: Int, msg: String?)
    }

    private val client = OkHttpClient()
    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    fun <T> post(url: String, body: Map<String, Any?>, type: Class<T>, listener: OnResponseListener<T>) {
        val request = Request.Builder().url(url)
            .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.onFailed(-1, e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string()
                main.post {
                    if (response.isSuccessful) {
                        val data = try {
                            gson.fromJson(text, type)
                        } catch (e: JsonParseException) {
                            listener.onFailed(response.code, e.message)
                            return@post
                        }
                        listener.onSuccess(data)
                    }
                    else listener.onFailed(response.code, text)
                }
            }
        })
    }

    companion object {
        private val shared by lazy { OkHttpUtil() }

        @JvmStatic
        fun getInstance() = shared
    }
}
