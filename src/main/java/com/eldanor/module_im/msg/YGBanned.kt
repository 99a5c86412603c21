/*
 * Defines a Rong IM custom message that carries an integer type, a userIds string and an extra
 * string. It has two forms: a Parcel for passing between Android components, and UTF-8 JSON bytes
 * for sending. The byte constructor and encode use the same three keys. The Parcel constructor
 * must read fields in the order writeToParcel writes them.
 */
package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable

import com.eldanor.lib_util.JsonManager

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import java.nio.charset.Charset

import org.json.JSONObject

/**
 * 自定义消息,禁言
 */
@MessageTag(
    value = "app:YGBanned",
    flag = 0
)
class YGBanned : MessageContent, Parcelable {

    /**
     * All three fields start at 0 or an empty string, and they keep those values for any JSON key
     * that is absent or when parsing fails.
     */
    var type = 0
    var userIds = ""
    var extra = ""

    /**
     * Reads type, userIds and extra in exactly the order writeToParcel writes them, so changing
     * one order without the other puts values into the wrong fields.
     */
    constructor(parcel: Parcel) {
        type = ParcelUtils.readIntFromParcel(parcel)
        userIds = ParcelUtils.readFromParcel(parcel)
        extra = ParcelUtils.readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, type)
        ParcelUtils.writeToParcel(dest, userIds)
        ParcelUtils.writeToParcel(dest, extra)
    }

    override fun describeContents(): Int = 0

    constructor() : super()

    /**
     * Decodes the JSON that encode produces, and only a key that is present overwrites its
     * default, so {"type":2} gives type 2 with empty userIds and extra; a malformed payload is
     * printed and swallowed.
     */
    constructor(data: ByteArray) : super() {
        try {
            var jsonStr = String(data, Charset.forName("UTF-8"))
            var jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("type")) type = jsonObj.optInt("type")
            if (jsonObj.has("userIds")) userIds = jsonObj.optString("userIds")
            if (jsonObj.has("extra")) extra = jsonObj.optString("extra")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        return JsonManager.toJson(this)!!
    }

    /**
     * Writes the same three keys the byte constructor reads, and returns null only if building or
     * converting the JSON throws.
     */
    override fun encode(): ByteArray? {
        try {
            var jsonObj = JSONObject()
            jsonObj.put("type", type)
            jsonObj.put("userIds", userIds)
            jsonObj.put("extra", extra)
            val jsonStr = jsonObj.toString()
            return jsonStr.toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Named CREATOR, the name Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<YGBanned> {
        override fun createFromParcel(parcel: Parcel): YGBanned {
            return YGBanned(parcel)
        }

        override fun newArray(size: Int): Array<YGBanned?> {
            return arrayOfNulls(size)
        }
    }

}
