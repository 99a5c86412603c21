/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.qiniu.pili.droid.streaming.microphone.AudioMixer;

/** Moves through the push states as the app drives it and tells its state listener of each. */
public class MediaStreamingManager {
    private StreamingProfile profile;
    private CameraStreamingSetting cameraSetting;
    private StreamingStateChangedListener stateListener;
    private final AudioMixer audioMixer = new AudioMixer();
    private boolean prepared;
    private boolean ready;
    private boolean streaming;
    private boolean pictureStreaming;

    public MediaStreamingManager(Context context, GLSurfaceView view, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting micSetting,
                           WatermarkSetting watermark, StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        prepared = true;
        return true;
    }

    private void notify(StreamingState state, Object extra) {
        if (stateListener != null) stateListener.onStateChanged(state, extra);
    }

    public boolean resume() {
        if (!prepared) return false;
        if (!ready) {
            notify(StreamingState.PREPARING, null);
            ready = true;
            notify(StreamingState.READY, null);
        }
        return true;
    }

    public void pause() {
        if (streaming) stopStreaming();
        ready = false;
    }

    public void destroy() {
        pause();
        prepared = false;
        stateListener = null;
    }

    public boolean startStreaming() {
        if (!ready || streaming) return false;
        String url = profile == null ? null : profile.publishUrl;
        if (url == null || !url.contains("://")) {
            notify(StreamingState.INVALID_STREAMING_URL, url);
            return false;
        }
        notify(StreamingState.CONNECTING, null);
        streaming = true;
        notify(StreamingState.STREAMING, null);
        return true;
    }

    public boolean stopStreaming() {
        if (!streaming) return false;
        streaming = false;
        notify(StreamingState.SHUTDOWN, null);
        return true;
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        if (!ready) return false;
        notify(StreamingState.CAMERA_SWITCHED, facingId.ordinal());
        return true;
    }

    public boolean togglePictureStreaming() {
        pictureStreaming = !pictureStreaming;
        return true;
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        if (cameraSetting != null) cameraSetting.setVideoFilter(type);
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    public void sendSEIMessage(String message, int repeat) {
    }

    public int getMaxZoom() {
        return 0;
    }

    public AudioMixer getAudioMixer() {
        return audioMixer;
    }

    public void setAutoRefreshOverlay(boolean auto) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setCameraErrorCallback(Camera.ErrorCallback callback) {
    }
}
