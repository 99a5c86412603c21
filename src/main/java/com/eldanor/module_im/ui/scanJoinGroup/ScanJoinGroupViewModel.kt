/*
 * Backs the scan-to-join-group screen: each method puts its arguments into a string map, wraps it
 * with getBody and runs the matching IMApiService call through launchOnlyResultDialog, whose
 * second lambda posts the result into one LiveData the UI observes. The service is built lazily on
 * first use.
 */
package com.eldanor.module_im.ui.scanJoinGroup

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.model.IMApiService

class ScanJoinGroupViewModel : BaseViewModel() {
    /**
     * 构造视图数据
     */
    val groupInfo = MutableLiveData<GroupInfo>()

    /**
     * 申请结果
     */
    val applyAddGroup = MutableLiveData<Any>()

    /**
     * 加群结果
     */
    val addGroupUser = MutableLiveData<Any>()

    /**
     * 构造视图数据
     */
    val groupUserList = MutableLiveData<List<GroupUserListItem>>()
    /**
     * 服务
     */
    val service: IMApiService by lazy {
        RetrofitClient.createService(IMApiService::class.java)
    }


    /**
     * 获取群信息
     */
    fun getGroupInfo(context: Context, groupId: String?, time: String? = "") {
        // A null groupId or time is put into the map unchanged.
        var req = hashMapOf<String, String?>()
        req.put("id", groupId)
        req.put("time", time)
        launchOnlyResultDialog({
            service.getGroupInfo(getBody(req))
        }, {
            groupInfo.value = it
        },
            {
                // On failure only a toast is shown, so groupInfo keeps its previous value and
                // observers see no change.
                YGToast.showToast(context, it.errMsg)
            })
    }


    /**
     *获取群成员
     */
    fun getGroupUserList(groupId: String?) {
        val req = HashMap<String, String?>()
        req.put("groupId", groupId)
        launchOnlyResultDialog({
            service.getGroupUserList(getBody(req))
        }, {
            groupUserList.value = it
        }, {
            // On failure the list becomes null, not empty, so observers must handle null.
            groupUserList.value = null
        })
    }

    fun applyAddGroup(groupId: String?,remark: String?) {
        var req=hashMapOf<String,String?>()
        req.put("groupId",groupId)
        req.put("remark",remark)
        // No failure lambda is passed, so on error applyAddGroup is not updated here.
        launchOnlyResultDialog({
            service.applyAddGroup(getBody(req))
        },{
            applyAddGroup.value=it
        })
    }

    fun addGroupUser(groupId: String?) {
        var req=hashMapOf<String,String?>()
        req.put("groupId",groupId)
        launchOnlyResultDialog({
            service.addGroupUser(getBody(req))
        },{
            addGroupUser.value=it
        })
    }

}
