/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.util.log;

import android.util.Log;

public class JXLog {
    public enum Module { network, chat, ui }

    public static void d(Module module, String tag, String method, String msg) { Log.d(tag, module + " " + method + ": " + msg); }

    public static void e(Module module, String tag, String method, String msg) { Log.e(tag, module + " " + method + ": " + msg); }
}
