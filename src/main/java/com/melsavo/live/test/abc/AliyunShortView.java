/*
 * Wraps one AliPlayer and one TextureView in a FrameLayout so a list page can show and control a
 * single video. The constructor configures the player (clear frame on stop, looping, disk cache)
 * and registers listeners that forward player events to an optional PlayerListener, always passing
 * -1 as the index. The TextureView callbacks hand a Surface to the player when the texture becomes
 * available and detach and release it when it is destroyed. The prepared callback and the surface
 * callback each set a flag, and invokeSeekTo seeks to 0 only once both have happened. bindUrl sets
 * the source and calls prepare, so a listener set before bindUrl also receives onPrepared.
 */
package com.melsavo.live.test.abc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.melsavo.live.test.aliplayer.listener.PlayerListener;
import com.melsavo.live.util.HNLogUtil;

public class AliyunShortView extends FrameLayout {
    /**
     * Created once in the constructor; every control method below delegates to it, and none of
     * them should be used after release().
     */
    private final AliPlayer mAliPlayer;
    private final TextureView mTextureView;
    /**
     * Last state reported by the state-changed callback; it stays 0 until the first callback
     * arrives.
     */
    private int mPlayerState;
    private PlayerListener mOnPlayerListener;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    /**
     * Set by the prepared callback and by the surface-available callback respectively;
     * invokeSeekTo clears both together once both are true.
     */
    private boolean mHasPrepared = false;
    private boolean mHasCreateSurface = false;

    public AliyunShortView(Context context) {
        super(context);
        mAliPlayer = AliPlayerFactory.createAliPlayer(context);
        PlayerConfig config = mAliPlayer.getConfig();
        // Stopping the player also clears the last rendered frame from the surface.
        config.mClearFrameWhenStop = true;
        mAliPlayer.setConfig(config);
        // 设置循环播放
        mAliPlayer.setLoop(true);

        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存,单位秒
        cacheConfig.mMaxDurationS = 500;
        //缓存目录的位置
        cacheConfig.mDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/videoCache";
        //缓存目录的最大大小。单位MB
        cacheConfig.mMaxSizeMB = 500;
        //设置缓存config
        mAliPlayer.setCacheConfig(cacheConfig);

        mTextureView = new TextureView(context);
        // Index 0 puts the TextureView beneath any children added later.
        addView(mTextureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initListener();
    }

    private void initListener() {
        // The flag is set before invokeSeekTo so that, if the surface is already available, the
        // seek to 0 fires here; otherwise it waits for the surface callback.
        mAliPlayer.setOnPreparedListener(() -> {
            mHasPrepared = true;
            invokeSeekTo();
            if (mOnPlayerListener != null) {
                mOnPlayerListener.onPrepared(-1);
            }
        });

        mAliPlayer.setOnInfoListener(bean -> {
            if (mOnPlayerListener != null) {
                mOnPlayerListener.onInfo(-1, bean);
            }
        });

        mAliPlayer.setOnStateChangedListener(i -> {
            // The state is stored before notifying, so isPlaying() already reflects the new state
            // inside the listener callback.
            mPlayerState = i;

            if (mOnPlayerListener != null) {
                mOnPlayerListener.onPlayStateChanged(-1, i);
            }
        });

        mAliPlayer.setOnRenderingStartListener(() -> {
            if (mOnPlayerListener != null) {
                mOnPlayerListener.onRenderingStart(-1, mAliPlayer.getDuration());
            }
        });

        mAliPlayer.setOnCompletionListener(() -> {
            if (mOnPlayerListener != null) {
                mOnPlayerListener.onCompletion(-1);
            }
        });

        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // Same handshake as the prepared callback. If prepared came first, the seek
                // happens here, just before the new Surface is handed to the player.
                mHasCreateSurface = true;
                invokeSeekTo();
                mSurface = new Surface(texture);
                mAliPlayer.setSurface(mSurface);

                HNLogUtil.i("========当前视图："+"available "+AliyunShortView.this.hashCode()+"   "+mTextureView.hashCode()+"   "+texture.hashCode());
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                mAliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player is detached before the Surface is released, so it never holds a
                // released Surface.
                mAliPlayer.setSurface(null);
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                HNLogUtil.i("========当前视图："+"destroyed "+AliyunShortView.this.hashCode()+"   "+mTextureView.hashCode()+"   "+texture.hashCode());
                // Returning true lets the TextureView release the SurfaceTexture.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {

            }
        });
    }

    /**
     * Pulls the TextureView out of whatever parent holds it, including this view, and returns it
     * unattached so the caller can place it elsewhere.
     */
    public TextureView initTextureView() {
        removeTextureView();
        return mTextureView;
    }

    public void removeTextureView() {
        if (mTextureView.getParent() != null) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        }
    }

    /**
     * Example: prepared arrives first, so prepared=true and no seek happens. Then the surface
     * becomes available, both flags are true, seekTo(0) runs, and both flags reset. A later single
     * event cannot trigger another seek until the other event also happens again.
     */
    private void invokeSeekTo() {
        //当Prepared和SurfaceTexture创建好后，调用seekTo，实质是重新render一次。
        if (mHasCreateSurface && mHasPrepared) {
            mAliPlayer.seekTo(0);
            mHasCreateSurface = false;
            mHasPrepared = false;
        }
    }

    public void bindUrl(String url) {

        UrlSource source = new UrlSource();
        source.setUri(url);
        if (url.startsWith("artc://")) {
            PlayerConfig config = mAliPlayer.getConfig();
            config.mMaxDelayTime = 1000;
            config.mHighBufferDuration = 10;
            config.mStartBufferDuration = 10;
            mAliPlayer.setConfig(config);
        }
        mAliPlayer.setDataSource(source);
        // Preparing leads to the prepared callback, which feeds the invokeSeekTo handshake.
        mAliPlayer.prepare();

        HNLogUtil.i("=======bindUrl:"+this.mAliPlayer+"   "+url);
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    /**
     * Depends on the state-changed callback, so it reads false before any state has been reported.
     */
    public boolean isPlaying() {
        // 3: started
        return mPlayerState == 3;
    }

    /**
     * Like initTextureView, this detaches the view from its current parent before returning it.
     */
    public TextureView getTextureView() {
        initTextureView();
        return mTextureView;
    }

    /**
     * The player is stopped before it is released; afterwards the player must not be used.
     */
    public void release() {
        mAliPlayer.stop();

        mAliPlayer.release();
    }

    public void setOnPlayerListener(PlayerListener listener) {
        mOnPlayerListener = listener;
    }

    /**
     * Stays true until setOnPlayerListener receives a non-null listener.
     */
    public boolean playerListenerIsNull() {
        return mOnPlayerListener == null;
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void openLoopPlay(boolean isLoop) {
        mAliPlayer.setLoop(isLoop);
    }

    public void seekTo(long progress) {
        mAliPlayer.seekTo(progress);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Logging only; detaching from the window does not stop or release the player.
        HNLogUtil.i("=====当前视图："+"destroyed "+this.hashCode()+"   "+mTextureView.hashCode()+"   ");
    }

}
