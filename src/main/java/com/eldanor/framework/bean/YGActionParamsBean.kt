/*
 * Carries an order id and an optional type, and implements Parcelable by hand so the bean can be
 * written to and rebuilt from a Parcel.
 */
package com.eldanor.framework.bean

import android.os.Parcel
import android.os.Parcelable

data class YGActionParamsBean(
    val orderId: String?,
    val type: Int?
) : Parcelable {

    // A leading int flags whether type is present (1) or null (0)
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(orderId)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YGActionParamsBean> = object : Parcelable.Creator<YGActionParamsBean> {
            // Reads values in the same order writeToParcel wrote them, so a type of 3 comes back
            // as flag 1 then 3, and a null type comes back as flag 0 alone.
            override fun createFromParcel(parcel: Parcel) = YGActionParamsBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int): Array<YGActionParamsBean?> = arrayOfNulls(size)
        }
    }
}
