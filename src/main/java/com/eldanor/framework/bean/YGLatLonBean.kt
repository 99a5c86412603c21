/*
 * Carries a latitude and longitude pair, an integer type and optional province, city and district
 * names. It writes them to a Parcel so they can pass between Android components.
 */
package com.eldanor.framework.bean

import android.os.Parcel
import android.os.Parcelable

class YGLatLonBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var type: Int = 0,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes: two doubles, an int, then three strings,
     * each of which may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(type)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YGLatLonBean> {
        override fun createFromParcel(parcel: Parcel): YGLatLonBean {
            return YGLatLonBean(parcel)
        }

        override fun newArray(size: Int): Array<YGLatLonBean?> {
            return arrayOfNulls(size)
        }
    }
}
