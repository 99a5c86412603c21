/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

public enum QPlayerState {
    NONE(0), INIT(1), PREPARE(2), PLAYING(4), PAUSED_RENDER(6), COMPLETED(7), SEEKING(8), STOPPED(9), ERROR(10), END(11),
    MEDIA_ITEM_PREPARE(12), RELEASE(13);

    private final int value;

    QPlayerState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
