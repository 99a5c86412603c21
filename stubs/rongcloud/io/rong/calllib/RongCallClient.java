/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.calllib;

/** Holds the call that is going on (no audio or video device is driven here). */
public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private RongCallSession callSession;

    public static RongCallClient getInstance() { return INSTANCE; }

    public RongCallSession getCallSession() { return callSession; }

    public void startCall(RongCallCommon.CallMediaType mediaType, String targetId) {
        callSession = new RongCallSession(mediaType, targetId, System.currentTimeMillis());
    }

    public void hangUpCall() { callSession = null; }
}
