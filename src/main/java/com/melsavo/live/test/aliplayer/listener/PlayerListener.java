/*
 * Player event callbacks, each tagged with a position: prepare, info, completion, render start,
 * state change.
 */
package com.melsavo.live.test.aliplayer.listener;

import com.aliyun.player.bean.InfoBean;

public interface PlayerListener {

    void onPrepared(int position);

    void onInfo(int position, InfoBean infoBean);

    void onCompletion(int position);

    void onRenderingStart(int position, long time);

    void onPlayStateChanged(int position, int newState);
}
