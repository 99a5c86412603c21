/*
 * Carries one hot-goods list entry (link, image, prices, sale counts, SKU and SPU ids, title) and
 * lets it travel between Android components as a Parcelable. writeToParcel writes all sixteen
 * fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that order
 * and with the same types, so adding, removing or reordering a field means changing both in step.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

data class HotGoodsListBeanChild(
    val actionUrl: String,
    val activityId: String?="0",
    val id: Int,
    val image: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val saleNum: String,
    val salePrice: Int,
    val skuId: String,
    val spuId: String,
    val subtitle: String,
    val tagId: Int,
    val title: String,
    val saleNumDisplay: String,
    val operateType:Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotGoodsListBeanChild> {
        override fun createFromParcel(parcel: Parcel): HotGoodsListBeanChild {
            // Only activityId may come back null. Every other string is asserted with !!, which
            // throws if the parcel holds null there. The "0" default never applies here, because
            // the read value is always passed.
            return HotGoodsListBeanChild(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Gives Android an empty typed array of the requested size, which it fills itself.
         */
        override fun newArray(size: Int): Array<HotGoodsListBeanChild?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionUrl)
        parcel.writeString(activityId)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeInt(marketPrice)
        parcel.writeString(objectId)
        parcel.writeInt(orderType)
        parcel.writeString(saleNum)
        parcel.writeInt(salePrice)
        parcel.writeString(skuId)
        parcel.writeString(spuId)
        parcel.writeString(subtitle)
        parcel.writeInt(tagId)
        parcel.writeString(title)
        parcel.writeString(saleNumDisplay)
        parcel.writeInt(operateType)
    }

    /**
     * Zero reports that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
