package com.melsavo.live.util;

import android.content.Context;
import android.widget.Toast;

public class Util {
    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context != null) Toast.makeText(context, msg, duration).show();
    }

    /** No DNS of its own: the system resolver. */
    public static Object getMyDnsManager() {
        return null;
    }
}
