/*
 * Room DAO for IMGroup rows, with blocking calls that add, delete, update, and query by primary
 * key groupId. Adding a group whose groupId already exists is ignored. Queries return one group,
 * all groups, or the groups whose ids are in a list.
 */
package com.eldanor.module_im.room.group

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation, and each call runs its SQL synchronously. IMGroupManager
 * therefore calls these methods from worker threads.
 */
@Dao
interface GroupDao {

    /**
     * 增加数据
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addGroup(vararg group: IMGroup)

    /**
     * 删除数据
     */
    @Delete
    fun deleteGroup(vararg group: IMGroup)

    /**
     * 根据id查询数据
     */
    @Query("SELECT * FROM IMGroup WHERE groupId = :groupId")
    fun getGroupById(groupId : String) : IMGroup?

    /**
     * 查询所有数据
     */
    @Query("SELECT * FROM IMGroup")
    fun getAll() : List<IMGroup>?

    /**
     * 更新数据
     */
    @Update
    fun updateGroup(vararg group: IMGroup)

    /**
     * 根据数组获取
     */
    @Query("SELECT * from IMGroup WHERE groupId IN (:ids)")
    fun getGroupsByIds(ids: List<String>?): List<IMGroup>
}
