/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {
    public enum ENCODING_ORIENTATION { PORT, LAND }

    public enum EncoderRCModes { QUALITY_PRIORITY, BITRATE_PRIORITY }

    public enum BitrateAdjustMode { Auto, Manual, Disable }

    public enum YuvFilterMode { None, Linear, Bilinear, Box }

    public static final int VIDEO_QUALITY_MEDIUM2 = 12;
    public static final int AUDIO_QUALITY_MEDIUM2 = 21;
    public static final int VIDEO_ENCODING_HEIGHT_480 = 1;

    public static class VideoProfile {
        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval, int profile) {
        }
    }

    public static class AudioProfile {
        public AudioProfile(int sampleRate, int bitrate) {
        }
    }

    public static class AVProfile {
        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
        }
    }

    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    public static class SendingBufferProfile {
        public SendingBufferProfile(float low, float high, float durationLimit, long lowThresholdTimeout) {
        }
    }

    public static class StreamStatus {
        public int audioFps;
        public int videoFps;
        public int totalAVBitrate;
        public int droppedVideoFrames;
    }

    public static class VideoEncodingSize {
        public final int width;
        public final int height;

        VideoEncodingSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    String publishUrl;
    private int width = 480;
    private int height = 848;

    public StreamingProfile setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
        return this;
    }

    public StreamingProfile setQuicEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setSrtEnabled(boolean enable) {
        return this;
    }

    public StreamingProfile setVideoQuality(int quality) {
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setFpsControllerEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) {
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        return this;
    }

    public StreamingProfile setVideoAdaptiveBitrateRange(int min, int max) {
        return this;
    }

    public StreamingProfile setAVProfile(AVProfile profile) {
        return this;
    }

    public StreamingProfile setPictureStreamingResourceId(int resId) {
        return this;
    }

    public StreamingProfile setPictureStreamingFilePath(String path) {
        return this;
    }

    public StreamingProfile setDnsManager(Object dnsManager) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }

    public VideoEncodingSize getVideoEncodingSize(CameraStreamingSetting.PREVIEW_SIZE_RATIO ratio) {
        return new VideoEncodingSize(width, height);
    }
}
