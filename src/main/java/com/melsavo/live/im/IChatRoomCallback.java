package com.melsavo.live.im;

import io.rong.imlib.RongIMClient;

/**
 * 项目名称：HNLive<br>
 * 模块名称：加入/退出聊天室结果回调<br>
 */
public interface IChatRoomCallback {

    /**
     * 聊天室操作成功
     */
    void onSuccess();


    /**
     * 聊天室操作失败
     * @param errorCode
     */
    void onError(RongIMClient.ErrorCode errorCode);
}
