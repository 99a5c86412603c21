package com.melsavo.live.test.image;

import android.widget.ImageView;

/**
 * Holds one ImageView so two activities can pass it between them. It keeps a reference until it is
 * replaced.
 */
public class ImageInstance {

    private static ImageView mImageView;

    public static void setImageViwe(ImageView imageViwe) {
        mImageView = imageViwe;
    }

    public static ImageView getImageView() {
        return mImageView;
    }
}
