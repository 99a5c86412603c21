package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Location message: the place, its address and a base64 map thumbnail, with the sender's details.
 */
@MessageTag(value = "app:YGLocationMsg", flag = 3)
class YGLocationMsg : MessageContent, Parcelable {
    var longitude = 0.0
    var latitude = 0.0
    var locationName = ""
    var locationDetail = ""
    var thumb = ""
    var imgUrl = ""
    var imgPath = ""
    var title = ""
    var iconUrl = ""
    var sendUserId = ""
    var sendUserName = ""
    var sendIconUrl = ""

    constructor()

    constructor(data: ByteArray) {
        try {
            val obj = JSONObject(String(data, Charset.forName("UTF-8")))
            if (obj.has("longitude")) longitude = obj.optDouble("longitude")
            if (obj.has("latitude")) latitude = obj.optDouble("latitude")
            if (obj.has("locationName")) locationName = obj.optString("locationName")
            if (obj.has("locationDetail")) locationDetail = obj.optString("locationDetail")
            if (obj.has("thumb")) thumb = obj.optString("thumb")
            if (obj.has("imgUrl")) imgUrl = obj.optString("imgUrl")
            if (obj.has("imgPath")) imgPath = obj.optString("imgPath")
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
        longitude = parcel.readDouble()
        latitude = parcel.readDouble()
        locationName = ParcelUtils.readFromParcel(parcel) ?: ""
        locationDetail = ParcelUtils.readFromParcel(parcel) ?: ""
        thumb = ParcelUtils.readFromParcel(parcel) ?: ""
        imgUrl = ParcelUtils.readFromParcel(parcel) ?: ""
        imgPath = ParcelUtils.readFromParcel(parcel) ?: ""
        title = ParcelUtils.readFromParcel(parcel) ?: ""
        iconUrl = ParcelUtils.readFromParcel(parcel) ?: ""
        sendUserId = ParcelUtils.readFromParcel(parcel) ?: ""
        sendUserName = ParcelUtils.readFromParcel(parcel) ?: ""
        sendIconUrl = ParcelUtils.readFromParcel(parcel) ?: ""
    }

    override fun encode(): ByteArray? {
        val obj = JSONObject()
        obj.put("longitude", longitude)
        obj.put("latitude", latitude)
        obj.put("locationName", locationName)
        obj.put("locationDetail", locationDetail)
        obj.put("thumb", thumb)
        obj.put("imgUrl", imgUrl)
        obj.put("imgPath", imgPath)
        obj.put("title", title)
        obj.put("iconUrl", iconUrl)
        obj.put("sendUserId", sendUserId)
        obj.put("sendUserName", sendUserName)
        obj.put("sendIconUrl", sendIconUrl)
        return obj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        ParcelUtils.writeToParcel(dest, locationName)
        ParcelUtils.writeToParcel(dest, locationDetail)
        ParcelUtils.writeToParcel(dest, thumb)
        ParcelUtils.writeToParcel(dest, imgUrl)
        ParcelUtils.writeToParcel(dest, imgPath)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, iconUrl)
        ParcelUtils.writeToParcel(dest, sendUserId)
        ParcelUtils.writeToParcel(dest, sendUserName)
        ParcelUtils.writeToParcel(dest, sendIconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YGLocationMsg> {
        override fun createFromParcel(parcel: Parcel): YGLocationMsg = YGLocationMsg(parcel)

        override fun newArray(size: Int): Array<YGLocationMsg?> = arrayOfNulls(size)
    }
}
