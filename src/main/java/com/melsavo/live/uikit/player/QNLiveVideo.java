/*
 * Wraps the Qiniu QMedia player behind one process-wide instance. initVideoView builds a
 * full-screen surface player with state, render, authentication, screenshot, download, frame-rate
 * and quality listeners. It also builds a texture player for a small window, and both views are
 * kept for later calls. The play overloads build a media model holding one audio-and-video stream
 * at quality 1080 and start it on the chosen view. State changes from the main player are mapped
 * to HNPlayerState, stored for getPlayerState, and passed to the single registered
 * HNLiveVideoListener. Calls on the main view are skipped until initVideoView has run.
 */
package com.melsavo.live.uikit.player;

import android.content.Context;
import android.util.Log;

import com.melsavo.live.util.HNLogUtil;
import com.qiniu.qmedia.component.player.QAuthenticationErrorType;
import com.qiniu.qmedia.component.player.QIPlayerAuthenticationListener;
import com.qiniu.qmedia.component.player.QIPlayerDownloadListener;
import com.qiniu.qmedia.component.player.QIPlayerFPSListener;
import com.qiniu.qmedia.component.player.QIPlayerQualityListener;
import com.qiniu.qmedia.component.player.QIPlayerRenderListener;
import com.qiniu.qmedia.component.player.QIPlayerShootVideoListener;
import com.qiniu.qmedia.component.player.QIPlayerStateChangeListener;
import com.qiniu.qmedia.component.player.QIPlayerSubtitleListener;
import com.qiniu.qmedia.component.player.QLogLevel;
import com.qiniu.qmedia.component.player.QMediaModelBuilder;
import com.qiniu.qmedia.component.player.QPlayerControlHandler;
import com.qiniu.qmedia.component.player.QPlayerSetting;
import com.qiniu.qmedia.component.player.QPlayerState;
import com.qiniu.qmedia.component.player.QURLType;
import com.qiniu.qmedia.component.player.QVideoRenderType;
import com.qiniu.qmedia.ui.QSurfacePlayerView;
import com.qiniu.qmedia.ui.QTexturePlayerView;

/**
 * 描述：七牛直播封装类
 */
public class QNLiveVideo {

    /**
     * Used by the android.util.Log lines; the other log lines go through HNLogUtil with their own
     * prefix.
     */
    private static final String TAG = "===QNLiveVideo===";
    private QSurfacePlayerView mVideoView;
    /**
     * Quality value given to every stream element that the play overloads add.
     */
    private static final int DEFAULT_QUALITY = 1080;
    private static QNLiveVideo instance;
    /**
     * Static, so it is shared by the whole process. setLiveVideoListener replaces it, and setting
     * it to null stops forwarding.
     */
    private static HNLiveVideoListener mHNLiveVideoListener;
    // 当前状态 默认
    private HNPlayerState mQPlayerState = HNPlayerState.INIT;
    // 小窗口播放器
    private QTexturePlayerView mSmallVideoView;


