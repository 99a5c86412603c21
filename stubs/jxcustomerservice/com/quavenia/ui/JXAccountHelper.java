/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.ui;

import android.content.Context;

/** Sets up the visitor's account with the customer-service server; none is reached here, so it calls back at once. */
public class JXAccountHelper {
    public interface onInitAccountCallback {
        void onInitSuccess();
    }

    private static final JXAccountHelper INSTANCE = new JXAccountHelper();

    public static JXAccountHelper getInstance() { return INSTANCE; }

    public void initMcsRequest(Context context, onInitAccountCallback callback) { callback.onInitSuccess(); }
}
