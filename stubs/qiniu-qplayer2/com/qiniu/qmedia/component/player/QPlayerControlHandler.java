/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Plays no media: a model with a url moves to PLAYING (first frame at 0 ms), one without to ERROR. */
public class QPlayerControlHandler {
    private final QPlayerRenderHandler renderHandler;
    private final List<QIPlayerStateChangeListener> stateListeners = new ArrayList<>();
    private final List<QIPlayerQualityListener> qualityListeners = new ArrayList<>();
    private QPlayerState state = QPlayerState.NONE;
    private QMediaModel model;
    private int quality;

    public QPlayerControlHandler(QPlayerRenderHandler renderHandler) {
        this.renderHandler = renderHandler;
    }

    private void setState(QPlayerState newState) {
        state = newState;
        for (QIPlayerStateChangeListener l : new ArrayList<>(stateListeners)) l.onStateChanged(newState);
    }

    public void init(Context context) {
        setState(QPlayerState.INIT);
    }

    public void setDecodeType(QPlayerSetting.QPlayerDecoder decoder) {
    }

    public void setLogLevel(QLogLevel level) {
    }

    public void playMediaModel(QMediaModel model, long startPos) {
        this.model = model;
        QMediaModelBuilder.Element selected = null;
        for (QMediaModelBuilder.Element e : model.elements) if (selected == null || e.selected) selected = e;
        setState(QPlayerState.PREPARE);
        if (selected == null || selected.url == null || selected.url.isEmpty()) {
            setState(QPlayerState.ERROR);
            return;
        }
        quality = selected.quality;
        setState(QPlayerState.PLAYING);
        for (QIPlayerRenderListener l : new ArrayList<>(renderHandler.listeners)) l.onFirstFrameRendered(0);
    }

    public void pauseRender() {
        if (state == QPlayerState.PLAYING) setState(QPlayerState.PAUSED_RENDER);
    }

    public void resumeRender() {
        if (state == QPlayerState.PAUSED_RENDER) setState(QPlayerState.PLAYING);
    }

    public void stop() {
        if (state != QPlayerState.NONE && state != QPlayerState.STOPPED) setState(QPlayerState.STOPPED);
    }

    public void seek(long position) {
    }

    public void setMute(boolean mute) {
    }

    public QPlayerState getCurrentPlayerState() {
        return state;
    }

    public int getCurrentQuality(String userType, QURLType urlType) {
        return quality;
    }

    public boolean switchQuality(String userType, QURLType urlType, int newQuality, boolean immediately) {
        int old = quality;
        quality = newQuality;
        for (QIPlayerQualityListener l : qualityListeners) l.onQualitySwitchComplete(userType, urlType, old, newQuality);
        return true;
    }

    public void addPlayerStateChangeListener(QIPlayerStateChangeListener listener) {
        stateListeners.add(listener);
    }

    public void addPlayerAuthenticationListener(QIPlayerAuthenticationListener listener) {
    }

    public void addPlayerShootVideoListener(QIPlayerShootVideoListener listener) {
    }

    public void addPlayerDownloadChangeListener(QIPlayerDownloadListener listener) {
    }

    public void addPlayerFPSChangeListener(QIPlayerFPSListener listener) {
    }

    public void addPlayerQualityListener(QIPlayerQualityListener listener) {
        qualityListeners.add(listener);
    }

    public void removeAllPlayerAudioListeners() {
    }

    public void removeAllPlayerAuthentications() {
    }

    public void removeAllPlayerShootVideoListeners() {
    }

    public void removeAllPlayerVideoDecodeTypeListener() {
    }
}
