/*
 * Carries one group member's profile and state, and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the sixteen constructor fields into a Parcel, and
 * CREATOR.createFromParcel rebuilds the object by reading them back in the same order, so both
 * lists must change together.
 */
package com.eldanor.module_im.entity

import android.os.Parcel
import android.os.Parcelable

data class GroupUserInfo(
    val createTime: String,
    val groupId: String?,
    var name: String?,
    val nickName: String,
    val portraitUri: String,
    val role: Int,
    var status: Int,
    val userId: String,
    val addFriendStatus: Int,
    val gagExpire: String?,
    val msg: String?,
    val isFriends: Boolean,
    val lastLoginProvince: String?,
    var pyTitle: String?,
    var pinyin: String?,
    var isSelector: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupUserInfo> =
            object : Parcelable.Creator<GroupUserInfo> {
                // Fields are read by position, so any type or order mismatch with writeToParcel
                // shifts every later value. The !! reads line up with the non-null String fields,
                // whose written values are never null.
                override fun createFromParcel(parcel: Parcel): GroupUserInfo {
                    return GroupUserInfo(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(), parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                        parcel.readString()!!, parcel.readInt(), parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0
                    )
                }

                // The framework uses this when unparceling arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<GroupUserInfo?> {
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
        parcel.writeString(gagExpire)
        parcel.writeString(msg)
        // Booleans travel as ints, 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isFriends) 1 else 0)
        parcel.writeString(lastLoginProvince)
        parcel.writeString(pyTitle)
        parcel.writeString(pinyin)
        parcel.writeInt(if (isSelector) 1 else 0)
    }
}
