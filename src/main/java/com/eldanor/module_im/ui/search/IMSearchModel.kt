/*
 * Runs instant-messaging search requests and publishes their results through LiveData for screens
 * to observe. Each remote call builds a parameter map, turns it into a body with getBody inside
 * the request block, and runs through a BaseViewModel launch helper whose success callback sets
 * searchStranger, friendList or groupList. searchIMClientMessage searches a single conversation
 * through RongIMClient, but it only logs how many messages matched.
 */
package com.eldanor.module_im.ui.search

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.SearchFriendBean
import com.eldanor.module_im.model.IMApiService

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class IMSearchModel : BaseViewModel() {
    private val TAG = "IMSearchModel"

    /**
     * Built lazily, so the Retrofit service is created on the first request.
     */
    val service: IMApiService by lazy { RetrofitClient.createService(IMApiService::class.java) }

    val searchStranger = MutableLiveData<SearchFriendBean>()
    val friendList = MutableLiveData<MutableList<Friend>>()
    val groupList = MutableLiveData<MutableList<GroupInfo>>()


    /**
     * A null nickName is sent as an empty string; by default the request asks for page 1 with size
     * 20 and isFriends 1, and it never shows a loading dialog.
     */
    fun searchByNickName(nickName: String?, isFriends:Int = 1 , page: Int = 1, size: Int = 20) {
        val map = hashMapOf<String, Any>()
        map["nickName"] = nickName.orEmpty()
        map["page"] = page
        map["isFriends"] = isFriends
        map["size"] = size

        launchOnlyResultDialog(
            block = {
                val params = getBody(map)
                service.searchByNickName(params)
            },
            success = {
                searchStranger.value = it
            },
            isShowDialog = false
        )
    }


    /**
     * 获取好友列表
     */
    fun getFriendList(isLoading: Boolean = true) {
        // Requests one fixed page of up to 3000 friends; isLoading only controls whether a dialog
        // is shown.
        val params = getBody(hashMapOf("page" to 1, "size" to 3000))
        launchOnlyResult({ service.getMyFriendNew(params) }, { list ->
            friendList.value = list
        }, isShowDialog = isLoading)
    }

    fun getMyGroupList() {
        launchOnlyResult(
            {
                val params = getBody("{}")
                service.getMyGroupList(params)
            },
            { list ->
                groupList.value = list.toMutableList()
            }
        )
    }


    /**
     * Asks for at most 50 matches of match in the conversation given by conversationType and
     * targetId, passing 0L as the time argument.
     */
    private fun searchIMClientMessage(targetId: String, conversationType: Conversation.ConversationType, match: String) {
        RongIMClient.getInstance()
            .searchMessages(conversationType, targetId, match, 50, 0L, object : RongIMClient.ResultCallback<List<Message>>() {

                override fun onSuccess(messages: List<Message>) {
                    Log.i(TAG, "searchIMClientMessage()  onSuccess size = ${messages.size}")

                }
                // Errors are ignored, so a failed search leaves no trace.
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }

}
