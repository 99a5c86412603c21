/*
 * Runs a live camera-and-microphone push session through the streaming SDK's
 * MediaStreamingManager. The host passes encoding and camera configs and a publish URL;
 * onViewCreated then builds a camera setting, an encoding profile and finally the manager, whose
 * prepare call consumes the first two. Start and stop requests are posted to a private
 * HandlerThread, so startStreaming and stopStreaming run off the UI thread in the order they were
 * queued. SDK callbacks update shared flags such as mIsStreaming, netStatusName and mErrorCount,
 * and can schedule delayed restarts on that same handler. Lifecycle methods pause or resume the
 * manager, or toggle picture streaming when the activity's control fragment is present.
 */
package com.melsavo.live.uikit.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.uikit.base.HNBaseFragment;
import com.melsavo.live.util.Cache;
import com.melsavo.live.util.CameraConfig;
import com.melsavo.live.util.EncodingConfig;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.Util;
import com.melsavo.live.widget.CameraPreviewFrameView;
import com.melsavo.live.widget.RotateLayout;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.WatermarkSetting;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Timer;

public class HNLiveStreamingFragment extends HNBaseFragment {

    /**
     * Read from the launching Intent in onCreate, but these only take effect when
     * initEncodingProfile copies them into a newly created StreamingProfile.
     */
    private boolean mIsQuicEnabled;
    private boolean mIsSrtEnabled;
    /**
     * Null until initStreamingManager builds it, and it stays null if construction throws, so
     * every public action checks it before use.
     */
    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private CameraStreamingSetting mCameraStreamingSetting;
    private WatermarkSetting mWatermarkSetting;
    private HNLiveInfoBean mLiveInfoBean;
    /**
     * Starts as a single newline, and each IOERROR, DISCONNECTED or unauthorized event appends its
     * name and another newline; it only grows.
     */
    private String mLogContent = "\n";
    private String mStatusMsgContent;//状态内容
    private RotateLayout mRotateLayout;
    private CameraConfig mCameraConfig;
    protected EncodingConfig mEncodingConfig;
    /**
     * 0 for the back camera and 1 for the front, matching the CAMERA_FACING_ID ordinals that
     * isFrontFacing and onCameraSwitchClicked compare against.
     */
    private int mCurrentCamFacingIndex;
    private String mPicStreamingFilePath;

    /**
     * Bound to the looper of the HandlerThread started in onCreate; onDestroy quits that looper
     * and sets this to null, which is why the start and stop paths null-check it.
     */
    private Handler mSubThreadHandler;

    /**
     * Stores the caller's objects by reference, so later changes such as onFaceBeautyClicked
     * flipping mIsFaceBeautyEnabled are also seen by the caller. These only take effect if set
     * before onViewCreated, because initView replaces any null config with defaults.
     */
    public void setConfig(EncodingConfig encodingConfig, CameraConfig cameraConfig) {
        mEncodingConfig = encodingConfig;
        mCameraConfig = cameraConfig;
    }

