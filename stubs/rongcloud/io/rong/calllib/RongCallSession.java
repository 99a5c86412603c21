/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.calllib;

/** A call that is going on. */
public class RongCallSession {
    private final RongCallCommon.CallMediaType mediaType;
    private final String targetId;
    private final long startTime;

    public RongCallSession(RongCallCommon.CallMediaType mediaType, String targetId, long startTime) {
        this.mediaType = mediaType;
        this.targetId = targetId;
        this.startTime = startTime;
    }

    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public String getTargetId() { return targetId; }
    public long getStartTime() { return startTime; }
}
