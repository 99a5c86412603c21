/*
 * A cancelable loading dialog, centered on screen, whose layout holds a text view and an animated
 * indicator; the indicator starts on every show. The public constructors call the protected one,
 * which inflates the layout, finds the views and sets up the window. setClearFlags can later
 * remove the dimming behind the dialog.
 */
package com.melsavo.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.live.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HNLoadingDialog extends Dialog {

    AVLoadingIndicatorView ivLoading;
    TextView tvLoadingTx;
    LinearLayout contentLayout;

    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public HNLoadingDialog(Context context) {
        this(context, R.style.LiveLoadingDialog, "", false);
    }

    public HNLoadingDialog(Context context, String str) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme instead of the
        // LiveLoadingDialog style.
        this(context, 0, str, false);
    }

    protected HNLoadingDialog(Context context, int theme, String str, boolean padding) {
        super(context, theme);
        this.mContext = context;
        // The back key closes the dialog, while taps outside it are ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.live_dialog_loading);
        tvLoadingTx = findViewById(R.id.tv_loading_tx);
        contentLayout = findViewById(R.id.content_layout);
        ivLoading = findViewById(R.id.avi);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Because FLAG_NOT_FOCUSABLE is not set, this flag keeps the window from interacting with
        // the input method.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setAttributes(layoutParams);
    }

    public void setClearFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void show() {
        super.show();
        // The indicator is started only after the window is shown; the null check covers a layout
        // without the avi view.
        if (ivLoading != null) {
            ivLoading.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void setLoadingColor(int color) {
        if (ivLoading != null) {
            ivLoading.setIndicatorColor(color);
        }
    }
}