    /**
     * The URL is stored first, so a later initEncodingProfile can reapply it. This method does not
     * start or restart streaming itself.
     */
    public void setPublishUrl(String publishUrl) {
        mPublishUrl = publishUrl;
        setProfileUrl();
    }
    //设置是否显示网络状态
    public void showNetTag(boolean show) {
        // Only gates the UI update at the end of onStateChanged; the net status view becomes
        // visible on the first state callback after this is true, once netStatusName is non-empty.
        mIsShowNetTag = show;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Activity传递过来的参数
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            // Both default to false when the extras are absent or there is no activity.
            mIsQuicEnabled = intent.getBooleanExtra("TRANSFER_MODE_QUIC", false);
            mIsSrtEnabled = intent.getBooleanExtra("TRANSFER_MODE_SRT", false);
        }
        //初始化线程
        HandlerThread handlerThread = new HandlerThread(TAG);
        // The thread is named after TAG and runs until onDestroy quits its looper, so each start
        // or stop posted in between runs on it in order.
        handlerThread.start();
        mSubThreadHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_streaming, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView fills in default configs, and both the camera setting and
        // the profile must exist before initStreamingManager passes them to prepare.
        initView(view);
        initCameraStreamingSetting();//设置摄像头的属性
        initEncodingProfile();//设置推流编码的Profile
        initStreamingManager();//初始化推流Manager
    }

    CameraPreviewFrameView cameraPreviewFrameView; //预览surfaceView

    private TextView mTvNetStatus;  //网络状态
    private TextView mTvStatus;    //主要状态显示

    /**
     * 初始化参数
     */
    private void initView(View view) {
        //设置初始的默认值
        if (mCameraConfig == null)
            mCameraConfig = new CameraConfig();
        if (mEncodingConfig == null)
            mEncodingConfig = new EncodingConfig();
        // Copies of the config's mirror flags; onCameraSwitchClicked recomputes them after each
        // switch.
        mIsPreviewMirror = mCameraConfig.mPreviewMirror;
        mIsEncodingMirror = mCameraConfig.mEncodingMirror;
        // A config that asks for the front camera starts at index 1, the front ordinal.
        mCurrentCamFacingIndex = (mCameraConfig.mFrontFacing ? 1 : 0);
        boolean mIsFaceBeautyEnabled = mCameraConfig.mIsFaceBeautyEnabled;
        // 1 and 0 are the Android SCREEN_ORIENTATION_PORTRAIT and SCREEN_ORIENTATION_LANDSCAPE
        // values handed to setRequestedOrientation below. The same flag picks PORT or LAND
        // encoding in initEncodingProfile.
        int orientation = (mEncodingConfig.mVideoOrientationPortrait ? 1 : 0);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Keeps the display awake for as long as this window shows the preview.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getActivity().setRequestedOrientation(orientation);
        }

        cameraPreviewFrameView = (CameraPreviewFrameView) view.findViewById(R.id.cameraPreview_surfaceView);
        mTvNetStatus = (TextView) view.findViewById(R.id.net_status_text);
        mTvStatus = (TextView) view.findViewById(R.id.status_text);
    }


    //设置推流地址
    private void setProfileUrl() {
        try {
            HNLogUtil.i(TAG+"====推流地址: "+mPublishUrl);
            // mProfile is only created in onViewCreated. Before that this call throws, and the
            // exception is only logged, so the URL is applied later by initEncodingProfile.
            mProfile.setPublishUrl(mPublishUrl);//设置url
            if (mMediaStreamingManager != null) {
                mMediaStreamingManager.setStreamingProfile(mProfile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "====设置推流地址失败：" + e.getMessage());
        }
    }

    /**
     * 创建编码的Profile
     */
    private void initEncodingProfile() {
        // A fresh profile on each call, so the QUIC and SRT flags read in onCreate are always
        // applied. Anything set on an earlier profile is lost.
        mProfile = new StreamingProfile();
        mProfile.setQuicEnable(mIsQuicEnabled);
        mProfile.setSrtEnabled(mIsSrtEnabled);
        StreamingProfile.VideoProfile videoProfile = null;
        StreamingProfile.AudioProfile audioProfile = null;

        // video
        if (!mEncodingConfig.mIsAudioOnly) {
            // Video settings are skipped entirely in audio-only mode, which leaves videoProfile
            // null.
            if (mEncodingConfig.mIsVideoQualityPreset) {
                mProfile.setVideoQuality(mEncodingConfig.mVideoQualityPreset);
            } else {
                // Custom bitrate is multiplied by 1024 before reaching the SDK. For example, a
                // configured 800 becomes 819200.
                videoProfile = new StreamingProfile.VideoProfile(
                        mEncodingConfig.mVideoQualityCustomFPS,
                        mEncodingConfig.mVideoQualityCustomBitrate * 1024,
                        mEncodingConfig.mVideoQualityCustomMaxKeyFrameInterval,
                        mEncodingConfig.mVideoQualityCustomProfile);
            }
            // Size follows the same pattern: either a preset level or an explicit width and
            // height.
            if (mEncodingConfig.mIsVideoSizePreset) {
                mProfile.setEncodingSizeLevel(mEncodingConfig.mVideoSizePreset);
            } else {
                mProfile.setPreferredVideoEncodingSize(
                        mEncodingConfig.mVideoSizeCustomWidth,
                        mEncodingConfig.mVideoSizeCustomHeight);
            }
            mProfile.setEncodingOrientation(mEncodingConfig.mVideoOrientationPortrait ? StreamingProfile.ENCODING_ORIENTATION.PORT : StreamingProfile.ENCODING_ORIENTATION.LAND);
            mProfile.setEncoderRCMode(mEncodingConfig.mVideoRateControlQuality ?
                    StreamingProfile.EncoderRCModes.QUALITY_PRIORITY : StreamingProfile.EncoderRCModes.BITRATE_PRIORITY);
            mProfile.setFpsControllerEnable(mEncodingConfig.mVideoFPSControl);
            mProfile.setYuvFilterMode(mEncodingConfig.mYuvFilterMode);
            mProfile.setBitrateAdjustMode(mEncodingConfig.mBitrateAdjustMode);
            // The adaptive range is set only in Auto mode, with the same scaling. For example, min
            // 300 and max 1200 become 307200 and 1228800.
            if (mEncodingConfig.mBitrateAdjustMode == StreamingProfile.BitrateAdjustMode.Auto) {
                mProfile.setVideoAdaptiveBitrateRange(mEncodingConfig.mAdaptiveBitrateMin * 1024, mEncodingConfig.mAdaptiveBitrateMax * 1024);
            }
        }

        // audio
        if (mEncodingConfig.mIsAudioQualityPreset) {
            mProfile.setAudioQuality(mEncodingConfig.mAudioQualityPreset);
        } else {
            // Custom sample rate is passed as is, while bitrate is scaled by 1024 like the video
            // bitrate.
            audioProfile = new StreamingProfile.AudioProfile(
                    mEncodingConfig.mAudioQualityCustomSampleRate,
                    mEncodingConfig.mAudioQualityCustomBitrate * 1024);
        }

        // An AVProfile is built only when at least one side is custom, and the side that used a
        // preset is passed as null. With both presets and no audio-only mode, neither profile
        // exists and this block is skipped.
        if (audioProfile != null || videoProfile != null) {
            StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(videoProfile, audioProfile);
            mProfile.setAVProfile(avProfile);
        }

        // With picture streaming on but no file path, the bundled pause_publish drawable is used;
        // otherwise the path is also kept in mPicStreamingFilePath.
        if (mEncodingConfig.mIsPictureStreamingEnabled) {
            if (mEncodingConfig.mPictureStreamingFilePath == null) {
                mProfile.setPictureStreamingResourceId(R.drawable.pause_publish);
            } else {
                mPicStreamingFilePath = mEncodingConfig.mPictureStreamingFilePath;
                mProfile.setPictureStreamingFilePath(mPicStreamingFilePath);
            }
        }
        // Each setter returns the profile, which allows the DNS manager, status config and
        // sending-buffer profile to be chained on one statement.
        mProfile.setDnsManager(Util.getMyDnsManager())
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        // Reapplies a URL that setPublishUrl stored before this profile existed; the empty default
        // skips this.
        if (!TextUtils.isEmpty(mPublishUrl)) {
            setProfileUrl();
        }
    }

    /**
     * 创建摄像头属性
     */
    private void initCameraStreamingSetting() {
        // Any exception is only logged, so prepare may later receive a partly configured or null
        // setting.
        try {
            mCameraStreamingSetting = new CameraStreamingSetting();
            mCameraStreamingSetting.setCameraId(mCameraConfig.mFrontFacing ? 1 : 0)//摄像头的ID 0 是后置  1 是 前置
                    .setCameraPrvSizeLevel(mCameraConfig.mSizeLevel) //摄像头的大小等级
                    .setCameraPrvSizeRatio(mCameraConfig.mSizeRatio) //预览尺寸比例
                    .setFocusMode(mCameraConfig.mFocusMode) // 聚焦模式
                    .setContinuousFocusModeEnabled(mCameraConfig.mContinuousAutoFocus)//是否允许自动聚焦
                    .setFrontCameraPreviewMirror(mCameraConfig.mPreviewMirror)//设置前置预览镜像
                    .setFrontCameraMirror(mCameraConfig.mEncodingMirror)//设置前置编码镜像
                    .setRecordingHint(false)
                    .setResetTouchFocusDelayInMs(3000) //重置触摸对焦延迟时间，单位：ms
                    .setBuiltInFaceBeautyEnabled(!mCameraConfig.mIsCustomFaceBeauty)//是否使用七牛美颜算法
                    .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.6f, 0.6f, 0.6f));  //七牛美颜算法美颜参数
            // The filter follows the config flag at setup; onFaceBeautyClicked later flips that
            // flag and applies it to the running manager.
            if (mCameraConfig.mIsFaceBeautyEnabled) {
                mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);//美颜模式
            } else {
                mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);//无美颜模式
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initCameraStreamingSetting: " + e.getMessage());
        }
    }

    /**
     * 创建推流Manager管理器，并设置推流监听
     */
    private void initStreamingManager() {
        Log.i(TAG, "======initSM: " + mMediaStreamingManager);
        //获取页面的activity
        if (getActivity() == null) {
            Log.e(TAG, "=====初始化失败  getActivity=null");
            return;
        }
        Intent intent = getActivity().getIntent();
        // All three audio options default to false when the extras are missing.
        boolean audioStereo = intent.getBooleanExtra("AUDIO_CHANNEL_STEREO", false);
        boolean voipRecord = intent.getBooleanExtra("AUDIO_VOIP_RECORD", false); //语音通话录音。更多信息参考AudioSource文档。
        boolean audioSCOOn = intent.getBooleanExtra("AUDIO_SCO_ON", false); //是否开启蓝牙耳机录音。
        try {
            // Construction exceptions are swallowed, so the null check below is what decides
            // whether setup continues.
            mMediaStreamingManager = new MediaStreamingManager(mActivity, cameraPreviewFrameView, mEncodingConfig.mCodecType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the manager could not be built, HNLiveConfig.initLiveSdk is called and the host
        // activity is finished. The rest of the setup, including the listeners, is skipped.
        if (mMediaStreamingManager == null) {
            //退出
            if (getActivity() != null) {
                HNLiveConfig.initLiveSdk(getActivity(), "");
                getActivity().finish();
            }
            Log.e(TAG, "=====初始化失败  mMediaStreamingManager=null");
            return;
        }
        MicrophoneStreamingSetting microphoneStreamingSetting = new MicrophoneStreamingSetting();
        // Without this extra the microphone setting keeps its own default channel config.
        if (audioStereo) {
            microphoneStreamingSetting.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
        }
        if (voipRecord) {
            microphoneStreamingSetting.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }

        microphoneStreamingSetting.setBluetoothSCOEnabled(audioSCOOn);
        // mWatermarkSetting is not assigned anywhere in this class, so null is passed for the
        // watermark.
        mMediaStreamingManager.prepare(mCameraStreamingSetting, microphoneStreamingSetting, mWatermarkSetting, mProfile);
        mMediaStreamingManager.setAutoRefreshOverlay(true);
        // Both gesture handlers return false, so taps and zooms on the preview are only logged or
        // ignored here.
        cameraPreviewFrameView.setListener(new CameraPreviewFrameView.Listener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                HNLogUtil.i("====单击了surfaceView：");
                return false;
            }

            @Override
            public boolean onZoomValueChanged(float factor) {
                return false;
            }
        });
        //设置SM的回调
        mMediaStreamingManager.setStreamingSessionListener(mStreamingSessionListener);//推流过程中的事件通知，初始化、推流、Seesion 等过程中的事件通知
        mMediaStreamingManager.setStreamStatusCallback(mStreamStatusCallback);//获取推流码率时的监听器
        mMediaStreamingManager.setAudioSourceCallback(mAudioSourceCallback);//音频数据回调监听
        mMediaStreamingManager.setStreamingStateListener(mStreamingStateChangedListener);//推流状态变化通知
        mMediaStreamingManager.setStreamingPreviewCallback(mStreamingPreviewCallback);//预览帧数据回调
        mMediaStreamingManager.setCameraErrorCallback(new Camera.ErrorCallback() {//摄像头打开失败
            @Override
            public void onError(int error, Camera camera) {
                if (error == Camera.CAMERA_ERROR_EVICTED) {
                    Log.e(TAG, "camera was evicted by the other app!");
                }
                Log.e(TAG, "摄像头打开失败" + error);
            }
        });
        // Mixer status changes are moved onto the UI thread before updateMixBtnText runs.
        mAudioMixer = mMediaStreamingManager.getAudioMixer();
        mAudioMixer.setOnAudioMixListener(new OnAudioMixListener() {
            @Override
            public void onStatusChanged(MixStatus mixStatus) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HNLogUtil.i(TAG+ "mix finished");
                        updateMixBtnText();
                    }
                });
            }

            @Override
            public void onProgress(long progress, long duration) {

            }
        });
        // A mix file is set only when Cache returns a path. An IOException is only printed,
        // leaving the mixer without a file.
        mAudioFile = Cache.getAudioFile(this.getContext());
        if (mAudioFile != null) {
            try {
                mAudioMixer.setFile(mAudioFile, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty until setPublishUrl runs; TextUtils.isEmpty treats this as no URL in
     * initEncodingProfile.
     */
    private String mPublishUrl = "";
    private boolean mIsShowNetTag = false;  //是否显示网络状态

    /**
     * 设置推流日志
     *
     * @param text
     */
    private void setStreamStatsText(String text) {
        // SDK callbacks can arrive after the fragment has lost its view or been detached, so these
        // checks drop such updates.
        if (getView() == null || !isAdded())
            return;
        if (mTvStatus != null)
            mTvStatus.setText(text);
    }

    /**
     * 设置推流网络状态
     *
     * @param status
     */
    private void setStreamNetStatus(String status) {
        if (getView() == null || !isAdded())
            return;
        if (mTvNetStatus != null) {
            // The view starts hidden or visible per layout, and the first update forces it to be
            // shown.
            if (mTvNetStatus.getVisibility() == View.GONE)  //如果不显示，则显示网络状态
                mTvNetStatus.setVisibility(View.VISIBLE);
            mTvNetStatus.setText(status);
        }
    }

    private int mTimes = 0;
    /**
     * Checked by isPictureStreaming, which blocks camera switching while it is true.
     */
    private boolean mIsPictureStreaming = false;

    private Timer mImageSwitcherTimer;
    /*推流状态监听*/
    private StreamingStateChangedListener mStreamingStateChangedListener = new StreamingStateChangedListener() {
        @Override
        public void onStateChanged(final StreamingState streamingState, Object extra) {
            // Each state sets mStatusMsgContent and/or netStatusName. States that set neither keep
            // the previous values, which are then logged and shown again below.
            switch (streamingState) {
                case PREPARING:
                    mStatusMsgContent = ("准备中...");
                    break;
                case READY:
                    // The zoom limit is only known once the SDK reports READY.
                    mIsReady = true;
                    mStatusMsgContent = ("推流准备完毕");
                    if (mMediaStreamingManager != null) {
                        mMaxZoom = mMediaStreamingManager.getMaxZoom();
                    }
                    break;
                case CONNECTING:
                    mStatusMsgContent = ("连接中");
                    netStatusName = "网络弱";
                    break;
                case STREAMING:
                    mStatusMsgContent = ("推流中");
                    mIsStreaming = true;
                    netStatusName = "网络良好";
                    break;
                case SHUTDOWN:
                    // A SHUTDOWN after an orientation change restarts a stream that was live. The
                    // flag is cleared first so a second SHUTDOWN does not restart again, and
                    // mIsStreaming is cleared only after this check because the check needs its
                    // old value.
                    if (mOrientationChanged && mIsStreaming) {
                        mOrientationChanged = false;
                        startStreamingInternal();
                    }
                    mIsStreaming = false;
                    mStatusMsgContent = ("关闭");
                    break;
                case IOERROR:
                    mLogContent += "IOERROR" + "\n";
                    mStatusMsgContent = ("IO异常(如果网络不可用，则会回调此状态)");
                    mIsStreaming = false;
                    // Every IOERROR schedules another start 2000 ms later on the handler thread,
                    // so repeated network failures keep retrying.
                    startStreamingInternal(2000);
                    netStatusName = "网络弱";
                    break;
                case OPEN_CAMERA_FAIL:
                    Log.e(TAG, "打开相机失败. id:" + extra);
                    break;
                case DISCONNECTED:
                    mLogContent += "DISCONNECTED" + "\n";
                    netStatusName = "网络中断";
                    break;
                case TORCH_INFO:
                    if (extra != null) {
                        // Extra is a Boolean for this state; a null extra leaves the previous
                        // torch flag.
                        mIsSupportTorch = (Boolean) extra;
                        Log.i(TAG, "isSupportedTorch=" + mIsSupportTorch);
                    }
                    break;
                case CAMERA_SWITCHED:
                    if (extra != null) {
                        HNLogUtil.i(TAG+"current camera id:" + (Integer) extra);
                    }
                    Log.i(TAG, "camera switched");
                    break;
                case VIDEO_ENCODER_ERROR:
                // All four encoder failures share this handling and mark the stream as stopped.
                case START_VIDEO_ENCODER_FAIL:
                case AUDIO_ENCODER_ERROR:
                case START_AUDIO_ENCODER_FAIL:
                    mIsStreaming = false;
                    mStatusMsgContent = ("编码器错误");
                    break;
                case UNKNOWN:
                    mStatusMsgContent = ("未知错误");
                    break;
                case SENDING_BUFFER_FULL:
                // These four states all reach the same log line, which prints the extra.
                case SENDING_BUFFER_EMPTY:
                case AUDIO_RECORDING_FAIL:
                case INVALID_STREAMING_URL://推流的URL 不合法
                    Log.e(TAG, "Invalid streaming url:" + extra);
                    break;
                case UNAUTHORIZED_STREAMING_URL:
                    Log.e(TAG, "Unauthorized streaming url:" + extra);
                    mLogContent += "Unauthorized Url" + "\n";
                    break;
                case UNAUTHORIZED_PACKAGE:
                    mLogContent += "Unauthorized package" + "\n";
                    break;
            }
            Log.i(TAG, "=====推流状态: onStateChanged:" + mStatusMsgContent + "  " + streamingState.name());
            // netStatusName persists across callbacks. For example, after STREAMING sets it to the
            // good-network text, a later TORCH_INFO posts that same text again.
            if (mIsShowNetTag && !TextUtils.isEmpty(netStatusName))
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setStreamNetStatus(netStatusName);
                    }
                });
        }
    };

    /**
     * 开始推流
     */

    public void startStreamingInternal() {
        // Public entry point that starts with no delay.
        startStreamingInternal(0);
    }

    /**
     * 开始推流
     *
     * @param delay
     */
    private void startStreamingInternal(long delay) {
        //推流管理为空时先初始化
        if (mMediaStreamingManager == null) {
            // Only builds the manager and returns without starting, so the caller has to call
            // again once setup has succeeded.
            initStreamingManager();
            return;
        }
        Log.i(TAG, "=====开始推流：" + delay);
        if (mSubThreadHandler != null)
            mSubThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler thread, so several queued starts run one after another
                    // rather than at the same time.
                    boolean isSuccess = mMediaStreamingManager.startStreaming();
                    Log.i(TAG, "=====开始推流回调：" + isSuccess);
                }
            }, delay);
    }

    /*停止推流*/
    public void stopStreamingInternal() {
        // Pending start requests, such as scheduled retries, are dropped before stopping, and a
        // stop issued while still connecting is passed on as well.
        if (mMediaStreamingManager == null)
            return;
        if (mSubThreadHandler != null) {
            mSubThreadHandler.removeCallbacksAndMessages(null);
            // The stop is posted rather than run directly, so it never overlaps a startStreaming
            // already running on the single handler thread.
            mSubThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    boolean isSuccess = mMediaStreamingManager.stopStreaming();
                    Log.i(TAG, "=====停止推流回调：" + isSuccess);
                }
            });
        }
    }


    private boolean mIsReady;
    private String netStatusName = "";
    private boolean mIsPreviewMirror = false;
    private boolean mIsEncodingMirror = false;
    private boolean mIsPlayingback = false;//是否播放中
    private boolean mIsStreaming = false;//是否推流中
    /**
     * Written from the state callback; volatile makes that write visible to any other thread that
     * reads it.
     */
    private volatile boolean mIsSupportTorch = false;

    private int mCurrentZoom = 0;
    /**
     * Stays 0 until a READY state fills it from the manager.
     */
    private int mMaxZoom = 0;
    private boolean mOrientationChanged = false;
    /**
     * Start at 100 and are overwritten by each preview frame with rotation-corrected dimensions.
     */
    private int mFrameWidth = 100;
    private int mFrameHeight = 100;
    private int mPageState = 0; //正在前后台 0-未知  1-后台  2-前台
    private int mErrorCount = 0; //连续码率过低的次数


    /**
     * 定义STREAM信息回调
     */
    private StreamStatusCallback mStreamStatusCallback = new StreamStatusCallback() {
        @Override
        public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Integer division truncates. For example, a total of 10240 gives 10, which
                    // still counts as low below.
                    int kbpsData = streamStatus.totalAVBitrate / 1024;
                    setStreamStatsText("比特率:" + kbpsData + " kbps"
                            + "\n音频帧率:" + streamStatus.audioFps + " fps"
                            + "\n视频帧率:" + streamStatus.videoFps + " fps"
                            + "\n视频帧丢失:" + streamStatus.droppedVideoFrames);
                    Log.i(TAG, "=== 码流信息回调 kbps:" + kbpsData + "  state:" + mPageState+" count:"+ mErrorCount);
                    //前台时码率过低则计数
                    if (kbpsData <= 10 && isAdded() && mPageState == 2) {
                        mErrorCount += 1;
                    }else
                        mErrorCount = 0;
                    // After 20 consecutive low readings, a restart is scheduled in 2000 ms and
                    // counting starts again from zero.
                    if (mErrorCount>=20){
                        //连续多次码率过低，重新推流
                        startStreamingInternal(2000);
                        mErrorCount = 0;
                    }
                        
                }
            });
        }
    };

    private StreamingSessionListener mStreamingSessionListener = new StreamingSessionListener() {
        @Override
        public boolean onRecordAudioFailedHandled(int i) {
            // Returning false means this listener does not handle the audio recording failure
            // itself.
            return false;
        }

        @Override
        public boolean onRestartStreamingHandled(int i) {
            // Schedules a start 2 s later and returns true to report the restart as handled.
            Log.i(TAG, "onRestartStreamingHandled");
            startStreamingInternal(2000);
            return true;
        }

        @Override
        public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
            // Without a candidate list or a profile there is nothing to compare against, so null
            // is returned.
            if (list == null || mProfile == null) {
                return null;
            }
            //list contains all supported preview size by camera driver
            StreamingProfile.VideoEncodingSize videoEncodingSize
                    = mProfile.getVideoEncodingSize(mCameraConfig.mSizeRatio);

            for (Camera.Size size : list) {
                // The first listed size at least as large as the encoding size in both dimensions
                // wins, so list order matters. For example, with an encoding size of 640x480 and
                // the list [320x240, 1280x720, 800x600], 1280x720 is chosen. With a custom video
                // size, null is always returned.
                if (size.width >= videoEncodingSize.width && size.height >= videoEncodingSize.height) {
                    if (mEncodingConfig.mIsVideoSizePreset) {
                        Log.d(TAG, "selected size :" + size.width + "x" + size.height);
                        return size;
                    }
                }
            }
            return null;
        }

        @Override
        public int onPreviewFpsSelected(List<int[]> list) {
            // Returns -1 for the preview frame rate and makes no choice from the list.
            return -1;
        }
    };

    private AudioMixer mAudioMixer;
    private String mAudioFile;
    private StreamingPreviewCallback mStreamingPreviewCallback = new StreamingPreviewCallback() {
        @Override
        public boolean onPreviewFrame(byte[] bytes, int width, int height, int rotation, int fmt, long tsInNanoTime) {
            // Frames rotated by 90 or 270 degrees swap their axes. For example, a 640x480 frame
            // with rotation 90 is stored as 480 wide and 640 high.
            if (rotation == 90 || rotation == 270) {
                mFrameWidth = height;
                mFrameHeight = width;
            } else {
                mFrameWidth = width;
                mFrameHeight = height;
            }
            // The frame bytes are not modified here.
            return true;
        }
    };

    private AudioSourceCallback mAudioSourceCallback = new AudioSourceCallback() {
        @Override
        public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long tsInNanoTime, boolean isEof) {
        }
    };

    /**
     * Logs whenever it blocks an operation, so a caller that returns on true leaves a trace of the
     * refusal.
     */
    private boolean isPictureStreaming() {
        if (mIsPictureStreaming) {
            Log.i(TAG, "是图片推流 is picture streaming, operation failed!");
        }
        return mIsPictureStreaming;
    }

    private boolean isFrontFacing() {
        // Compares the index against the front ordinal, so with three cameras the third index
        // counts as not front-facing.
        return mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal();
    }


    /**
     * Does nothing when external storage is not mounted. Otherwise it writes the file under the
     * external storage root, and the quality 90 is ignored because PNG is lossless.
     */
    private void saveToSDCard(String fname, Bitmap bitmap) throws IOException {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), fname);
            BufferedOutputStream out = null;

            try {
                out = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                // The bitmap is recycled after compressing, so callers must not use it again.
                bitmap.recycle();
            } finally {
                // Closing in finally releases the file even if compress throws; the log line below
                // is then skipped.
                if (out != null) {
                    out.close();
                }
            }

            final String info = "Save frame to:" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fname;
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Log.i(TAG, "====info: " + info);
                }
            });
        }
    }

    private void updateMixBtnText() {
        if (this.mAudioMixer != null) {
            mAudioMixer.isRunning();
        }
    }

    protected void setFocusAreaIndicator() {

    }


    /**
     * True for the four codec types that encode video in hardware, whether frames come from a
     * surface or not and whichever audio codec is used.
     */
    private boolean isHwVideoEncodeType() {
        return mEncodingConfig.mCodecType == AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC
                || mEncodingConfig.mCodecType == AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_SW_AUDIO_CODEC
                || mEncodingConfig.mCodecType == AVCodecType.HW_VIDEO_WITH_HW_AUDIO_CODEC
                || mEncodingConfig.mCodecType == AVCodecType.HW_VIDEO_CODEC;
    }

    private void showSEIDialog() {
        final EditText editText = new EditText(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("请输入 SEI 信息").setView(editText);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty input is rejected before checking the stream state.
                if ("".equals(editText.getText().toString())) {
                    Util.showToast(mActivity, "请输入有效信息！");
                } else {
                    // SEI is sent only while a manager exists and the state listener has reported
                    // STREAMING without a later stop or error.
                    if (mMediaStreamingManager != null && mIsStreaming) {
                        //发送 SEI 信息
                        mMediaStreamingManager.sendSEIMessage(editText.getText().toString(), 5);
                        Util.showToast(mActivity, "SEI 已发送，该功能需搭配支持 SEI 的播放器方可验证！", Toast.LENGTH_LONG);
                    } else {
                        Util.showToast(mActivity, "请先开始推流！");
                    }
                }
            }
        }).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Marking the page as background stops the low-bitrate counter in mStreamStatusCallback
        // from counting.
        mPageState = 1;
        if (mMediaStreamingManager != null) {
            //控制页未添加时暂停
            if (!isControlFragmentAdded())
                mMediaStreamingManager.pause();
            else    //已添加则切换图片推流
                mMediaStreamingManager.togglePictureStreaming();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //重新打开管理
        if (mMediaStreamingManager != null) {
            // onResume calls resume again right after this; both run on a normal return to the
            // foreground.
            mMediaStreamingManager.resume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Foreground state lets low bitrate samples count toward a restart.
        mPageState = 2;
        if (mMediaStreamingManager != null) {
            //重新打开管理
            boolean resume = mMediaStreamingManager.resume();
            Log.i(TAG, "=======onResume: " + resume);
            //切换图片推流
            if (isControlFragmentAdded())
                mMediaStreamingManager.togglePictureStreaming();
        }

    }

    private boolean isControlFragmentAdded() {
        // False whenever the host is not HNLivingNewActivity, which makes onStop pause instead of
        // switching to picture streaming.
        return (getActivity() instanceof HNLivingNewActivity)
                && ((HNLivingNewActivity) getActivity()).isControlFragmentAdded();
    }

    /**
     * 销毁时释放资源
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first, then the looper is quit, which discards any start or stop
        // still queued, and the manager is destroyed last.
        if (mImageSwitcherTimer != null) {
            mImageSwitcherTimer.cancel();
            mImageSwitcherTimer = null;
        }
        if (mSubThreadHandler != null) {
            mSubThreadHandler.getLooper().quit();
            mSubThreadHandler = null;
        }
        //销毁管理
        destroyMSM();
    }

    /**
     * Public so the host can release the manager early. The field is not cleared, so the null
     * checks elsewhere do not detect a destroyed manager.
     */
    public void destroyMSM() {
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }
    }


    /**
     * 切换摄像头
     */
    public void onCameraSwitchClicked() {
        // Switching is refused while picture streaming or before the manager exists.
        if (isPictureStreaming() || mMediaStreamingManager == null) {
            return;
        }
        //按摄像头数量循环切换
        mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
        CameraStreamingSetting.CAMERA_FACING_ID facingId;
        if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }

        Log.i(TAG, "switchCamera:" + facingId);
        boolean isSuccess = mMediaStreamingManager.switchCamera(facingId);
        Log.i(TAG, "switchCamera切换摄像头：" + isSuccess);
        mIsEncodingMirror = mCameraConfig.mEncodingMirror;
        // The preview is mirrored only on the front camera and only when the config allows it; the
        // encoding mirror simply follows the config.
        mIsPreviewMirror = facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                && mCameraConfig.mPreviewMirror;
    }

    /**
     * 美颜功能  mIsFaceBeautyEnabled 是否开启了美颜功能
     */
    public void onFaceBeautyClicked() {
        // Flips the shared config flag itself, so a later initCameraStreamingSetting would also
        // see the new value.
        mCameraConfig.mIsFaceBeautyEnabled = (!mCameraConfig.mIsFaceBeautyEnabled);
        boolean isOpenBeauty = mCameraConfig.mIsFaceBeautyEnabled;
        //如果推流管理不为空，则调用管理器的setVideoFilterType方法
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.setVideoFilterType(isOpenBeauty ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        }
    }


}
