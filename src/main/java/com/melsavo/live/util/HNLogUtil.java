package com.melsavo.live.util;

import android.util.Log;

/** Logging of the live module, under one tag. */
public class HNLogUtil {
    private static final String TAG = "HNLive";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
