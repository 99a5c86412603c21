// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
// cannot run here: one-key login is never available, so every request answers "failed" and the app
// falls back to its own login.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** The authorisation page is never created here, so onViewCreated is never called and no view is found. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    public <T extends View> T findViewById(int id) {
        return null;
    }
}
