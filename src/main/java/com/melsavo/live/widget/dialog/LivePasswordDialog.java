/*
 * Collects a four-character password for a live room in a centered dialog and checks it with the
 * checkLivePass request while a loading indicator shows. The code view writes every edit into
 * mPass, and the OK button sends mLiveId with mPass only when mPass has exactly four characters.
 * On success the listener receives the password and the dialog closes. On failure the server's
 * message is shown and the input is cleared for another try. setLiveId should be called before the
 * user presses OK so the request carries the room id.
 */
package com.melsavo.live.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melsavo.live.R;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.widget.HNVerificationCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码直播输入密码dialog
 */

public class LivePasswordDialog {
    private Context context;
    private HNBaseDialog dialog;

    private TextView mDialogTvTitle;
    private HNVerificationCodeView mVerificationCodeView;
    private TextView mTvErrorTip;
    private TextView mDialogCancelBt;
    private TextView mDialogOkBt;


    public LivePasswordDialog(Context context) {
        this.context = context;
        dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_live_password)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setWidthScale(0.89f)
                .setGravityStyle(HNBaseDialog.GravityStyle.CENTER)
                .build();


        // Sets adjust-pan on the host Activity's window, not the dialog's, so the setting stays on
        // the Activity after the dialog closes.
        if (context != null && context instanceof Activity) {
            Window win = ((Activity) context).getWindow();
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        initViews(dialog.getView());
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 销毁弹框
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Room id set by the caller and the password typed so far; both go into the request body.
     */
    private String mLiveId;
    private String mPass;

    public void setLiveId(String mLiveId) {
        this.mLiveId = mLiveId;
    }

    private void initViews(View view) {

        mDialogTvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        mVerificationCodeView = (HNVerificationCodeView) view.findViewById(R.id.verification_code_view);
        mTvErrorTip = (TextView) view.findViewById(R.id.tv_error_tip);
        mDialogCancelBt = (TextView) view.findViewById(R.id.dialog_cancel_bt);
        mDialogOkBt = (TextView) view.findViewById(R.id.dialog_ok_bt);


        mVerificationCodeView.firstShowSoftInput();
        mVerificationCodeView.setOnCodeFinishListener(new HNVerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                // Both callbacks store the latest text, so mPass also holds partial input such as
                // two characters.
                mPass = content;
            }

            @Override
            public void onComplete(View view, String content) {
                mPass = content;
            }
        });


        mDialogOkBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or shorter input makes the click do nothing, with no message shown.
                if (mPass != null && mPass.length() == 4) {
                    requestCheckLivePass();
                }
            }
        });

        mDialogCancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * -----------------------------------------回调方法-----------------------------------------------------
     */

    private OnLivePassCallbackListener mOnLivePassCallbackListener;

    public void setOnLivePassCallbackListener(OnLivePassCallbackListener mOnLivePassCallbackListener) {
        this.mOnLivePassCallbackListener = mOnLivePassCallbackListener;
    }


    public interface OnLivePassCallbackListener {
        void onOk(String pass);
    }



    /**
     * ---------------------------------------数据请求---------------------------------------------------
     */

    private void requestCheckLivePass() {
        Map<String, Object> requestBody = new HashMap<>();
        // mLiveId is null here unless setLiveId was called first.
        requestBody.put("liveId", mLiveId);
        requestBody.put("password", mPass);

        OkHttpManager.requestByLoading(OkHttpManager.getService().checkLivePass(OkHttpManager.getBody(requestBody)), new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Object bean) {
                if (mOnLivePassCallbackListener != null) {
                    // The listener gets the password that was just checked, before the dialog
                    // closes.
                    mOnLivePassCallbackListener.onOk(mPass);
                }
                if (mTvErrorTip != null) {
                    // Hides any earlier error tip so it does not stay visible in this dialog.
                    mTvErrorTip.setVisibility(View.INVISIBLE);
                }
                dismiss();
            }

            @Override
            public void onFailure(int ret, String tip) {
                if (mTvErrorTip != null) {
                    // The tip text comes from the failure callback; the input is cleared only when
                    // the tip view exists.
                    mTvErrorTip.setText(tip);
                    mTvErrorTip.setVisibility(View.VISIBLE);

                    if (mVerificationCodeView != null) {
                        mVerificationCodeView.setEmpty();
                    }
                }
            }
        });

    }


}
