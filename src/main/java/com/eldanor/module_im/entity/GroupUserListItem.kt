/*
 * Describes one group member row for a list, with selection flags, and can be sent both as a
 * Parcelable and through Java serialization. The Parcel form covers only the eleven constructor
 * fields, written and read in the same order.
 */
package com.eldanor.module_im.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GroupUserListItem(
    val createTime: String = "",
    val groupId: String = "",
    var name: String = "",
    val nickName: String = "",
    val portraitUri: String = "",
    val role: Int,
    val status: Int,
    val userId: String,
    val addFriendStatus: Int = -1,
    var isShowSelect: Boolean = false,
    var checkedStatus: Int = 0,
) : Parcelable, Serializable {
    /**
     * Because tag and title are declared outside the constructor, they are left out of equals,
     * hashCode, toString and copy, and a Parcel round trip resets them to 0 and an empty string.
     */
    var tag: Int = 0

    var title: String = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupUserListItem> =
            object : Parcelable.Creator<GroupUserListItem> {
                // Every String is read with !!, which holds because all String fields are
                // non-null, and the read order must mirror writeToParcel.
                override fun createFromParcel(parcel: Parcel): GroupUserListItem {
                    return GroupUserListItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<GroupUserListItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(groupId)
        parcel.writeString(name)
        parcel.writeString(nickName)
        parcel.writeString(portraitUri)
        parcel.writeInt(role)
        parcel.writeInt(status)
        parcel.writeString(userId)
        parcel.writeInt(addFriendStatus)
        // isShowSelect goes as 1 or 0, and checkedStatus goes as its raw int.
        parcel.writeInt(if (isShowSelect) 1 else 0)
        parcel.writeInt(checkedStatus)
    }
}
