/*
 * Callback reporting a seek with an int position and a long value.
 */
package com.melsavo.live.test.aliplayer.listener;

public interface OnSeekChangedListener {

    void onSeek(int position, long value);
}
