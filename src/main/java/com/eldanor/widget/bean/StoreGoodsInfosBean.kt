/*
 * Bundles a store number, its goods and a note as a Parcelable, writing a count-prefixed list that
 * createFromParcel reads back in the same order.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

data class StoreGoodsInfosBean(val storeNo: String, val goodsInfos: MutableList<GoodsInfosBean>, var note: String = "") :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.storeNo)
        // The count goes first, so a list of 2 writes 2 and then two item records.
        goodsInfos.size.let {
            dest.writeInt(it)
            goodsInfos.forEach {
                // Items are written inline, without class names, so reading uses
                // GoodsInfosBean.CREATOR directly.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.note)
    }

    companion object CREATOR : Parcelable.Creator<StoreGoodsInfosBean> {
        override fun createFromParcel(parcel: Parcel): StoreGoodsInfosBean {
            // The !! cannot fail for data this class wrote, since storeNo and note are non-null.
            return StoreGoodsInfosBean(
                parcel.readString()!!,
                ArrayList<GoodsInfosBean>().apply {
                    parcel.readInt().let {
                        for (i in 0 until it) {
                            add(GoodsInfosBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreGoodsInfosBean?> {
            return arrayOfNulls(size)
        }
    }
}
