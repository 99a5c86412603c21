// Stand-in for Umeng share (com.umeng.socialize, U-Share), a share and sign-in service that cannot
// run here (no registry serves it, and no WeChat app is on this device): the share and auth requests
// are taken and answered as failed, so the app carries on without sharing.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public final String url;
    public String path;
    public String userName;

    public UMMin(String url) {
        this.url = url;
    }
}
