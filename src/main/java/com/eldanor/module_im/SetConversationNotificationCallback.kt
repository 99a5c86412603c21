/*
 * Callback for setting one conversation's notification status. It logs the target id and returned
 * status, then passes the status, which may be null, to the listener.
 */
package com.eldanor.module_im

import com.eldanor.lib_util.LogUtil

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class SetConversationNotificationCallback(
    private val targetId: String,
    private val listener: (Conversation.ConversationNotificationStatus?) -> Unit
) : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
        LogUtil.i("====setNotificationStatus: targetId:$targetId   status:$status")
        listener(status)
    }

    /**
     * Errors are only logged, so the listener is not called.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode) {
        LogUtil.i("====setNotificationStatus(onError): $errorCode")
    }
}
