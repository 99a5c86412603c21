/*
 * Image send callback that only logs each stage: attach, success, error with its message, and
 * progress. The progress value itself is not included in the log line.
 */
package com.eldanor.module_im

import com.eldanor.lib_util.LogUtil

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendImageCallback : RongIMClient.SendImageMessageCallback() {
    override fun onAttached(message: Message?) {
        LogUtil.i("====sendImageMessage onAttached")
    }

    override fun onSuccess(message: Message?) {
        LogUtil.i("====sendImageMessage onSuccess")
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtil.e("====sendImageMessage onError " + errorCode?.message)
    }

    override fun onProgress(message: Message?, progress: Int) {
        LogUtil.i("====sendImageMessage onProgress")
    }

}
