/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.push.notification;

/** A push notification as the receiver gets it. */
public class PushNotificationMessage {
    private String targetId;
    private String pushContent;
    private String conversationType;

    public String getTargetId() { return targetId; }
    public String getPushContent() { return pushContent; }
    public String getConversationType() { return conversationType; }
}
