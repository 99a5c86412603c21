package com.melsavo.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the camera preview. */
public class RotateLayout extends FrameLayout {
    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
