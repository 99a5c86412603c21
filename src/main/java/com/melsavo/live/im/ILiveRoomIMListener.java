package com.melsavo.live.im;

/**
 * 项目名称：HNLive<br>
 * 模块名称：IM聊天室事件监听<br>
 */
public interface ILiveRoomIMListener {

    /**
     * 创建房间
     */
    void createRoom();

    /**
     * 解散房间
     */
    void destroyRoom();

    /**
     * 加入房间
     */
    void joinRoom();

    /**
     * 离开房间
     */
    void quitRoom();
}
