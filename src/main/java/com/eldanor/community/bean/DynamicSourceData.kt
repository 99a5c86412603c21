/*
 * Holds a source card's icon, titles, amount, time, optional string parameters and action URL, and
 * makes it Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel and CREATOR
 * must handle the fields in exactly the same order, because a Parcel has no field names and is
 * read back in sequence.
 */
package com.eldanor.community.bean

import android.os.Parcel
import android.os.Parcelable

data class DynamicSourceData(
    var icon: String, //图标
    var title: String, //标题
    var subtitle: String, //副标题
    var amount: String = "0",
    var time: String = "",
    var params: HashMap<String, String>? = null,
    var actionUrl: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicSourceData> {
            override fun createFromParcel(parcel: Parcel) =
                DynamicSourceData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) hashMapOf<String, String>().apply {
                        repeat(parcel.readInt()) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } else null,
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<DynamicSourceData>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(icon)
            writeString(title)
            writeString(subtitle)
            writeString(amount)
            writeString(time)
            if (params != null) {
                writeInt(1)
                writeInt(params!!.size)
                params!!.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            } else {
                writeInt(0)
            }
            // actionUrl is written last, after the map, to match the read order in
            // createFromParcel.
            writeString(actionUrl)
        }
    }
}
