/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.callkit.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CallKitUtils {
    public static String[] getCallpermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    }

    public static String[] getCallpermissionsByVoice() { return new String[]{Manifest.permission.RECORD_AUDIO}; }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
