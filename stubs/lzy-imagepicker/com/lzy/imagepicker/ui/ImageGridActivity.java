/*
 * Stand-in for the image picker (com.lzy.imagepicker fork, not served): there is no gallery screen or
 * camera here. The album choice returns the pictures that the device keeps in its Pictures folder (in
 * name order, up to the select limit) as the picker's result; the camera, or an empty folder, closes
 * with nothing picked.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> items = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null && !getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            Arrays.sort(files);
            for (File file : files) {
                if (items.size() >= ImagePicker.getInstance().getSelectLimit()) break;
                if (!file.isFile()) continue;
                ImageItem item = new ImageItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                items.add(item);
            }
        }
        if (items.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
