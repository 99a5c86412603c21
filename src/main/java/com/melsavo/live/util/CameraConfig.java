package com.melsavo.live.util;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

/** The anchor's camera settings: front camera, mirrored preview, beauty on. */
public class CameraConfig {
    public boolean mFrontFacing = true;
    public CameraStreamingSetting.PREVIEW_SIZE_LEVEL mSizeLevel = CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM;
    public CameraStreamingSetting.PREVIEW_SIZE_RATIO mSizeRatio = CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9;
    public String mFocusMode = CameraStreamingSetting.FOCUS_MODE_CONTINUOUS_PICTURE;
    public boolean mContinuousAutoFocus = true;
    public boolean mPreviewMirror = true;
    public boolean mEncodingMirror = false;
    public boolean mIsFaceBeautyEnabled = true;
    public boolean mIsCustomFaceBeauty = false;
}
