/*
 * Room database with one table, IMGroup, at schema version one.
 */
package com.eldanor.module_im.room.group

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [IMGroup::class], version = 1)
abstract class GroupDatabase : RoomDatabase() {

    abstract fun groupDao(): GroupDao

}