    /**
     * Private, so instances come only from getInstance.
     */
    private QNLiveVideo() {
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from creating two instances.
     */
    public static QNLiveVideo getInstance() {
        if (instance == null) {
            synchronized (QNLiveVideo.class) {
                if (instance == null) {
                    instance = new QNLiveVideo();
                }
            }
        }
        return instance;
    }

    /**
     * Repeat calls keep the existing views, because each view is built only while its field is
     * null. A null context logs and returns with nothing built.
     */
    public void initVideoView(Context context) {
        if (context == null) {
            HNLogUtil.e("=====初始化视频播放器 context为空");
            return;
        }

        // Listeners are added only here, when the view is first created, so each is registered
        // once. The view is built from the application context, not the caller's context.
        if (mVideoView == null) {
            mVideoView = new QSurfacePlayerView(context.getApplicationContext());
            // 播放器控制类
            QPlayerControlHandler mControlHandler = mVideoView.getPlayerControlHandler();
            // 必调用的初始化方法
            mControlHandler.init(context.getApplicationContext());
            // 状态改变监听
            mControlHandler.addPlayerStateChangeListener(new mPlayerStateChangeListener());
            // 解码器类型：自动
            mControlHandler.setDecodeType(QPlayerSetting.QPlayerDecoder.QPLAYER_DECODER_SETTING_AUTO);
            // 日志级别
            mControlHandler.setLogLevel(QLogLevel.LOG_INFO);
            // 鉴权监听
            mControlHandler.addPlayerAuthenticationListener(new mQIPlayerAuthenticationListener());
            // 截图的监听
            mControlHandler.addPlayerShootVideoListener(new mQIPlayerShootVideoListener());

            // 首帧渲染回调
            mVideoView.getPlayerRenderHandler().addPlayerRenderListener(new mPlayerRenderListener());

            // 播放器下载变化回调
            mControlHandler.addPlayerDownloadChangeListener(new mQIPlayerDownloadListener());
            // 当前实时帧率 回调
            mControlHandler.addPlayerFPSChangeListener(new mQIPlayerFPSListener());
            // 清晰度改变回调
            mControlHandler.addPlayerQualityListener(new mQIPlayerQualityListener());
            // 画面布局
            mVideoView.getPlayerRenderHandler().setRenderRatio(QPlayerSetting.QPlayerRenderRatio.QPLAYER_RATIO_SETTING_FULL_SCREEN);
        }

        // The small-window player gets init and the full-screen ratio but no listeners, so its
        // state changes never reach mQPlayerState or the registered listener.
        if (mSmallVideoView == null) {
            mSmallVideoView = new QTexturePlayerView(context.getApplicationContext());
            // 播放器控制类
            QPlayerControlHandler mControlHandler = mSmallVideoView.getPlayerControlHandler();
            // 必调用的初始化方法
            mControlHandler.init(context.getApplicationContext());

            // 画面布局
            mSmallVideoView.getPlayerRenderHandler().setRenderRatio(QPlayerSetting.QPlayerRenderRatio.QPLAYER_RATIO_SETTING_FULL_SCREEN);
        }
    }


    /**
     * 获取播放器的状态
     */
    public HNPlayerState getPlayerState() {
        // Holds INIT until the main player reports its first state change.
        return mQPlayerState;
    }

    private class mPlayerStateChangeListener implements QIPlayerStateChangeListener {

        @Override
        public void onStateChanged(QPlayerState qPlayerState) {
            // The library's state code is mapped by number through HNPlayerState.setValue; a code
            // with no matching constant becomes NONE.
            mQPlayerState = HNPlayerState.setValue(qPlayerState.getValue());
            // Compares the raw library state, not the mapped one. After a completed stream the
            // main view seeks back to 0, and the listener is still called with the state stored
            // just above.
            if (qPlayerState == QPlayerState.COMPLETED) {
                // 播放完成，将进度拉回开始位置
                seek(0);
            }

            // Forwarding happens after the field is updated, so a listener that calls
            // getPlayerState sees the new state.
            if (mHNLiveVideoListener != null) {
                mHNLiveVideoListener.onStateChanged(mQPlayerState);
            }
            HNLogUtil.i("===QNLiveVideo==========播放状态 onStateChanged: " + qPlayerState);
        }
    }

    // 首屏回调
    private class mPlayerRenderListener implements QIPlayerRenderListener {

        @Override
        public void onFirstFrameRendered(long time) {
            HNLogUtil.i("===QNLiveVideo========onFirstFrameRendered:  " + time);
            // Forwards the time unchanged; nothing is forwarded if no listener is set.
            if (mHNLiveVideoListener != null) {
                mHNLiveVideoListener.onFirstFrameRendered(time);
            }
        }
    }

    // 鉴权监听
    private class mQIPlayerAuthenticationListener implements QIPlayerAuthenticationListener {

        /**
         * Authentication results are only logged; a failure neither changes mQPlayerState nor
         * notifies the listener.
         */
        @Override
        public void on_authentication_failed(QAuthenticationErrorType errorType) {
            Log.e(TAG, "====on_authentication_failed " + errorType.name());
        }

        @Override
        public void on_authentication_success() {
            HNLogUtil.i("===QNLiveVideo=======on_authentication_success");
        }
    }

    // 截图监听
    private class mQIPlayerShootVideoListener implements QIPlayerShootVideoListener {

        /**
         * The screenshot bytes and size are not kept; only success or failure is logged.
         */
        @Override
        public void onShootSuccessful(byte[] bytes, int width, int height, ShootVideoType shootVideoType) {
            HNLogUtil.i("===QNLiveVideo=======onShootSuccessful");
        }

        @Override
        public void onShootFailed() {
            Log.e(TAG, "====onShootFailed");
        }
    }

    // 下载变化监听
    private class mQIPlayerDownloadListener implements QIPlayerDownloadListener {

        @Override
        public void onDownloadChanged(long speed, long bufferPos) {
        }
    }

    // 视频输出帧率监听
    private class mQIPlayerFPSListener implements QIPlayerFPSListener {

        @Override
        public void onFPSChanged(int fps) {
            Log.i(TAG, "=====实时帧率 : onFPSChanged " + fps);
        }
    }

    // 清晰度监听
    private class mQIPlayerQualityListener implements QIPlayerQualityListener {

        /**
         * Quality-switch events are only logged. Each shows the old quality, except the retry
         * case, which shows the requested one.
         */
        @Override
        public void onQualitySwitchStart(String id, QURLType type, int oldQuality, int newQuality) {
            Log.i(TAG, "=====开始清晰度切换:  " + oldQuality);
        }

        @Override
        public void onQualitySwitchComplete(String id, QURLType type, int oldQuality, int newQuality) {
            Log.i(TAG, "=====清晰度切换完成:  " + oldQuality);
        }

        /**
         * Reported when another switch is still running; nothing is retried here.
         */
        @Override
        public void onQualitySwitchRetryLater(String id, QURLType type, int quality) {
            Log.e(TAG, "=====目前仅支持同时有一个清晰度切换:  " + quality);
        }

        @Override
        public void onQualitySwitchCanceled(String id, QURLType type, int oldQuality, int newQuality) {
            HNLogUtil.i("===QNLiveVideo========清晰度切换取消:  " + oldQuality);
        }

        @Override
        public void onQualitySwitchFailed(String id, QURLType type, int oldQuality, int newQuality) {
            Log.e(TAG, "=====清晰度切换失败:  " + oldQuality);
        }
    }

    // 字幕监听
    private class mPlayerSubtitleListener implements QIPlayerSubtitleListener {

        @Override
        public void on_subtitle_open() {

        }

        @Override
        public void on_subtitle_close() {

        }

        @Override
        public void on_subtitle_name_change(String s) {

        }

        @Override
        public void on_subtitle_text_change(String s) {

        }

        @Override
        public void on_subtitle_loaded(String s, boolean b) {

        }

        @Override
        public void on_subtitle_decoded(String s, boolean b) {

        }
    }

    /**
     * 暂停当前音视频的渲染显示
     */
    public void pauseRender() {
        // Like the other controls, this logs and returns if initVideoView has not built the main
        // view.
        if (mVideoView == null) {
            HNLogUtil.e("====pauseRender() mVideoView is null");
            return;
        }
        mVideoView.getPlayerControlHandler().pauseRender();
    }

    /**
     * 恢复当前音视频的渲染显示
     */
    public void resumeRender() {
        if (mVideoView == null) {
            HNLogUtil.e("====resumeRender() mVideoView is null");
            return;
        }
        mVideoView.getPlayerControlHandler().resumeRender();
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mVideoView == null) {
            HNLogUtil.e("====stop() mVideoView is null");
            return;
        }
        // Acts only on the main view; the small-window player is not stopped here.
        mVideoView.getPlayerControlHandler().stop();
    }

