// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
// cannot run here: one-key login is never available, so every request answers "failed" and the app
// falls back to its own login.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/** The authorisation page is never shown here, so its look is accepted and not kept. */
public class AuthUIConfig {
    public static class Builder {
        public Builder setStatusBarColor(int a) { return this; }
        public Builder setLightColor(boolean a) { return this; }
        public Builder setStatusBarHidden(boolean a) { return this; }
        public Builder setStatusBarUIFlag(int a) { return this; }
        public Builder setWebViewStatusBarColor(int a) { return this; }
        public Builder setNavColor(int a) { return this; }
        public Builder setNavText(String a) { return this; }
        public Builder setNavTextColor(int a) { return this; }
        public Builder setNavTextSizeDp(int a) { return this; }
        public Builder setNavReturnImgDrawable(Drawable a) { return this; }
        public Builder setNavHidden(boolean a) { return this; }
        public Builder setNavReturnImgWidth(int a) { return this; }
        public Builder setWebNavColor(int a) { return this; }
        public Builder setWebNavTextColor(int a) { return this; }
        public Builder setWebNavTextSizeDp(int a) { return this; }
        public Builder setSloganHidden(boolean a) { return this; }
        public Builder setSloganTextColor(int a) { return this; }
        public Builder setSloganTextSizeDp(int a) { return this; }
        public Builder setSloganOffsetY(int a) { return this; }
        public Builder setNumFieldOffsetY(int a) { return this; }
        public Builder setNumberColor(int a) { return this; }
        public Builder setNumberSizeDp(int a) { return this; }
        public Builder setLogBtnText(String a) { return this; }
        public Builder setLogBtnTextColor(int a) { return this; }
        public Builder setLogBtnTextSizeDp(int a) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable a) { return this; }
        public Builder setLogBtnOffsetY(int a) { return this; }
        public Builder setSwitchAccHidden(boolean a) { return this; }
        public Builder setSwitchAccText(String a) { return this; }
        public Builder setSwitchAccTextColor(int a) { return this; }
        public Builder setSwitchAccTextSizeDp(int a) { return this; }
        public Builder setSwitchOffsetY(int a) { return this; }
        public Builder setLogBtnToastHidden(boolean a) { return this; }
        public Builder setAppPrivacyOne(String a, String b) { return this; }
        public Builder setAppPrivacyTwo(String a, String b) { return this; }
        public Builder setAppPrivacyColor(int a, int b) { return this; }
        public Builder setPrivacyState(boolean a) { return this; }
        public Builder setCheckboxHidden(boolean a) { return this; }
        public Builder setUncheckedImgDrawable(Drawable a) { return this; }
        public Builder setCheckedImgDrawable(Drawable a) { return this; }
        public Builder setPrivacyOffsetY_B(int a) { return this; }
        public Builder setLogoHidden(boolean a) { return this; }
        public Builder setLogoImgPath(String a) { return this; }
        public Builder setAuthPageActIn(String a, String b) { return this; }
        public Builder setAuthPageActOut(String a, String b) { return this; }
        public Builder setScreenOrientation(int a) { return this; }
        public Builder setVendorPrivacyPrefix(String a) { return this; }
        public Builder setVendorPrivacySuffix(String a) { return this; }
        public Builder setPrivacyTextSizeDp(int a) { return this; }
        public Builder setPageBackgroundDrawable(Drawable a) { return this; }

        public AuthUIConfig create() { return new AuthUIConfig(); }
    }
}
