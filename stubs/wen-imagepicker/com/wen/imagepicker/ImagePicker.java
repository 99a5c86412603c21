/* Stand-in for the image picker (com.wen.imagepicker, a private fork, not served): the device gallery
 * and camera cannot be had here, so the picker keeps its settings and picks nothing. */
package com.wen.imagepicker;

import android.app.Activity;

import com.wen.imagepicker.loader.ImageLoader;
import com.wen.imagepicker.view.CropImageView;

import java.io.File;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();
    private ImageLoader imageLoader;
    private boolean showCamera;
    private boolean crop;
    private boolean multiMode = true;
    private boolean saveRectangle;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private File takeImageFile;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /** No camera: the file the photo would be written to is named, and the request answers at once. */
    public void takePicture(Activity activity, int requestCode) {
        takeImageFile = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }
}
