package com.eldanor.module_im.room.group

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity class IMGroup {

    /**
     * Primary key: a second addGroup with the same groupId is ignored and the stored row kept.
     */
    @PrimaryKey
    var groupId: String = ""

    @ColumnInfo(name = "name")
    var name: String = ""

    @ColumnInfo(name = "icon")
    var icon: String = ""
}
