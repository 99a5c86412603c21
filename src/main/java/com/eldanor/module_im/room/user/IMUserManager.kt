/*
 * Looks up IM user profiles in three tiers: an in-memory map shared by the companion, a Room
 * table, then an HTTP request. getUserInfo tries each tier in turn and reports a hit through the
 * UserResponse callback. Remote results are also written back to the map and the table. updateUser
 * writes to the map first and then to the table.
 */
package com.eldanor.module_im.room.user

import android.text.TextUtils
import android.util.Log
import androidx.room.Room
import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.entity.UserInfoBead
import com.eldanor.module_im.reptile.HttpUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class IMUserManager {

    companion object {
       var userManager: IMUserManager? = null
       private var  userMap = HashMap<String,IMUser>()

        val instance: IMUserManager
            get() {
                // The class-level lock means concurrent first calls still create only one manager.
                synchronized(IMUserManager::class) {
                    if (userManager == null) {
                        userManager = IMUserManager()
                    }
                }
                return userManager!!
            }
    }

    /**
     * Each manager builds its own Room database, so the instance getter keeps this to one.
     */
    var userDb : UserDatabase = Room.databaseBuilder(
        BaseApplication.instance,
        UserDatabase::class.java, "database-name"
    ).build()

    fun getUserInfo(userId:String,userResponse : UserResponse){
        val user = userMap[userId]
        if (null !=user){
            userResponse.getUser(user)
            return
        }

        // runBlocking holds the calling thread until the launched database query finishes, so a
        // stored user reaches the callback before getUserInfo returns.
        runBlocking {
            launch {
                val user = userDb.userDao().getUserById(userId)
                if (null != user){
                    userMap[userId] = user
                    userResponse.getUser(user)
                }else{
                    // no remote lookup for this id
                    if (userId!="yeugo1001"){
                        HttpUtil.post(RetrofitClient.ROOT_HOST + "member/auth/memberInfo/getUserinfoById",
                            hashMapOf("id" to userId), object : HttpUtil.Responses {
                                override fun onResponse(s: String, extra: String?) {
                                    try {
                                        val bead: UserInfoBead? = try {
                                            if (!TextUtils.isEmpty(s)) {
                                                Gson().fromJson(s, UserInfoBead::class.java)
                                            } else {
                                                null
                                            }
                                        } catch (e: Exception) {
                                            Log.e("ParseJsonEntity", "json解析出错：" + e.message + "\n原因是：" + e.cause)
                                            null
                                        }
                                        val userInfo = bead?.data
                                        //更新同时保存
                                        val user1 = IMUser()
                                        // An empty body, invalid JSON or missing data leaves
                                        // userInfo null. The !! then throws, the empty catch below
                                        // swallows it, and getUser is never called.
                                        user1.id = userInfo!!.id
                                        user1.nickName = userInfo!!.nickName
                                        user1.icon = userInfo!!.icon
                                        // The map is filled and the caller notified before the
                                        // table write, which runs in GlobalScope and is not
                                        // awaited.
                                        userMap[userId] = user1
                                        userResponse.getUser(user1)

                                        GlobalScope.launch {
                                            userDb.userDao().addUser(user1)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }

                                // A failed request produces no getUser call.
                                override fun onErrorResponse(s: String?) {
                                }
                            })
                    }
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    fun updateUser(user: IMUser) {
        // The map is updated before the table, so later lookups see the new value at once.
        // runBlocking then waits for the table update.
        userMap[user.id] = user
        runBlocking {
            launch {
                userDb.userDao().updateUser(user)
            }
        }
    }

    interface UserResponse{
        fun getUser(user :IMUser)
    }
}
