/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.mention;

import android.widget.EditText;
import io.rong.imlib.model.UserInfo;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Keeps the members @-mentioned in the message being typed, and writes each one's name after the "@" in the input. */
public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener listener;
    private final List<UserInfo> mentioned = new ArrayList<>();
    private WeakReference<EditText> input = new WeakReference<>(null);

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { this.listener = listener; }

    public IMentionedInputListener getMentionedInputListener() { return listener; }

    /** The input where an "@" was just typed: the next mentioned name goes there. */
    public void onMentionStarted(EditText input) { this.input = new WeakReference<>(input); }

    public void mentionMember(UserInfo userInfo) {
        mentioned.add(userInfo);
        EditText in = input.get();
        if (in != null) {
            int at = in.getSelectionEnd() < 0 ? in.length() : in.getSelectionEnd();
            in.getText().insert(at, userInfo.getName() + " ");
        }
    }

    public List<UserInfo> getMentionedMembers() { return mentioned; }
}
