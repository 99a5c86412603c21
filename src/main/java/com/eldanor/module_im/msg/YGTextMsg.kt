package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Text message that carries the sender's details.
 */
@MessageTag(value = "app:YGTextMsg", flag = 3)
class YGTextMsg : MessageContent, Parcelable {
    private var content = ""
    var title = ""
    var iconUrl = ""
    var sendUserId = ""
    var sendUserName = ""
    var sendIconUrl = ""

    constructor()

    fun getContent(): String = content

    fun setContent(content: String) {
        this.content = content
    }

    constructor(data: ByteArray) {
        try {
            val obj = JSONObject(String(data, Charset.forName("UTF-8")))
            if (obj.has("content")) content = obj.optString("content")
            if (obj.has("title")) title = obj.optString("title")
            if (obj.has("iconUrl")) iconUrl = obj.optString("iconUrl")
            if (obj.has("sendUserId")) sendUserId = obj.optString("sendUserId")
            if (obj.has("sendUserName")) sendUserName = obj.optString("sendUserName")
            if (obj.has("sendIconUrl")) sendIconUrl = obj.optString("sendIconUrl")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(parcel: Parcel) {
        content = ParcelUtils.readFromParcel(parcel) ?: ""
        title = ParcelUtils.readFromParcel(parcel) ?: ""
        iconUrl = ParcelUtils.readFromParcel(parcel) ?: ""
        sendUserId = ParcelUtils.readFromParcel(parcel) ?: ""
        sendUserName = ParcelUtils.readFromParcel(parcel) ?: ""
        sendIconUrl = ParcelUtils.readFromParcel(parcel) ?: ""
    }

    override fun encode(): ByteArray? {
        val obj = JSONObject()
        obj.put("content", content)
        obj.put("title", title)
        obj.put("iconUrl", iconUrl)
        obj.put("sendUserId", sendUserId)
        obj.put("sendUserName", sendUserName)
        obj.put("sendIconUrl", sendIconUrl)
        return obj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, iconUrl)
        ParcelUtils.writeToParcel(dest, sendUserId)
        ParcelUtils.writeToParcel(dest, sendUserName)
        ParcelUtils.writeToParcel(dest, sendIconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YGTextMsg> {
        override fun createFromParcel(parcel: Parcel): YGTextMsg = YGTextMsg(parcel)

        override fun newArray(size: Int): Array<YGTextMsg?> = arrayOfNulls(size)
    }
}
