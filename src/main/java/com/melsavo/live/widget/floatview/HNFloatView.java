package com.melsavo.live.widget.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The floating small-player window: its content comes from an adapter; it sits over other apps. */
public class HNFloatView extends FrameLayout {

    public interface FloatViewAdapter {
        View onCreateView(LayoutInflater inflater, android.view.ViewGroup viewGroup);

        void onBindView(View itemView);
    }

    private WindowManager mWindowManager;

    public HNFloatView(Context context) {
        super(context);
    }

    public void setAdapter(FloatViewAdapter adapter) {
        removeAllViews();
        View itemView = adapter.onCreateView(LayoutInflater.from(getContext()), this);
        if (itemView != this && itemView.getParent() == null) {
            addView(itemView);
        }
        adapter.onBindView(itemView);
    }

    public void addWindow(WindowManager windowManager) {
        mWindowManager = windowManager;
        float density = getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                (int) (120 * density), (int) (210 * density),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        windowManager.addView(this, params);
    }

    public void remove() {
        if (mWindowManager != null && getParent() != null) {
            mWindowManager.removeView(this);
        }
        mWindowManager = null;
    }
}
