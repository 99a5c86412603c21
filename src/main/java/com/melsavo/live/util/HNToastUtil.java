package com.melsavo.live.util;

import android.content.Context;
import android.widget.Toast;

public class HNToastUtil {
    public static void show(Context context, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
