/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static boolean initialized;

    public static void init(Context context, String appKey) {
        initialized = context != null;
    }

    public static void setLogLevel(int level) {
    }

    public static void updateUid(String uid) {
    }

    /** No licence check can pass here: the stand-in always answers unauthorized (-1). */
    public static void checkAuthentication(PLAuthenticationResultCallback callback) {
        callback.onAuthorizationResult(-1);
    }
}
