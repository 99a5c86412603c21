/*
 * Sends a group's new notice to the server through the IM API service. Once the call succeeds, it
 * publishes the result in groupNotice and posts the notice text to the group as a plain message.
 * The service is created lazily on first use.
 */
package com.eldanor.module_im.ui.groupNotice

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.model.IMApiService

import io.rong.imlib.model.Conversation

class GroupNoticeViewModel : BaseViewModel() {

    val service by lazy { RetrofitClient.createService(IMApiService::class.java) }

    val groupNotice = MutableLiveData<Any>()

    /**
     * 更新群公告，成功后把公告内容发到群里
     */

    fun noticeUpdate(
        notice: String?,
        groupId: String?
    ) {
        val map = HashMap<String, Any?>()
        map["groupId"] = groupId
        map["notice"] = notice

        val body = getBody(map)
        launchOnlyResultDialog({
            service.noticeUpdate(body)
        }, {
            groupNotice.value = it
            // An empty or null notice still updates the server but posts no message to the group.
            if (!notice.isNullOrEmpty()) {
                IMUtils.sendTextMsg("群公告\n${notice}", Conversation.ConversationType.GROUP, groupId!!)
            }
        })
    }


}
