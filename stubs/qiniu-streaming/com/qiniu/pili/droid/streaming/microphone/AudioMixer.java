/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming.microphone;

import java.io.File;
import java.io.IOException;

public class AudioMixer {
    private String file;
    private OnAudioMixListener listener;

    public void setOnAudioMixListener(OnAudioMixListener listener) {
        this.listener = listener;
    }

    public boolean setFile(String path, boolean loop) throws IOException {
        if (!new File(path).exists()) throw new IOException("no such file: " + path);
        file = path;
        return true;
    }

    /** Nothing is mixed by the stand-in. */
    public boolean isRunning() {
        return false;
    }
}
