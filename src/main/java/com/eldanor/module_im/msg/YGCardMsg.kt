package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Shared card: a title and picture that open routerPath.
 */
@MessageTag(value = "app:YGCardMsg", flag = 3)
class YGCardMsg : MessageContent, Parcelable {
    var title = ""
    var content = ""
    var imgUrl = ""
    var routerPath = ""

    constructor()

    constructor(data: ByteArray) {
        try {
            val obj = JSONObject(String(data, Charset.forName("UTF-8")))
            if (obj.has("title")) title = obj.optString("title")
            if (obj.has("content")) content = obj.optString("content")
            if (obj.has("imgUrl")) imgUrl = obj.optString("imgUrl")
            if (obj.has("routerPath")) routerPath = obj.optString("routerPath")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(parcel: Parcel) {
        title = ParcelUtils.readFromParcel(parcel) ?: ""
        content = ParcelUtils.readFromParcel(parcel) ?: ""
        imgUrl = ParcelUtils.readFromParcel(parcel) ?: ""
        routerPath = ParcelUtils.readFromParcel(parcel) ?: ""
    }

    override fun encode(): ByteArray? {
        val obj = JSONObject()
        obj.put("title", title)
        obj.put("content", content)
        obj.put("imgUrl", imgUrl)
        obj.put("routerPath", routerPath)
        return obj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, imgUrl)
        ParcelUtils.writeToParcel(dest, routerPath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YGCardMsg> {
        override fun createFromParcel(parcel: Parcel): YGCardMsg = YGCardMsg(parcel)

        override fun newArray(size: Int): Array<YGCardMsg?> = arrayOfNulls(size)
    }
}
