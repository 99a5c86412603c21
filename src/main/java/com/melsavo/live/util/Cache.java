package com.melsavo.live.util;

import android.content.Context;

import java.io.File;

/** Files the push stream uses. */
public class Cache {
    /** The background music to mix in (cache/audio.mp3), or null while there is none. */
    public static String getAudioFile(Context context) {
        if (context == null) return null;
        File file = new File(context.getCacheDir(), "audio.mp3");
        return file.exists() ? file.getAbsolutePath() : null;
    }
}
