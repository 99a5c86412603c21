/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat;

import android.content.Context;

public class JXApplication {
    private static final JXApplication INSTANCE = new JXApplication();
    private Context context;

    public static JXApplication getInstance() { return INSTANCE; }

    public void setContext(Context context) { this.context = context; }

    public Context getContext() { return context; }
}
