package com.eldanor.module_im.msg

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Local greeting of the customer-service chat (with the service phone number), inserted when the chat opens.
 */
@MessageTag(value = "app:CustomerServiceMsg", flag = 0)
class CustomerServiceMessage : MessageContent, Parcelable {
    var content = ""

    constructor()

    constructor(content: String) {
        this.content = content
    }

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

    companion object CREATOR : Parcelable.Creator<CustomerServiceMessage> {
        override fun createFromParcel(parcel: Parcel): CustomerServiceMessage = CustomerServiceMessage(parcel)

        override fun newArray(size: Int): Array<CustomerServiceMessage?> = arrayOfNulls(size)
    }
}
