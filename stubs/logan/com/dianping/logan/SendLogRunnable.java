/* Stand-in for Logan (com.dianping.logan), not served by any registry: only the members the app calls. */
package com.dianping.logan;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Uploads one log file: the app's subclass does the sending in sendLog(File) and calls finish() when done. */
public abstract class SendLogRunnable {
    protected final Map<String, String> mRequestHeaders = new HashMap<>();
    protected boolean mFinished;

    public abstract void sendLog(File logFile);

    public void setRequestHeader(Map<String, String> headers) {
        mRequestHeaders.clear();
        if (headers != null) mRequestHeaders.putAll(headers);
    }

    /** Marks the upload as done. */
    protected void finish() {
        mFinished = true;
    }
}
