/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.mention;

import io.rong.imlib.model.UserInfo;
import java.util.ArrayList;
import java.util.List;

/** Keeps the members @-mentioned in the message being typed. */
public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener listener;
    private final List<UserInfo> mentioned = new ArrayList<>();

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { this.listener = listener; }

    public IMentionedInputListener getMentionedInputListener() { return listener; }

    public void mentionMember(UserInfo userInfo) { mentioned.add(userInfo); }

    public List<UserInfo> getMentionedMembers() { return mentioned; }
}
