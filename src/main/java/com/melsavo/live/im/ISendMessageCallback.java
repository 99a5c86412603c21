/*
 * Reports whether a chat room message was sent, with the Message and, on failure, its ErrorCode.
 */
package com.melsavo.live.im;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 项目名称：HNLive<br>
 * 模块名称：发送消息结果回调<br>
 */
public interface ISendMessageCallback {

    void onSuccess(Message message);

    void onError(Message message, RongIMClient.ErrorCode errorCode);
}
