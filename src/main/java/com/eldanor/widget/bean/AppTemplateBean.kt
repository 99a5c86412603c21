/*
 * Carries a message template's display settings (texts, images, background size, content insets,
 * expiry, links, optional params, media and voice fields) between Android components as a
 * Parcelable. writeToParcel writes every field in declaration order, and the Parcel constructor
 * reads them back in that same order, so both must change together. The CREATOR companion rebuilds
 * instances from a parcel.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

data class AppTemplateBean(
    val msgType: String = "NORMAL",
    val templateType: Int = 1,
    val backgroundImageHeight: Int = 0,
    val backgroundImageUrl: String = "",
    val backgroundImageWidth: Int = 0,
    val cancelBtnText: String = "",
    val cancelImageUrl: String = "",
    val confirmBtnText: String = "",
    val confirmImageUrl: String = "",
    val contentViewBottom: Int = 0,
    val contentViewLeft: Int = 0,
    val contentViewRight: Int = 0,
    val contentViewTop: Int = 0,
    val expireTime: Long = 0,
    val expireType: Int = 0,
    val link: String = "",
    val url: String = "",
    val templateTitle: String = "",
    val params: Params? = null,
    val mediaLink: String? = null,
    val voiceContent: String? = null
) : Parcelable {
    /**
     * The non-null String fields use !!, so a parcel holding null where one of them is expected
     * throws NullPointerException. Only mediaLink and voiceContent may read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A leading 0/1 flag marks whether params follows
        if (parcel.readInt() == 0) null else Params.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, or later
     * fields would be read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgType)
        parcel.writeInt(templateType)
        parcel.writeInt(backgroundImageHeight)
        parcel.writeString(backgroundImageUrl)
        parcel.writeInt(backgroundImageWidth)
        parcel.writeString(cancelBtnText)
        parcel.writeString(cancelImageUrl)
        parcel.writeString(confirmBtnText)
        parcel.writeString(confirmImageUrl)
        parcel.writeInt(contentViewBottom)
        parcel.writeInt(contentViewLeft)
        parcel.writeInt(contentViewRight)
        parcel.writeInt(contentViewTop)
        parcel.writeLong(expireTime)
        parcel.writeInt(expireType)
        parcel.writeString(link)
        parcel.writeString(url)
        parcel.writeString(templateTitle)
        // For example, a null params writes 0 alone, and the reader then returns null without
        // calling Params.CREATOR. A non-null params writes 1 followed by its own fields.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passes the same flags through, so the nested write sees what the caller asked for.
            params.writeToParcel(parcel, flags)
        }
        parcel.writeString(mediaLink)
        parcel.writeString(voiceContent)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppTemplateBean> {
        override fun createFromParcel(parcel: Parcel): AppTemplateBean {
            return AppTemplateBean(parcel)
        }

        /**
         * Every one of the size slots starts as null.
         */
        override fun newArray(size: Int): Array<AppTemplateBean?> {
            return arrayOfNulls(size)
        }
    }

}
