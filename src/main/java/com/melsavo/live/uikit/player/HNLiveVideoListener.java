package com.melsavo.live.uikit.player;

/**
 * 视频播放 对象 回调
 */
public interface HNLiveVideoListener {

    /**
     * 回调了时间戳（ view 控件 播放画面发出来的时间戳）
     */
    void onFirstFrameRendered(long timestamp);


    /**
     * 视频播放状态变化 回调
     */
    void onStateChanged(HNPlayerState qPlayerState);

}
