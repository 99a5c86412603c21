/*
 * Room DAO for the IMUser table; every method suspends, so it must be called from a coroutine.
 */
package com.eldanor.module_im.room.user

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface  UserDao {
    @Query("SELECT * FROM IMUser")
    suspend fun getAll():List<IMUser>
    @Query("SELECT * from IMUser WHERE id IN (:ids)")
    suspend fun getUsersByIds(ids:MutableList<String>):List<IMUser>
    /**
     * Returns null when no row matches, which sends getUserInfo on to the network.
     */
    @Query("SELECT * FROM IMUser WHERE id = :id")
    suspend fun getUserById(id:String):IMUser?
    @Insert
    suspend fun addUser(vararg user:IMUser)
    /**
     * Room matches rows by the entity's primary key.
     */
    @Update
    suspend fun updateUser(vararg user:IMUser)
    @Delete
    suspend fun deleteUser(vararg user:IMUser)
}
