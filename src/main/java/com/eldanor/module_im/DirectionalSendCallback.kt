package com.eldanor.module_im

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Ignores every send event, errors included; nothing is logged.
 */
class DirectionalSendCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(p0: Message?) {

    }

    override fun onSuccess(p0: Message?) {

    }

    override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {

    }

}
