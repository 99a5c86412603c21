/*
 * Holds a store's address, introduction, logo, phone, status, coordinates and member id, and
 * flattens these values into an Android Parcel and rebuilds them from one.
 */
package com.eldanor.health.bean

import android.os.Parcel
import android.os.Parcelable

data class StoreInfo(
    val address: String,
    val introduction: String,
    val showStatus: Int,
    val storeLogo: String,
    val storeName: String,
    val storePhone: String,
    val latitude:Double,
    val longitude:Double,
    val memberId: String
) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel writes them; the !! makes a null string
     * in the parcel throw NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readDouble(),
        source.readDouble(),
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any added, removed or reordered write here needs the same change in the Parcel constructor,
     * or later fields are read shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.address)
        out.writeString(this.introduction)
        out.writeInt(this.showStatus)
        out.writeString(this.storeLogo)
        out.writeString(this.storeName)
        out.writeString(this.storePhone)
        out.writeDouble(this.latitude)
        out.writeDouble(this.longitude)
        out.writeString(this.memberId)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's unparceling looks up by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfo> = object : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(source: Parcel): StoreInfo = StoreInfo(source)
            override fun newArray(size: Int): Array<StoreInfo?> = arrayOfNulls(size)
        }
    }
}
