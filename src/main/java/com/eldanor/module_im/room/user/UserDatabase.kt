/*
 * Room database at schema version 1, holding IMUser and exposing its DAO.
 */
package com.eldanor.module_im.room.user

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(IMUser::class), version = 1)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
