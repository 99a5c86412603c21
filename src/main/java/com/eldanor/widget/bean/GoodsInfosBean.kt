/*
 * Carries spu and sku ids, a quantity and order-related ids between Android components through a
 * Parcel, so writeToParcel and CREATOR must keep the same field order.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsInfosBean(
    var spuId: String,
    var skuId: String,
    var skuNum :Int,
    var orderType: Int = 2,
    var objectId: String = "",
    var activityId: String = "",
    var shareStoreNo: String? = ""
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel. The two Ints use writeInt,
     * and shareStoreNo may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spuId)
        parcel.writeString(skuId)
        parcel.writeInt(skuNum)
        parcel.writeInt(orderType)
        parcel.writeString(objectId)
        parcel.writeString(activityId)
        parcel.writeString(shareStoreNo)
    }

    companion object CREATOR : Parcelable.Creator<GoodsInfosBean> {
        /**
         * The non-null asserts throw if spuId, skuId, objectId or activityId read back null. Only
         * shareStoreNo accepts null.
         */
        override fun createFromParcel(parcel: Parcel): GoodsInfosBean {
            return GoodsInfosBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GoodsInfosBean?> {
            return arrayOfNulls(size)
        }
    }
}
