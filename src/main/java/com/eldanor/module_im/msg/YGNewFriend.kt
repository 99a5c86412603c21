/*
 * Carries a friend's user id and a status integer as a RongIM message tagged app:YGNewFriend.
 * encode writes both fields as a UTF-8 JSON object, and the ByteArray constructor reads them back,
 * keeping the defaults for missing keys or unparsable input. The Parcel constructor and
 * writeToParcel move the same two fields in the same order, and CREATOR rebuilds instances from a
 * Parcel.
 */
package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable

import com.eldanor.lib_util.JsonManager

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "app:YGNewFriend", flag = 0)
class YGNewFriend : MessageContent, Parcelable {
    //好友的用户id
    var userId: String = ""
    var status: Int = 0

    constructor()

    /**
     * Both parse steps swallow their exceptions, so bytes that are not a JSON object leave userId
     * and status at their defaults.
     */
    constructor(data: ByteArray) {

        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }
        try {
            val jsonObj = JSONObject(jsonStr!!)

            if (jsonObj.has("userId"))
                userId = jsonObj.optString("userId")
            if (jsonObj.has("status"))
                status = jsonObj.optInt("status")

        } catch (e: JSONException) {
        }
    }

    /**
     * Reads userId and then status, the order writeToParcel writes them; changing either side
     * requires changing the other.
     */
    constructor(parcel: Parcel) {
        userId = ParcelUtils.readFromParcel(parcel)
        status = ParcelUtils.readIntFromParcel(parcel)


    }

    companion object CREATOR : Parcelable.Creator<YGNewFriend> {
        override fun createFromParcel(parcel: Parcel): YGNewFriend {
            return YGNewFriend(parcel)
        }

        override fun newArray(size: Int): Array<YGNewFriend?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return JsonManager.toJson(this)!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, userId)
        ParcelUtils.writeToParcel(dest, status)
    }

    /**
     * For example, userId "u1" and status 1 encode to {"userId":"u1","status":1} in UTF-8; null is
     * returned only if the byte conversion throws.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("userId", userId)
            jsonObj.put("status", status)
        } catch (e: JSONException) {
        }

        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return null
    }
}
