package com.eldanor.flutter_native.util

import com.eldanor.framework.utils.EnvironmentConfig
import com.google.gson.JsonObject

/**
 * Recognises an uploaded ID card or bank card image: the recognition service at the API host
 * (EnvironmentConfig) reads the picture at imageUrl. The callback runs on the main thread, with
 * null when the picture was not recognised, and callers ask the user for another.
 */
object OCRUtil {
    /** The ID card's fields read from either side, as JSON text. */
    fun startExecute(imageUrl: String, callback: (String?) -> Unit) =
        recognise("ocr/idcard", imageUrl) { callback(it?.toString()) }

    /** The bank card's number. */
    fun startExecuteBankcardIdentify(imageUrl: String, callback: (String?) -> Unit) =
        recognise("ocr/bankcard", imageUrl) { callback(it?.get("cardNo")?.asString) }

    private fun recognise(path: String, imageUrl: String, callback: (JsonObject?) -> Unit) {
        OkHttpUtil.getInstance().post(EnvironmentConfig.environment.apiHost + path, mapOf("imageUrl" to imageUrl),
            JsonObject::class.java, object : OkHttpUtil.OnResponseListener<JsonObject> {
                override fun onSuccess(data: JsonObject?) =
                    callback(data?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject)

                override fun onFailed(code: Int, msg: String?) = callback(null)
            })
    }
}
