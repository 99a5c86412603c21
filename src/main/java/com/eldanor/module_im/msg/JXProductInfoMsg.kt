package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Card sent to customer service: goods (msgType 1), order (2) or video (3); the full payload is in contentJson.
 */
@MessageTag(value = "app:JXProductInfoMsg", flag = 3)
class JXProductInfoMsg : MessageContent, Parcelable {
    var title = ""
    var content = ""
    var remoteurl = ""
    var url = ""
    var routerPath = ""
    var msgType = ""
    var contentJson = ""

    constructor()

    constructor(data: ByteArray) {
        try {
            val obj = JSONObject(String(data, Charset.forName("UTF-8")))
            if (obj.has("title")) title = obj.optString("title")
            if (obj.has("content")) content = obj.optString("content")
            if (obj.has("remoteurl")) remoteurl = obj.optString("remoteurl")
            if (obj.has("url")) url = obj.optString("url")
            if (obj.has("routerPath")) routerPath = obj.optString("routerPath")
            if (obj.has("msgType")) msgType = obj.optString("msgType")
            if (obj.has("contentJson")) contentJson = obj.optString("contentJson")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(parcel: Parcel) {
        title = ParcelUtils.readFromParcel(parcel) ?: ""
        content = ParcelUtils.readFromParcel(parcel) ?: ""
        remoteurl = ParcelUtils.readFromParcel(parcel) ?: ""
        url = ParcelUtils.readFromParcel(parcel) ?: ""
        routerPath = ParcelUtils.readFromParcel(parcel) ?: ""
        msgType = ParcelUtils.readFromParcel(parcel) ?: ""
        contentJson = ParcelUtils.readFromParcel(parcel) ?: ""
    }

    override fun encode(): ByteArray? {
        val obj = JSONObject()
        obj.put("title", title)
        obj.put("content", content)
        obj.put("remoteurl", remoteurl)
        obj.put("url", url)
        obj.put("routerPath", routerPath)
        obj.put("msgType", msgType)
        obj.put("contentJson", contentJson)
        return obj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, remoteurl)
        ParcelUtils.writeToParcel(dest, url)
        ParcelUtils.writeToParcel(dest, routerPath)
        ParcelUtils.writeToParcel(dest, msgType)
        ParcelUtils.writeToParcel(dest, contentJson)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JXProductInfoMsg> {
        override fun createFromParcel(parcel: Parcel): JXProductInfoMsg = JXProductInfoMsg(parcel)

        override fun newArray(size: Int): Array<JXProductInfoMsg?> = arrayOfNulls(size)
    }
}
