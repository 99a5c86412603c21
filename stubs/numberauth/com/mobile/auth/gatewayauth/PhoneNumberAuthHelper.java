// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
// cannot run here: one-key login is never available, so every request answers "failed" and the app
// falls back to its own login.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** The code the app reads as "the carrier environment cannot do one-key login". */
    private static final String CODE_ENV_UNAVAILABLE = "600025";
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    private static String failure(String msg) {
        return "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"" + msg + "\"}";
    }

    public Reporter getReporter() { return reporter; }

    public void setAuthSDKInfo(String info) {}

    public void checkEnvAvailable(int type) {
        if (listener != null) listener.onTokenFailed(failure("one-key login unavailable"));
    }

    public void getLoginToken(Context context, int timeoutMs) {
        if (listener != null) listener.onTokenFailed(failure("one-key login unavailable"));
    }

    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener preLoginListener) {
        preLoginListener.onTokenFailed("", "one-key login unavailable");
    }

    public void hideLoginLoading() {}

    public void quitLoginPage() {}

    public void setUIClickListener(AuthUIControlClickListener listener) {}

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {}

    public void removeAuthRegisterXmlConfig() {}

    public void removeAuthRegisterViewConfig() {}

    public void setAuthUIConfig(AuthUIConfig config) {}

    public void setAuthPageUseDayLight(boolean dayLight) {}

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {}
    }
}
