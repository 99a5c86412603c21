package com.melsavo.live.util;

import android.app.Activity;
import android.widget.ImageView;

import com.wen.imagepicker.loader.ImageLoader;

/** The image picker's thumbnails, through Glide. */
public class ImagePickerLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        HNImageUtil.load(activity, imageView, path, width, height);
    }

    @Override
    public void clearMemoryCache() {
    }
}
