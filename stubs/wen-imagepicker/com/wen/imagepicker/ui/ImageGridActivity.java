/* Stand-in for the image picker (com.wen.imagepicker, a private fork, not served): the device gallery
 * and camera cannot be had here, so the picker keeps its settings and picks nothing. */
package com.wen.imagepicker.ui;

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
