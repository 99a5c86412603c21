/*
 * Callback pair for refresh and load-more requests; neither method takes arguments.
 */
package com.melsavo.live.test.aliplayer.listener;

public interface OnLoadDataListener {
    void onRefresh();
    void onLoadMore();

}
