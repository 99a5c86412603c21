/*
 * Holds a member shop type's code and description and makes it Parcelable, writing the int and
 * then the string.
 */
package com.eldanor.lib_util.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员店类型
 *
 * @property code Int
 * @property desc String
 */
data class MemberShopType(val code: Int, val desc: String) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberShopType> {
        override fun createFromParcel(parcel: Parcel): MemberShopType {
            // Reads the fields in the same order writeToParcel writes them; a null string from the
            // parcel throws here.
            return MemberShopType(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MemberShopType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(desc)
    }

}
