/*
 * Send callback that logs the message as JSON once it is stored locally and again once the network
 * send succeeds. On failure it logs only the error code.
 */
package com.eldanor.module_im

import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message) {
        LogUtil.i("===============消息本地数据库存储成功的回调====" + JsonManager.toJson(message))
    }

    override fun onSuccess(message: Message) {
        //消息通过网络发送成功
        LogUtil.i("===============消息发送成功====" + JsonManager.toJson(message))
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogUtil.i("===============消息发送失败====$errorCode")
    }
}
