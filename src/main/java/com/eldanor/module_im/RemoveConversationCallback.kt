/*
 * Callback for removing a conversation that only logs: a fixed line on success and the error code
 * serialized as JSON on failure.
 */
package com.eldanor.module_im

import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil

import io.rong.imlib.RongIMClient

class RemoveConversationCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        LogUtil.i("删除会话成功 ")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        LogUtil.i("删除会话失败：" + JsonManager.toJson(errorCode))
    }

}
