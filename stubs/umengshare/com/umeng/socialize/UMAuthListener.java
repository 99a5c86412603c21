// Stand-in for Umeng share (com.umeng.socialize, U-Share), a share and sign-in service that cannot
// run here (no registry serves it, and no WeChat app is on this device): the share and auth requests
// are taken and answered as failed, so the app carries on without sharing.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
