/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imlib.model;

public class ChatRoomMemberInfo {
    private final String userId;

    public ChatRoomMemberInfo(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }
}
