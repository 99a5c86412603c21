package com.melsavo.live.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HNSoftInputUtil {
    public static void hideSoftInputView(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
