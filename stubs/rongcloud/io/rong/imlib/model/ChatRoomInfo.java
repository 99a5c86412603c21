/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomInfo {
    public enum ChatRoomMemberOrder { RC_CHAT_ROOM_MEMBER_ASC, RC_CHAT_ROOM_MEMBER_DESC }

    private final List<ChatRoomMemberInfo> memberInfo;

    private final int total;

    public ChatRoomInfo(List<ChatRoomMemberInfo> memberInfo, int total) {
        this.memberInfo = memberInfo;
        this.total = total;
    }

    public List<ChatRoomMemberInfo> getMemberInfo() { return memberInfo; }

    public int getTotalMemberCount() { return total; }
}
