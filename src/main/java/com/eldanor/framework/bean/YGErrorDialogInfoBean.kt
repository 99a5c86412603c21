/*
 * Carries the text, link and action settings for an error dialog and moves them across Android
 * Parcels. writeToParcel and the Parcel constructor must keep the same field order. Nullable
 * Boolean and Int fields travel as a presence flag followed by the value, and actionParams travels
 * as a nested Parcelable.
 */
package com.eldanor.framework.bean

import android.os.Parcel
import android.os.Parcelable

data class YGErrorDialogInfoBean constructor(

    val cancelBtnText: String?,

    val confirmBtnText: String?,

    val title: String?,

    val link: String?,

    val message: String?,

    val actionExit: Boolean?,

    val content: String?,

    val cancelBtn: String?,

    val jumpUrl: String?,

    val jumpBtn: String?,

    val actionParams: YGParcelableMap<String, String>?,

    val actionType: Int?,

    val imgContent: String?,

    val tipMessage: String?,

    val jumpDelay: Int?

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 yields null without
     * a second read, so reordering either side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<YGParcelableMap<String, String>?>(YGErrorDialogInfoBean::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(cancelBtnText)
            writeString(confirmBtnText)
            writeString(title)
            writeString(link)
            writeString(message)
            // The nullable Boolean becomes ints: true writes 1 then 1, false writes 1 then 0, and
            // null writes only 0.
            actionExit.let {
                if (null == it) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            writeString(content)
            writeString(cancelBtn)
            writeString(jumpUrl)
            writeString(jumpBtn)
            // A null actionParams is written as a null Parcelable, and readParcelable gives it
            // back as null.
            writeParcelable(actionParams, flags)
            actionType.let {
                if (null == it) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(imgContent)
            writeString(tipMessage)
            // For example, a jumpDelay of 3 writes 1 then 3, while null writes only 0.
            jumpDelay.let {
                if (null == it) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<YGErrorDialogInfoBean> {
        override fun createFromParcel(parcel: Parcel): YGErrorDialogInfoBean {
            return YGErrorDialogInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<YGErrorDialogInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
