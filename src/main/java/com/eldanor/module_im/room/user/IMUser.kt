/*
 * Room entity for a user, keyed by id, with nickname and avatar columns.
 */
package com.eldanor.module_im.room.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity class IMUser {

    //用户id
    @PrimaryKey
    var id: String = ""

    //昵称
    @ColumnInfo(name = "nickName")
    var nickName: String = ""
    //头像
    @ColumnInfo(name = "icon")
    var icon: String = ""

}
