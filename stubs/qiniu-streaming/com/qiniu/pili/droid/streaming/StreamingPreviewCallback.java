/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime);
}
