/* Stand-in for the image picker (com.lzy.imagepicker fork, not served): the picker's settings. */
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private int selectLimit = 9;
    private ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Opens the picker for a result (request code 9999, which the callers check); takePhoto/crop are the picker's modes. */
    public void startImageGridActivity(Activity activity, boolean takePhoto, int limit, boolean crop) {
        selectLimit = limit;
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), 9999);
    }
}
