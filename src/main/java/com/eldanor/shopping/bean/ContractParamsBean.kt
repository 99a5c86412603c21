/*
 * Nullable texts for a signing dialog, made Parcelable by hand.
 */
package com.eldanor.shopping.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description:
 *      签约弹窗实体
 */
data class ContractParamsBean (
    val cancelBtnText: String?,
    val confirmBtnText: String?,
    val ext: String?,
    val title: String?,
    val message: String?
):Parcelable{

    /**
     * All five fields go out as strings in constructor order; createFromParcel passes its reads
     * positionally, so reordering one side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelBtnText)
        parcel.writeString(confirmBtnText)
        parcel.writeString(ext)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    /**
     * Zero means no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractParamsBean> {
        override fun createFromParcel(parcel: Parcel): ContractParamsBean {
            // Nulls round-trip here because readString can return null and every parameter is
            // nullable.
            return ContractParamsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContractParamsBean?> {
            return arrayOfNulls(size)
        }
    }

}
