/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL, DISCONNECTED, TORCH_INFO,
    CAMERA_SWITCHED, VIDEO_ENCODER_ERROR, START_VIDEO_ENCODER_FAIL, AUDIO_ENCODER_ERROR, START_AUDIO_ENCODER_FAIL,
    UNKNOWN, SENDING_BUFFER_FULL, SENDING_BUFFER_EMPTY, AUDIO_RECORDING_FAIL, INVALID_STREAMING_URL,
    UNAUTHORIZED_STREAMING_URL, UNAUTHORIZED_PACKAGE
}
