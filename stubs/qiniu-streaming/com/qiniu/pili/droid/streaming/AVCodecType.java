/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC, HW_VIDEO_CODEC, HW_VIDEO_WITH_HW_AUDIO_CODEC,
    HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC, HW_VIDEO_SURFACE_AS_INPUT_WITH_SW_AUDIO_CODEC
}
