/*
 * Receives getChatRoomInfo results; a failure arrives as the integer value of the library error.
 */
package com.melsavo.live.im;

import io.rong.imlib.model.ChatRoomInfo;

/**
 * 项目名称：HNLive<br>
 * 模块名称：聊天室信息结果回调<br>
 */
public interface IRoomInfoCallback {

    void onSuccess(ChatRoomInfo chatRoomInfo);

    void onError(int errorCode);
}
