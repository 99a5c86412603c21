/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

/** The kit's context: exists once RongIM.init has run. */
public class RongContext extends ContextWrapper {
    private static RongContext instance;

    public RongContext(Context base) { super(base); }

    static void init(Context context) {
        if (instance == null) instance = new RongContext(context.getApplicationContext());
    }

    public static RongContext getInstance() { return instance; }
}
