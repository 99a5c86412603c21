package com.melsavo.live.util;

import android.os.Handler;
import android.os.Looper;

/** Ticks once a second on the main thread from 0, handing the seconds and their HH:mm:ss form. */
public class HNTimerHandler extends Handler {

    public interface ITimerCallback {
        void onTimer(long second, String formatTime);
    }

    private ITimerCallback mCallback;
    private long mSecond;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            if (mCallback != null) {
                mCallback.onTimer(mSecond, HNDateTimeUtil.formatTime(mSecond));
            }
            mSecond++;
            postDelayed(this, 1000);
        }
    };

    public HNTimerHandler() {
        super(Looper.getMainLooper());
    }

    public void setTimerCallback(ITimerCallback callback) {
        mCallback = callback;
    }

    public void start() {
        if (mRunning) return;
        mRunning = true;
        post(mTick);
    }

    public void stopTimer() {
        mRunning = false;
        removeCallbacks(mTick);
    }
}
