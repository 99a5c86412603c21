/*
 * Start and end callbacks that LikeView installs on a FavorLayout; its onEnd removes the overlay.
 */
package com.melsavo.live.widget.like;

public interface FaverListener {
    void onStart();
    void onEnd();
}
