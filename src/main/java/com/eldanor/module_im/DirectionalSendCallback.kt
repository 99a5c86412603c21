/*
 * Send callback whose attach, success and error hooks are all empty, so the outcome of the send is
 * dropped.
 */
package com.eldanor.module_im

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class DirectionalSendCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {

    }

    override fun onSuccess(message: Message?) {

    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {

    }

}
