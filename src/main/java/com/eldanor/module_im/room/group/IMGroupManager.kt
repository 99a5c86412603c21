/*
 * Keeps group info in a companion map backed by a Room database and returns it through a callback.
 * On a cache hit, getGroupInfo answers at once. On a miss, a new thread reads the database, or
 * builds and stores a placeholder group, then posts the callback to the main looper. updateGroup
 * changes the map immediately and the database in the background.
 */
package com.eldanor.module_im.room.group

import android.os.Handler
import android.os.Looper
import androidx.room.Room
import com.eldanor.framework.base.BaseApplication

class IMGroupManager {

    interface GroupResponse {
        fun getGroup(group: IMGroup)
    }


    private val groupDb : GroupDatabase = Room.databaseBuilder(BaseApplication.instance, GroupDatabase::class.java, "database-group").build()

    /**
     * 获取群聊信息
     * 1、如果群聊集合中有，直接返回
     * 2、如果集合中没有，从数据库拿，更新集合
     * 3、如果数据库中没有，创建测试群聊并回调，同时插入数据库（测试插入用）
     */
    fun getGroupInfo(groupId: String,response: GroupResponse) {

        // A hit calls back synchronously on the caller's thread. A miss calls back later on the
        // main thread.
        if (groupMap[groupId] != null) {
            response.getGroup(groupMap[groupId]!!)
        } else {
            Thread {
                val group = groupDb.groupDao().getGroupById(groupId)

                if (group != null) {
                    groupMap[groupId] = group
                    Handler(Looper.getMainLooper()).post { response.getGroup(group) }
                } else {
                    //没查到数据，创建测试群聊并回调，同时将其插入数据库

                    val testGroup = IMGroup()
                    testGroup.groupId = groupId
                    testGroup.name = "测试群聊$groupId"
                    testGroup.icon =
                        "https://publish-pic-cpu.baidu.com/befc0087-fca3-49e7-9ce0-061c83f68a05.jpeg@w_228,h_152"
                    groupMap[groupId] = testGroup

                    // The callback is posted before the insert runs, so the caller never waits on
                    // the write.
                    Handler(Looper.getMainLooper()).post { response.getGroup(testGroup) }

                    //插入数据库
                    val groupDao = groupDb.groupDao()
                    groupDao.addGroup(testGroup)
                }

            }.start()
        }

    }

    /**
     * 更新群聊信息
     */
    fun updateGroup(group: IMGroup) {

        // The map changes first, so lookups see the new values before the background update
        // finishes.
        groupMap.put(group.groupId,group)
        Thread {
            groupDb.groupDao().updateGroup(group)
        }.start()
    }

    companion object {

        var groupManager: IMGroupManager? = null

        //群聊信息集合
        var groupMap: HashMap<String, IMGroup> = HashMap<String, IMGroup>()

        /**
         * The first access creates the manager, and with it the database, under a class lock.
         */
        val instance: IMGroupManager
            get() {
                synchronized(IMGroupManager::class) {
                    if (groupManager == null) {
                        groupManager = IMGroupManager()
                    }
                }
                return groupManager!!
            }
    }
}
