package com.eldanor.module_im.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 群公告
 */
data class Notice(
    var createName: String = "",
    var createPortraitUri: String = "",
    var createTime: String = "",
    var notice: String = "",
    var isRead: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createName)
        parcel.writeString(createPortraitUri)
        parcel.writeString(createTime)
        parcel.writeString(notice)
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice = Notice(parcel)

        override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
    }
}
