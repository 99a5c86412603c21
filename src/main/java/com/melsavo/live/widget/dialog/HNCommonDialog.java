/*
 * Builds a centred confirm dialog at 89% of the screen width, with a title and OK and cancel
 * buttons, and offers setters for their text and handlers. By default an outside tap does not
 * cancel it while the back key does, and both can be changed through the setters. Each button runs
 * the caller's listener first and then dismisses, so a handler never has to close the dialog
 * itself.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.melsavo.live.R;

public class HNCommonDialog {

    private Context context;
    private HNBaseDialog dialog;
    TextView tvTitle, btnOk, btnCancel;

    public HNCommonDialog(Context context) {
        this.context = context;

        dialog = new HNBaseDialog.Builder(this.context)
                .setLayout(R.layout.live_dialog_hn_common)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setWidthScale(0.89f)
                .setGravityStyle(HNBaseDialog.GravityStyle.CENTER)
                .build();

        // Looked up directly in the builder's layout, which works before the dialog has ever been
        // shown.
        tvTitle = dialog.getViewById(R.id.dialog_tv_title);
        btnOk = dialog.getViewById(R.id.dialog_ok_bt);
        btnCancel = dialog.getViewById(R.id.dialog_cancel_bt);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setTitle(CharSequence sequence) {
        if (tvTitle != null) {
            tvTitle.setText(sequence);
            // LinkMovementMethod makes clickable spans in the title, such as links, respond to
            // taps.
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setPostClickListener(String s, View.OnClickListener listener) {
        if (btnOk != null) {
            // Each call replaces any earlier handler on the button. A null listener still leaves a
            // button that just dismisses.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    dismiss();
                }
            });
            btnOk.setText(s);
        }
    }

    public void setCancelClickListener(String s, View.OnClickListener listener) {
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    dismiss();
                }
            });
            btnCancel.setText(s);
        }
    }

    /**
     * GONE hides the cancel button and also removes its space, leaving a single-button dialog.
     */
    public void setCancelButtonGone() {
        if (btnCancel != null) {
            btnCancel.setVisibility(View.GONE);
        }
    }
}
