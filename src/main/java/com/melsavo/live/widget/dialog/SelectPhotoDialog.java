package com.melsavo.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melsavo.live.R;

/** Choose where the cover comes from: the camera or the album, or cancel. */
public class SelectPhotoDialog extends Dialog {

    public interface OnPhotoListener {
        void onCamera();

        void onPhoto();
    }

    private OnPhotoListener mOnPhotoListener;

    public SelectPhotoDialog(Context context) {
        super(context, R.style.LiveBottomDialogStyle);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.addView(button(context, R.string.live_take_photo, () -> mOnPhotoListener.onCamera()));
        layout.addView(button(context, R.string.live_album, () -> mOnPhotoListener.onPhoto()));
        layout.addView(button(context, R.string.live_cancel, null));
        setContentView(layout);
    }

    private Button button(Context context, int text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (action != null && mOnPhotoListener != null) action.run();
        });
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setmOnPhotoListener(OnPhotoListener listener) {
        mOnPhotoListener = listener;
    }
}
