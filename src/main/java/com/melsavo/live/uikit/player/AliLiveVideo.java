/*
 * Wraps one Aliyun render view and its player behind a lazily created process-wide instance.
 * initVideoView must run first: it builds the view on the application context and installs a
 * player listener that sets the cached state to PLAYING and notifies the registered
 * HNLiveVideoListener. play, stop, pauseRender and resumeRender log and return if the view has not
 * been built. resumeRender restarts playback with start. The listener is held in a static field,
 * so whichever listener was set last receives state changes.
 */
package com.melsavo.live.uikit.player;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.melsavo.live.test.aliplayer.AliyunRenderView;
import com.melsavo.live.test.aliplayer.listener.PlayerListener;
import com.melsavo.live.util.HNLogUtil;

/**
 * 阿里视频流播放对象 封装
 */
public class AliLiveVideo {

    private static final int DEFAULT_QUALITY = 1080;

    private static final String TAG = "===AliLiveVideo===";

    private AliyunRenderView mVideoView;

    private static AliLiveVideo instance;

    private static HNLiveVideoListener mHNLiveVideoListener;

    /**
     * Starts at INIT and changes only to PLAYING, in the player listener.
     */
    private HNPlayerState mPlayerState = HNPlayerState.INIT;

    private AliLiveVideo() {
    }

    /**
     * Creates the instance on the first call; the re-check inside the lock keeps two threads that
     * both saw null from each creating one.
     */
    public static AliLiveVideo getInstance() {
        if (instance == null) {
            synchronized (AliLiveVideo.class) {
                if (instance == null) {
                    instance = new AliLiveVideo();
                }
            }
        }
        return instance;
    }

    public void initVideoView(Context mContext) {
        if (mVideoView == null) {
            // The application context keeps the long-lived instance from holding the caller's
            // context; later calls reuse the view but install a new listener in place of the old
            // one.
            mVideoView = new AliyunRenderView(mContext.getApplicationContext());
        }
                mVideoView.getAliPlayer().setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        mVideoView.setOnPlayerListener(new PlayerListener() {
            @Override
            public void onPrepared(int position) {
                Log.i(TAG, "====onPrepared:");
            }

            @Override
            public void onPlayStateChanged(int position, int state) {
                // Only a state value of 3 updates the cached state and notifies the listener;
                // other values are only logged, so mPlayerState stays PLAYING once reached.
                if (state == 3) {
                    mPlayerState = HNPlayerState.PLAYING;
                }
                if (state == 3 && mHNLiveVideoListener != null) {
                    mHNLiveVideoListener.onStateChanged(HNPlayerState.PLAYING);
                }
                Log.i(TAG, "====onPlayStateChanged:" + state);
            }

            @Override
            public void onRenderingStart(int position, long time) {
                Log.i(TAG, "====onRenderingStart:" + time);
            }

            @Override
            public void onInfo(int type, InfoBean bean) {

            }

            @Override
            public void onCompletion(int position) {
                Log.i(TAG, "====onCompletion:");
            }
        });
    }


    /**
     * 播放
     */
    public void play(String url) {
        if (mVideoView == null) {
            HNLogUtil.e("====play() mVideoView is null");
            return;
        }
        // The URL is bound before start, so each call switches the stream and then begins
        // playback.
        mVideoView.bindUrl(url);
        mVideoView.start();
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mVideoView == null) {
            HNLogUtil.e("====stop() mVideoView is null");
            return;
        }
        mVideoView.stop();
    }

    /**
     * 暂停渲染
     */
    public void pauseRender() {
        if (mVideoView == null) {
            HNLogUtil.e("====pauseRender() mVideoView is null");
            return;
        }
        mVideoView.pause();
    }


    /**
     * 恢复渲染
     */
    public void resumeRender() {
        if (mVideoView == null) {
            HNLogUtil.e("====resumeRender() mVideoView is null");
            return;
        }
        mVideoView.start();
    }


    /**
     * 获取视频播放view
     */
    public TextureView getVideoView() {
        return mVideoView.getmTextureView();
    }

    /**
     * 获取当前播放器状态
     */
    public HNPlayerState getPlayerState() {
        return mPlayerState;
    }

    public void setLiveVideoListener(HNLiveVideoListener listener) {
        mHNLiveVideoListener = listener;
    }


}
