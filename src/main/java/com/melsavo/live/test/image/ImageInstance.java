package com.melsavo.live.test.image;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Holds one ImageView so two activities can pass it between them. It keeps only a weak reference,
 * so the view can be collected once its activity is gone.
 */
public class ImageInstance {

    private static WeakReference<ImageView> sImageViewRef;

    public static void setImageViwe(ImageView imageViwe) {
        sImageViewRef = imageViwe == null ? null : new WeakReference<>(imageViwe);
    }

    public static ImageView getImageView() {
        return sImageViewRef == null ? null : sImageViewRef.get();
    }
}
