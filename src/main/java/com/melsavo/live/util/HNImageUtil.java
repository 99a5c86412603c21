package com.melsavo.live.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class HNImageUtil {

    public static void load(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void load(Context context, ImageView view, String url, int width, int height) {
        Glide.with(context).load(url).override(width, height).into(view);
    }

    public static void loadNormal(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadRound(Context context, ImageView view, String url, float radiusDp) {
        int px = Math.max(1, HNCommonUtil.dip2px(context, radiusDp));
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(px))).into(view);
    }

    /** The cover behind the player; shown as is (no blur filter in this build). */
    public static void loadBlur(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).into(view);
    }
}
