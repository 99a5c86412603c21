package com.melsavo.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melsavo.live.R;

/** The room's chat input at the bottom: a line of text and a send button; empty text is not sent. */
public class RoomInputDialog extends Dialog {

    public interface OnInputListener {
        void onSend(String value);
    }

    private OnInputListener mOnInputListener;
    private final EditText mEditText;

    public RoomInputDialog(Context context) {
        super(context, R.style.LiveBottomDialogStyle);
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(0xFFFFFFFF);
        mEditText = new EditText(context);
        mEditText.setHint(R.string.live_input_hint);
        layout.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText(R.string.live_send);
        send.setOnClickListener(v -> {
            String value = mEditText.getText().toString().trim();
            if (value.isEmpty()) return;
            if (mOnInputListener != null) mOnInputListener.onSend(value);
            mEditText.setText("");
            dismiss();
        });
        layout.addView(send);
        setContentView(layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }
}
