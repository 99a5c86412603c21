// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a plain
// player with no decoding that keeps its state and calls the app's listeners: prepared, state changes, completion.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/** Nothing is decoded, so a source has no length: a started source completes on the next main-loop turn. */
public class AliPlayer implements IPlayer {
    private static final int idle = 0, initialized = 1, prepared = 2, started = 3, paused = 4, stopped = 5,
            completion = 6, error = 7;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = idle;
    private UrlSource source;
    private boolean autoPlay, loop, mute, rendered;
    // a start asked for while preparing: played once prepared, as the real player does
    private boolean startWhenPrepared;
    private long position;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private Object display;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoading;
    private OnRenderingStartListener onRenderingStart;
    private OnStateChangedListener onStateChanged;

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    public void setDataSource(UrlSource urlSource) {
        source = urlSource;
        rendered = false;
        position = 0;
        setState(initialized);
    }

    public void prepare() {
        main.post(() -> {
            if (state != initialized && state != stopped) return;
            if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                setState(error);
                if (onError != null) onError.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no data source"));
                return;
            }
            if (onLoading != null) onLoading.onLoadingBegin();
            if (onLoading != null) onLoading.onLoadingEnd();
            setState(prepared);
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay || startWhenPrepared) start();
        });
    }

    public void start() {
        startWhenPrepared = state == initialized;
        if (state != prepared && state != paused && state != completion) return;
        if (state == completion) position = 0;
        setState(started);
        if (!rendered && onRenderingStart != null) onRenderingStart.onRenderingStart();
        rendered = true;
        main.post(() -> {
            if (state != started) return;
            if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            if (loop) return;
            setState(completion);
            if (onCompletion != null) onCompletion.onCompletion();
        });
    }

    public void pause() {
        if (state == started) setState(paused);
    }

    public void stop() {
        if (state >= prepared && state <= completion) setState(stopped);
    }

    public void reset() {
        source = null;
        setState(idle);
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        onPrepared = null; onCompletion = null; onError = null; onInfo = null;
        onLoading = null; onRenderingStart = null; onStateChanged = null;
        source = null;
        display = null;
        state = idle;
    }

    public void redraw() {}

    public void surfaceChanged() {}

    public void seekTo(long positionMs) {
        seekTo(positionMs, SeekMode.Inaccurate);
    }

    public void seekTo(long positionMs, SeekMode mode) {
        position = Math.max(0, positionMs);
        main.post(() -> {
            if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
        });
    }

    public long getDuration() { return 0; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public void setMute(boolean mute) { this.mute = mute; }

    public boolean isMute() { return mute; }

    public void setSurface(Surface surface) { display = surface; }

    public void setDisplay(SurfaceHolder holder) { display = holder; }

    public void setScaleMode(ScaleMode mode) { scaleMode = mode; }

    public PlayerConfig getConfig() { return config; }

    public void setConfig(PlayerConfig config) { this.config = config; }

    public void setCacheConfig(CacheConfig cacheConfig) { this.cacheConfig = cacheConfig; }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }

    public void setOnErrorListener(OnErrorListener l) { onError = l; }

    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoading = l; }

    public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStart = l; }

    public void setOnStateChangedListener(OnStateChangedListener l) { onStateChanged = l; }
}
