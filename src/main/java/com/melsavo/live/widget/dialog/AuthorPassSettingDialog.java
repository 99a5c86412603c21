/*
 * Collects a four-character code in a bottom sheet and hands it to an OnPassSettingListener. The
 * code view reports every edit and every completion into mPass, and the confirm button checks that
 * latest value. No input, or any length other than four, leaves the dialog open and silent. With a
 * valid code the listener runs first, then the keyboard is hidden and the dialog closes; cancel
 * closes without telling anyone.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsavo.live.R;
import com.melsavo.live.widget.HNVerificationCodeView;

public class AuthorPassSettingDialog {

    private HNVerificationCodeView mVerificationCodeView;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    private String mPass;

    private Context context;
    private HNBaseDialog dialog;
    private OnPassSettingListener mOnPassSettingListener;

    public AuthorPassSettingDialog(Context context) {
        this.context = context;
        this.dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_live_pass_setting)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1.0f)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(this.dialog.getView());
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

    private void initViews(View v) {
        mVerificationCodeView = v.findViewById(R.id.verification_code_view);
        mTvCancel = v.findViewById(R.id.tv_cancel);
        mTvConfirm = v.findViewById(R.id.tv_confirm);

        mVerificationCodeView.firstShowSoftInput();
        mVerificationCodeView.setOnCodeFinishListener(new HNVerificationCodeView.OnCodeFinishListener() {

            @Override
            public void onTextChange(View view, String content) {
                // Stored on every change and not only on completion, so confirm sees partial input
                // and can reject it by its length.
                mPass = content;
            }

            @Override
            public void onComplete(View view, String content) {
                mPass = content;
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: "12" has length 2 and returns here with the dialog still open, while
                // "1234" passes on to the listener.
                if (mPass == null || mPass.length() != 4) {
                    return;
                }
                // Without a listener the dialog still closes below, and the entered code is
                // dropped.
                if (mOnPassSettingListener != null) {
                    mOnPassSettingListener.onPassword(mPass);
                }
                mVerificationCodeView.hideKeyboard(view);
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnPassSettingListener(OnPassSettingListener onPassSettingListener) {
        this.mOnPassSettingListener = onPassSettingListener;
    }

    public interface OnPassSettingListener {
        void onPassword(String password);
    }
}
