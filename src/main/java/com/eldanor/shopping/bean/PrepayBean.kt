/*
 * Carries an order's prepayment details as a Parcelable so they can be passed between Android
 * components, with writeToParcel and CREATOR handling the ten fields in one fixed order.
 */
package com.eldanor.shopping.bean

import android.os.Parcel
import android.os.Parcelable

data class PrepayBean(
    val orderCreateTime: Long,
    val orderSn: String?,
    val orderId: String?,
    val payAmount: Int,
    val payType: Int,

    val prepayData: String,

    val storeNo: String?,
    val type: Int = 0,
    val currentTime: Long,
    val deadlineTime: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrepayBean> {
        override fun createFromParcel(parcel: Parcel): PrepayBean {
            // Fields are read in the same order and types writeToParcel wrote them, and prepayData
            // is non-null, so reading null there throws.
            return PrepayBean(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PrepayBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adding, removing or reordering a write needs the same change in createFromParcel, or later
     * fields read shifted values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(orderCreateTime)
        out.writeString(orderSn)
        out.writeString(orderId)
        out.writeInt(payAmount)
        out.writeInt(payType)
        out.writeString(prepayData)
        out.writeString(storeNo)
        out.writeInt(type)
        out.writeLong(currentTime)
        out.writeLong(deadlineTime)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
