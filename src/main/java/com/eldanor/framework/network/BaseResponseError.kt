/*
 * Turns either an explicit code and message or a caught Throwable into one exception that carries
 * an Int code and a text. The Throwable constructor picks an ErrorModel entry by testing the
 * exception type in a fixed order, then copies that entry's key and value into code and errMsg.
 */
package com.eldanor.framework.network

import android.net.ParseException
import android.util.Log

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

class BaseResponseError : Exception {
    var code: Int = 0
    var errMsg: String = ""

    //主动调用的错误构造器
    constructor(code: Int, msg: String) : super(){
        this.code = code
        this.errMsg = msg
    }

    /**
     * The first matching type wins, and anything unmatched becomes UNKNOWN (1000). Neither
     * constructor passes a message to super, so callers read errMsg, not message.
     */
    constructor(e: Throwable) : super(){
        val error: ErrorModel
        if (e is HttpException) {
            error = ErrorModel.HTTP_ERROR
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            ||e is MalformedJsonException)
        {
            Log.e("ResponseError", "JSONException：" + e.message)
            error = ErrorModel.PARSE_ERROR
        } else if (e is ConnectException) {
            error = ErrorModel.NETWORK_ERROR
        } else if (e is SSLException) {
            error = ErrorModel.SSL_ERROR
        }else if (e is ConnectTimeoutException){
            error = ErrorModel.TIMEOUT_ERROR
        }else if (e is SocketTimeoutException){
            error = ErrorModel.SOCKET_TIMEOUT_ERROR
        }else if (e is UnknownHostException){
            error = ErrorModel.UNKNOWN_HOST_ERROR
        }
        else {
            error = ErrorModel.UNKNOWN
        }
        // For example, a SocketTimeoutException gives code -1007.
        this.code = error.key
        this.errMsg = error.value
    }
}
