/* Stand-in for the image picker (com.wen.imagepicker, a private fork, not served): the device gallery
 * and camera cannot be had here, so the picker keeps its settings and picks nothing. */
package com.wen.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
