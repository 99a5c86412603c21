/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
