/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerRenderListener {
    void onFirstFrameRendered(long elapsedTime);
}
