/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerQualityListener {
    void onQualitySwitchStart(String userType, QURLType urlType, int oldQuality, int newQuality);

    void onQualitySwitchComplete(String userType, QURLType urlType, int oldQuality, int newQuality);

    void onQualitySwitchRetryLater(String userType, QURLType urlType, int quality);

    void onQualitySwitchCanceled(String userType, QURLType urlType, int oldQuality, int newQuality);

    void onQualitySwitchFailed(String userType, QURLType urlType, int oldQuality, int newQuality);
}
