/*
 * Fetches a group's members by groupId and publishes through groupUserList only those that match
 * the requested GroupManagerEnum; GroupManagerActivity observes that LiveData.
 */
package com.eldanor.module_im.ui.groupManager

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.model.IMApiService

class GroupManagerViewModel : BaseViewModel() {
    val groupUserList = MutableLiveData<List<GroupUserListItem>>()

    val service: IMApiService by lazy {
        RetrofitClient.createService(IMApiService::class.java)
    }

    fun getGroupUserList(groupId: String?, groupManager: GroupManagerEnum?) {
        // groupId may be null and is placed as-is in the map passed to getBody.
        val body = getBody(hashMapOf("groupId" to groupId))
        launchOnlyResultDialog({
            service.getGroupUserList(body)
        }, {
            val list:MutableList<GroupUserListItem> = arrayListOf()
            // Keeps role 2 for managers, status 1 for muted members and addFriendStatus 1 for
            // members barred from adding friends; with a null type the list stays empty.
            it.forEach { item ->
               if (groupManager == GroupManagerEnum.OPERATION_GROUP_MANAGER && item.role == 2){
                   list.add(item)
               } else if (groupManager == GroupManagerEnum.OPERATION_BANNED_OBJECT && item.status == 1){
                   list.add(item)
               } else if (groupManager == GroupManagerEnum.OPERATION_BAN_ADD_FRIEND_OBJECT && item.addFriendStatus == 1){
                   list.add(item)
               }
            }
            // Posted as an ArrayList, which the activity casts to MutableList and edits in place.
            groupUserList.value = list
        })
    }
}
