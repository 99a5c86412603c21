/*
 * Drives a repeating tick on an Android Handler and passes each tick to the registered listeners.
 * All state is static, so every getInstance caller shares one handler, one listener set and one
 * delay. init builds the handler once, on the calling thread's Looper, and schedules a tick after
 * mDelay ms; each tick calls the listeners and then re-posts itself. cancel stops the tick, clears
 * all listeners and drops the handler, so a later init starts over with no listeners.
 */
package com.eldanor.framework.utils;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.HashSet;

public class YGHandlerUtil {

    private static YGHandlerUtil INSTANCE;

    private static Handler mHandler;
    private static final HashSet<OnReceiveMessageListener> mSetListeners = new HashSet<>();
    private static int mDelay = 1000;
    private static int WHAT = 1;
    private static Boolean isRunning = false;

    private YGHandlerUtil() {
    }

    public static YGHandlerUtil getInstance() {
        synchronized (YGHandlerUtil.class) {
            if (INSTANCE == null) {
                INSTANCE = new YGHandlerUtil();
            }
        }
        return INSTANCE;
    }

    public void init(){
        if (mHandler == null){
            mHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Loops over a copy so a listener may unregister during the callback; contains
                    // skips any listener removed earlier in this tick.
                    for (Object listener : mSetListeners.toArray()) {
                        if (mSetListeners.contains(listener)) {
                            OnReceiveMessageListener l = (OnReceiveMessageListener) listener;
                            l.handlerMessage();
                        }
                    }
                    // re-post to keep the periodic tick going
                    if (mHandler == this) {
                        sendEmptyMessageDelayed(WHAT, mDelay);
                    }

                }
            };
        }
        startTime(mDelay);
    }

    public void register(OnReceiveMessageListener l) {
        mSetListeners.add(l);
    }

    public void unRegister(OnReceiveMessageListener l) {
        if (null == l || null == mSetListeners || !mSetListeners.contains(l))
            return;
        mSetListeners.remove(l);
    }

    private void startTime(int delay) {
        if (mHandler == null){
            return;
        }
        mDelay = delay;
        // Removing the pending tick first keeps only one tick in flight, so a repeated init
        // reschedules instead of doubling the rate.
        if (mHandler.hasMessages(WHAT)) {
            mHandler.removeMessages(WHAT);
        }
        mHandler.sendEmptyMessageDelayed(WHAT, delay);
        isRunning = true;
    }

    public void cancel(){
        if (mHandler == null){
            return;
        }
        mHandler.removeMessages(WHAT);
        mHandler.removeCallbacksAndMessages(null);
        mSetListeners.clear();
        // A message already being handled then sees mHandler != this and stops re-posting.
        mHandler = null;
        isRunning = false;
    }

    public boolean isRunning(){
        return isRunning;
    }


    public interface OnReceiveMessageListener {
        void handlerMessage();
    }
}
