package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Notice from the app's service account.
 */
@MessageTag(value = "app:AppServiceMsg", flag = 3)
class AppServiceMessage : MessageContent, Parcelable {
    var content = ""

    constructor()

    constructor(data: ByteArray) {
        try {
            val obj = JSONObject(String(data, Charset.forName("UTF-8")))
            if (obj.has("content")) content = obj.optString("content")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(parcel: Parcel) {
        content = ParcelUtils.readFromParcel(parcel) ?: ""
    }

    override fun encode(): ByteArray? {
        val obj = JSONObject()
        obj.put("content", content)
        return obj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppServiceMessage> {
        override fun createFromParcel(parcel: Parcel): AppServiceMessage = AppServiceMessage(parcel)

        override fun newArray(size: Int): Array<AppServiceMessage?> = arrayOfNulls(size)
    }
}
