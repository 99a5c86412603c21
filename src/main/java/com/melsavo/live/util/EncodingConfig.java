package com.melsavo.live.util;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.StreamingProfile;

/** The anchor's encoding settings: portrait video and audio at the presets, bitrate adjusted automatically. */
public class EncodingConfig {
    public AVCodecType mCodecType = AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC;
    public boolean mIsAudioOnly = false;

    public boolean mIsVideoQualityPreset = true;
    public int mVideoQualityPreset = StreamingProfile.VIDEO_QUALITY_MEDIUM2;
    public int mVideoQualityCustomFPS = 20;
    public int mVideoQualityCustomBitrate = 1000;
    public int mVideoQualityCustomMaxKeyFrameInterval = 60;
    public int mVideoQualityCustomProfile = 0;

    public boolean mIsVideoSizePreset = true;
    public int mVideoSizePreset = StreamingProfile.VIDEO_ENCODING_HEIGHT_480;
    public int mVideoSizeCustomWidth = 480;
    public int mVideoSizeCustomHeight = 848;

    public boolean mVideoOrientationPortrait = true;
    public boolean mVideoRateControlQuality = true;
    public boolean mVideoFPSControl = true;
    public StreamingProfile.YuvFilterMode mYuvFilterMode = StreamingProfile.YuvFilterMode.Linear;
    public StreamingProfile.BitrateAdjustMode mBitrateAdjustMode = StreamingProfile.BitrateAdjustMode.Auto;
    public int mAdaptiveBitrateMin = 300;
    public int mAdaptiveBitrateMax = 1500;

    public boolean mIsAudioQualityPreset = true;
    public int mAudioQualityPreset = StreamingProfile.AUDIO_QUALITY_MEDIUM2;
    public int mAudioQualityCustomSampleRate = 44100;
    public int mAudioQualityCustomBitrate = 96;

    public boolean mIsPictureStreamingEnabled = false;
    public String mPictureStreamingFilePath;
}
