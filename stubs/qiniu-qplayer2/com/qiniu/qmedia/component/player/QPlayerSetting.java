/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

public class QPlayerSetting {
    public enum QPlayerDecoder { QPLAYER_DECODER_SETTING_AUTO, QPLAYER_DECODER_SETTING_HARDWARE_PRIORITY, QPLAYER_DECODER_SETTING_SOFT_PRIORITY }

    public enum QPlayerRenderRatio { QPLAYER_RATIO_SETTING_AUTO, QPLAYER_RATIO_SETTING_FULL_SCREEN }
}
