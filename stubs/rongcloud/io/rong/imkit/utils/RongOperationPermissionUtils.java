/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.utils;

import android.content.Context;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongOperationPermissionUtils {
    /** Media (record, play) is refused while a call is going on. */
    public static boolean isMediaOperationPermit(Context context) {
        return io.rong.calllib.RongCallClient.getInstance().getCallSession() == null;
    }
}
