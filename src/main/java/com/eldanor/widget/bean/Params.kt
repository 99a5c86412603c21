/*
 * Parcelable data holder for five fields; writeToParcel and createFromParcel must keep the same
 * field order: name, image, price, title, content.
 */
package com.eldanor.widget.bean

import android.os.Parcel
import android.os.Parcelable

data class Params(val name:String, val image:String, val price:Int, val title:String, val content:String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(price)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    companion object CREATOR: Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            // Reads the fields back in the order they were written; each !! would throw on a null
            // string, but non-null properties mean none is written.
            return Params(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!);
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }

}
