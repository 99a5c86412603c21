// Stand-in for Umeng share (com.umeng.socialize, U-Share), a share and sign-in service that cannot
// run here (no registry serves it, and no WeChat app is on this device): the share and auth requests
// are taken and answered as failed, so the app carries on without sharing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    public final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int drawableRes) {
        source = drawableRes;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }
}
