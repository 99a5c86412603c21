// Stand-in for the Flutter embedding's io.flutter.Log (not served by a Maven registry):
// the members the app calls, passed on to android.util.Log.
package io.flutter;

public final class Log {
    private Log() {}

    public static void i(String tag, String message) { android.util.Log.i(tag, String.valueOf(message)); }

    public static void e(String tag, String message) { android.util.Log.e(tag, String.valueOf(message)); }
}
