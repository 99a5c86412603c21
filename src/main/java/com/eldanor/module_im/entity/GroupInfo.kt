package com.eldanor.module_im.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 群聊
 * @param createTime 创建时间
 * @param groupId  群组Uid
 * @param name     群组名称
 * @param portraitUri    群组头像
 * @param status  状态
 * @param userCount 成员数量
 * @param addFriendStatus 是否可以添加好友 1:不可以 0:可以
 * @param voiceForwardStatus 是否可以语音转发 1:不可以 0:可以
 * @param inviteConfirmStatus 是否需要被邀请人确认 1:不可以 0:可以
 * @param qrCode 邀请二维码
 * @param userCountLimit  群聊上限
 * @param notice  群公告
 * @param isShowSelect 是否显示多选框
 * @param checkStatus 选中状态 0:未选中 1:选中
 * @param title 首字母
 * @param tag 字符串首字母
 */
data class GroupInfo(
    val createTime: String = "",
    val groupId: String = "",
    var name: String = "",
    val portraitUri: String = "",
    var status: Int = 0,
    var userCount: Int = 0,
    var addFriendStatus: Int = 0,
    var voiceForwardStatus: Int = 0,
    var inviteConfirmStatus: Int = 0,
    val qrCode: String? = null,
    val userCountLimit: Int = 0,
    var notice: Notice? = null,
    val userInfo: GroupUserInfo? = null,

    /**
     * 是否显示多选框
     */
    var isShowSelect: Boolean = false,

    /**
     * 选中状态 0:未选中 1:选中
     */
    var checkStatus: Int = 0,
    var title: String? = null,
    var tag: Int = 0,
    var selectTag: Int = 0
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * needs the same change in both. A null in any of the first four strings becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Notice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GroupUserInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(groupId)
        parcel.writeString(name)
        parcel.writeString(portraitUri)
        parcel.writeInt(status)
        parcel.writeInt(userCount)
        parcel.writeInt(addFriendStatus)
        parcel.writeInt(voiceForwardStatus)
        parcel.writeInt(inviteConfirmStatus)
        parcel.writeString(qrCode)
        parcel.writeInt(userCountLimit)
        // A 1 or 0 marker goes before each optional object so the constructor knows whether one
        // follows. A null notice or userInfo writes only the 0.
        notice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        userInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Written as an int. Reading treats any nonzero value as true.
        parcel.writeInt(if (isShowSelect) 1 else 0)
        parcel.writeInt(checkStatus)
        parcel.writeString(title)
        parcel.writeInt(tag)
        parcel.writeInt(selectTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field Android uses to rebuild it from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GroupInfo> {
        override fun createFromParcel(parcel: Parcel): GroupInfo {
            return GroupInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