    /**
     * @param position 指定seek到的时间点
     */
    public void seek(long position) {
        // The position goes straight to the player; onStateChanged also calls this with 0 after a
        // completed stream.
        if (mVideoView == null) {
            HNLogUtil.e("====seek() mVideoView is null");
            return;
        }
        mVideoView.getPlayerControlHandler().seek(position);
    }

    /**
     * 播放视频
     *
     * @param videoUrl 播放地址
     */
    public void play(String videoUrl) {
        // Plays on the main view only. Use the overloads that take a view for the small-window
        // player or another surface.
        if (mVideoView == null) {
            HNLogUtil.e("====play() mVideoView is null");
            return;
        }
        QPlayerControlHandler mControlHandler = mVideoView.getPlayerControlHandler();
        // A new model is built on every call, holding one audio-and-video stream at
        // DEFAULT_QUALITY with plane rendering.
        QMediaModelBuilder mediaModelBuilder = new QMediaModelBuilder();
        mediaModelBuilder.addStreamElement(
                "",
                QURLType.QAUDIO_AND_VIDEO,    // 音视频流
                DEFAULT_QUALITY,    // 清晰度
                videoUrl,    // 播放地址
                true,
                "",
                "",
                QVideoRenderType.PLANE,    // 平面渲染
                "",
                "");
        mControlHandler.playMediaModel(mediaModelBuilder.build(true),
                0);
    }

