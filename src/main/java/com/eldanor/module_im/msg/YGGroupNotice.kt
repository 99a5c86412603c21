/*
 * Defines a Rong IM custom message for a group notice, holding the notice text and its creator's
 * name, portrait URI and creation time as strings. A Parcel carries it between Android components,
 * and UTF-8 JSON bytes carry it when sent. The byte constructor and encode use the same four keys.
 * The Parcel constructor has to match the order of writeToParcel. toString goes through
 * JsonManager instead.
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
 * 自定义消息
 */
@MessageTag(
    value = "app:YGGroupNotice",
    flag = 0
)
class YGGroupNotice : MessageContent, Parcelable {
    /**
     * All four fields default to an empty string, which stays in place for any key missing from
     * incoming JSON.
     */
    var notice: String = ""
    var createName: String = ""
    var createPortraitUri: String = ""
    var createTime: String = ""

    /**
     * Reads notice, createName, createPortraitUri and createTime in exactly the order
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) {
        notice = ParcelUtils.readFromParcel(parcel)
        createName = ParcelUtils.readFromParcel(parcel)
        createPortraitUri = ParcelUtils.readFromParcel(parcel)
        createTime = ParcelUtils.readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest,notice)
        ParcelUtils.writeToParcel(dest,createName)
        ParcelUtils.writeToParcel(dest,createPortraitUri)
        ParcelUtils.writeToParcel(dest,createTime)
    }

    override fun describeContents(): Int = 0

    constructor() : super()

    /**
     * Decodes the JSON that encode produces, and each key overwrites its field only when present,
     * so {"notice":"hi"} leaves the three creator fields empty; parse errors are printed and
     * swallowed.
     */
    constructor(data: ByteArray) : super() {
        try {
            var jsonStr = String(data, Charset.forName("UTF-8"))
            var jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("notice")) notice = jsonObj.optString("notice")
            if (jsonObj.has("createName")) createName = jsonObj.optString("createName")
            if (jsonObj.has("createPortraitUri")) createPortraitUri = jsonObj.optString("createPortraitUri")
            if (jsonObj.has("createTime")) createTime = jsonObj.optString("createTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the JSON that JsonManager produces for the whole object as its string form.
     */
    override fun toString(): String {
        return JsonManager.toJson(this)!!
    }

    /**
     * Writes the same four keys the byte constructor reads, and returns null only if building or
     * converting the JSON throws.
     */
    override fun encode(): ByteArray? {
        try {
            var jsonObj = JSONObject()
            jsonObj.put("notice", notice)
            jsonObj.put("createName", createName)
            jsonObj.put("createPortraitUri", createPortraitUri)
            jsonObj.put("createTime", createTime)
            val jsonStr = jsonObj.toString()
            return jsonStr.toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Named CREATOR so that Android can find it and rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<YGGroupNotice> {
        override fun createFromParcel(parcel: Parcel): YGGroupNotice {
            return YGGroupNotice(parcel)
        }

        override fun newArray(size: Int): Array<YGGroupNotice?> {
            return arrayOfNulls(size)
        }
    }

}
