/*
 * Holds one banner item's image URL, video URL, view type and video progress, and lets it travel
 * in a Parcel: writeToParcel writes the four fields and CREATOR rebuilds the object from them.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  Description: 视频banner bean
 */
data class BannerMultipleBean(
    val imgUrl: String?,
    val videoUrl: String?,
    val viewType: Int = 1,
    var videoProgress: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(videoUrl)
        parcel.writeInt(viewType)
        parcel.writeInt(videoProgress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerMultipleBean> {
        override fun createFromParcel(parcel: Parcel): BannerMultipleBean {
            // Reads must follow the write order of string, string, int, int; reordering either
            // side would swap imgUrl with videoUrl or viewType with videoProgress.
            return BannerMultipleBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BannerMultipleBean?> {
            return arrayOfNulls(size)
        }
    }
}