    /**
     * 清除一个画布
     */
    public void clearSurface() {
        // Returns silently, without logging, when the main view was never built.
        if (mVideoView == null) {
            return;
        }
        mVideoView.getPlayerRenderHandler().setSurface(null);
    }

    /**
     * Null until initVideoView has run.
     */
    public QSurfacePlayerView getVideoView() {
        return mVideoView;
    }

    /**
     * 设置回调接口
     */
    public void setLiveVideoListener(HNLiveVideoListener listener) {
        // Replaces any earlier listener, so only one is kept. Because the field is static, it
        // applies to all callers.
        mHNLiveVideoListener = listener;
    }

    /**
     * 播放视频-小屏
     *
     * @param playerView 渲染View
     * @param videoUrl   播放地址
     */
    public void play(QTexturePlayerView playerView, String videoUrl) {
        // Both arguments are checked here; the surface overload below checks only playerView.
        if (playerView == null || videoUrl == null) {
            HNLogUtil.e("====play() playerView videoUrl params error");
            return;
        }
        QPlayerControlHandler mControlHandler = playerView.getPlayerControlHandler();
        QMediaModelBuilder mediaModelBuilder = new QMediaModelBuilder();
        mediaModelBuilder.addStreamElement(
                "",
                QURLType.QAUDIO_AND_VIDEO,    // 音视频流
                DEFAULT_QUALITY,    // 清晰度
                videoUrl,    // 播放地址
                true,
                "",
                "",
                QVideoRenderType.PLANE,    // 平面渲染
                "",
                "");
        mControlHandler.playMediaModel(mediaModelBuilder.build(true),
                0);
    }


    /**
     * 在指定的 QSurfacePlayerView 上播放视频
     */
    public void play(QSurfacePlayerView playerView, String videoUrl) {
        // A null view returns without logging; videoUrl is passed on as given.
        if (playerView == null)
            return;
        QPlayerControlHandler mControlHandler = playerView.getPlayerControlHandler();
        QMediaModelBuilder mediaModelBuilder = new QMediaModelBuilder();
        mediaModelBuilder.addStreamElement(
                "",
                QURLType.QAUDIO_AND_VIDEO,    // 音视频流
                DEFAULT_QUALITY,    // 清晰度
                videoUrl,    // 播放地址
                true,
                "",
                "",
                QVideoRenderType.PLANE,    // 平面渲染
                "",
                "");
        mControlHandler.playMediaModel(mediaModelBuilder.build(true),
                0);
    }

    /**
     * Reads the quality of the audio-and-video stream on the main view. If the view is null or the
     * call throws, the exception is caught and -1 is returned, so -1 means the quality could not
     * be read.
     */
    public int getCurrentQuality() {
        int quality = -1;
        try {
            quality = mVideoView.getPlayerControlHandler().getCurrentQuality("", QURLType.QAUDIO_AND_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "===获取当前清晰度失败");
        }
        return quality;
    }

    /**
     * 清晰度切换
     */
    public void switchQuality(int quality) {
        // Does nothing before initVideoView. The outcome of the switch shows up only in the
        // quality listener's log lines.
        if (mVideoView != null) {
            mVideoView.getPlayerControlHandler().switchQuality("", QURLType.QAUDIO_AND_VIDEO, quality, true);
        }
    }


    /**
     * Null until initVideoView runs. Callers can pass this view to play(QTexturePlayerView,
     * String) to use the small-window player.
     */
    public QTexturePlayerView getSmallVideoView() {
        return mSmallVideoView;
    }
}
