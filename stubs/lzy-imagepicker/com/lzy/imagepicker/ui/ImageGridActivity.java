/*
 * Stand-in for the image picker (com.lzy.imagepicker fork, not served): the device's gallery and
 * camera cannot be had here, so the picker closes at once with nothing picked.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
