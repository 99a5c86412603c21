package com.melsavo.live.util;

import java.util.Locale;

public class HNDateTimeUtil {
    /** Seconds as HH:mm:ss. */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
