/*
 * Fetches invite-to-group details, confirms an invitation, and loads a group's member list. Each
 * method wraps its single id in a map, turns it into a request body with getBody and calls the IM
 * service. Each result is then posted to the matching LiveData for the screen to observe. Only the
 * detail request uses the dialog launcher variant.
 */
package com.eldanor.module_im.ui.inviteConfirm

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.entity.ApplyInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.model.IMApiService

class InviteConfirmViewModel: BaseViewModel() {

    val applyInfo = MutableLiveData<ApplyInfo>()

    /**
     * Typed as Any, so observers get whatever object the confirm call returns, not a parsed
     * entity.
     */
    val applyConfirm = MutableLiveData<Any>()

    val groupUserList = MutableLiveData<List<GroupUserListItem>>()

    /**
     * Built on first access, so the service is only created once a request is actually made.
     */
    val service: IMApiService by lazy { RetrofitClient.createService(IMApiService::class.java) }

    /**
     * 通知入群的详细信息
     */
    fun getApplyInfo(id:String){

        val hashMap = HashMap<String, String>()
        hashMap["id"] = id

        // Unlike the other two requests, this one goes through launchOnlyResultDialog instead of
        // launchOnlyResult.
        launchOnlyResultDialog(
            {service.getApplyInfo(getBody(hashMap))},
            {
                applyInfo.value = it
            }
        )

    }

    /**
     * 确定通知入群
     */
    fun getApplyConfirm(id:String){

        val hashMap = HashMap<String, String>()
        hashMap["id"] = id

        launchOnlyResult(
            {service.getApplyConfirm(getBody(hashMap))},
            {
                applyConfirm.value = it
            }
        )

    }

    /**
     * 获取群成员列表
     */
    fun getGroupUserList(groupId:String){
        val body = getBody(hashMapOf("groupId" to groupId))

        launchOnlyResult(
            {service.getGroupUserList(body)},
            {groupUserList.value = it}
        )

    }
}
