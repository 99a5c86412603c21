/*
 * Callback delivering a VideoInfo list with isDragin, loadMoreId and pageSize.
 */
package com.melsavo.live.test.aliplayer.listener;

import com.melsavo.live.test.aliplayer.VideoInfo;

import java.util.List;

public interface OnCompletionListener {
    void onCompletion(boolean isDragin, List<VideoInfo> tempVideoInfos, String loadMoreId, int pageSize);
}
