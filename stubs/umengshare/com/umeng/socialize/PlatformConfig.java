// Stand-in for Umeng share (com.umeng.socialize, U-Share), a share and sign-in service that cannot
// run here (no registry serves it, and no WeChat app is on this device): the share and auth requests
// are taken and answered as failed, so the app carries on without sharing.
package com.umeng.socialize;

public final class PlatformConfig {
    static String weixinId;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }
}
