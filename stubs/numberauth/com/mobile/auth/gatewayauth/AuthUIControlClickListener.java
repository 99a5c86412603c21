// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
// cannot run here: one-key login is never available, so every request answers "failed" and the app
// falls back to its own login.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
