/*
 * Callbacks from the live control UI to its host for stream, camera, beauty, finish and ban
 * actions.
 */
package com.melsavo.live.uikit.live;

import com.melsavo.live.bean.HNLiveInfoBean;

public interface HNLiveControlListener {
    void onStartStream();

    void onStopStream();

    void onSwitchCamera();

    void onBeautify();

    void onFinishLive(HNLiveInfoBean bean);

    void onBanLive(String msg);
}
