/*
 * Request payload for a SKU that Android can pass between components as a Parcelable;
 * writeToParcel and CREATOR serialize the six fields in one fixed order.
 */
package com.eldanor.widget.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SkuReq(
    var skuId: String?,
    var orderType: Int,
    var buyNum: Int,
    var activityId: String?,
    var objectId: String?,
    val spuId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel exactly, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(skuId)
            it.writeInt(orderType)
            it.writeInt(buyNum)
            it.writeString(activityId)
            it.writeString(objectId)
            it.writeString(spuId)
        }
    }

    companion object{
        @JvmField
        val CREATOR =object :Parcelable.Creator<SkuReq>{
            override fun createFromParcel(parcel: Parcel): SkuReq {
                // Null strings written above come back as null here.
                return SkuReq(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SkuReq?> {
                return arrayOfNulls(size)
            }
        }
    }
}
