/* Stand-in for the image picker (com.lzy.imagepicker fork, not served): how the picker has its images shown. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
