/*
 * Shows a bottom sheet where the broadcaster picks who may view the stream: everyone, only viewers
 * with a password, or fans and friends. Tapping a row sets mCurrentType, moves the check mark with
 * setType and reports the choice through OnAuthSettingListener. The password row first opens
 * AuthorPassSettingDialog and reports only once a password comes back from it. setAuthType lets
 * the caller preselect a mode without notifying the listener. After a report, the sheet closes
 * itself only when a listener is set, while the cancel text closes it on every tap.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.live.R;

import java.util.List;

public class AuthorAuthSettingDialog {

    private Context context;
    private HNBaseDialog dialog;
    private OnAuthSettingListener mOnAuthSettingListener;

    private ImageView mIvScopePublic;
    private LinearLayout mLlScopePublic;
    private ImageView mIvScopePass;
    private LinearLayout mLlScopePass;
    private ImageView mIvScopeFriend;
    private LinearLayout mLlScopeFriend;
    private TextView mTvScopeCancel;

    /**
     * 0：公开  1: 密码可见 2: 粉丝可见(好友可见)
     */
    private int mCurrentType = 0;

    public AuthorAuthSettingDialog(Context context) {
        this.context = context;
        // The sheet is built bottom-aligned at full width and can be closed by back or by touching
        // outside. Its view exists once build returns, so initViews can bind the rows straight
        // away.
        dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_auth_setting)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(dialog.getView());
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

    private void initViews(View view) {
        mIvScopePublic = (ImageView) view.findViewById(R.id.iv_scope_public);
        mLlScopePublic = (LinearLayout) view.findViewById(R.id.ll_scope_public);
        mIvScopePass = (ImageView) view.findViewById(R.id.iv_scope_pass);
        mLlScopePass = (LinearLayout) view.findViewById(R.id.ll_scope_pass);
        mIvScopeFriend = (ImageView) view.findViewById(R.id.iv_scope_friend);
        mLlScopeFriend = (LinearLayout) view.findViewById(R.id.ll_scope_friend);
        mTvScopeCancel = (TextView) view.findViewById(R.id.tv_scope_cancel);
        mLlScopePublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //公开
                mCurrentType = 0;
                // setType runs before the listener check, so the check mark moves even when no
                // listener is set, and in that case the sheet stays open.
                setType();
                if (mOnAuthSettingListener != null) {
                    mOnAuthSettingListener.onPublic();
                    dismiss();
                }
            }
        });
        mLlScopePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new password dialog is created on every tap. The type changes to 1 only inside
                // its callback, so leaving that dialog without a password keeps the previous
                // choice marked.
                AuthorPassSettingDialog authorPassSettingDialog = new AuthorPassSettingDialog(context);
                authorPassSettingDialog.show();
                authorPassSettingDialog.setOnPassSettingListener(new AuthorPassSettingDialog.OnPassSettingListener() {
                    @Override
                    public void onPassword(String password) {
                        // 密码
                        mCurrentType = 1;
                        setType();
                        if (mOnAuthSettingListener != null) {
                            mOnAuthSettingListener.onPassword(password);
                            dismiss();
                        }
                    }
                });
            }
        });
        mLlScopeFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粉丝  好友
                mCurrentType = 2;
                setType();
                if (mOnAuthSettingListener != null) {
                    // No friend list is built here, so the listener always receives null for this
                    // choice.
                    mOnAuthSettingListener.onFriendList(null);
                    dismiss();
                }
            }
        });
        mTvScopeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Makes exactly one of the three check icons visible. Any value other than 0 or 1 falls into
     * the last branch, so setAuthType(5), for example, marks the friends row.
     */
    private void setType() {
        if (mCurrentType == 0) {
            mIvScopePublic.setVisibility(View.VISIBLE);
            mIvScopePass.setVisibility(View.INVISIBLE);
            mIvScopeFriend.setVisibility(View.INVISIBLE);
        } else if (mCurrentType == 1) {
            mIvScopePublic.setVisibility(View.INVISIBLE);
            mIvScopePass.setVisibility(View.VISIBLE);
            mIvScopeFriend.setVisibility(View.INVISIBLE);
        } else {
            mIvScopePublic.setVisibility(View.INVISIBLE);
            mIvScopePass.setVisibility(View.INVISIBLE);
            mIvScopeFriend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only updates mCurrentType and the check marks; the listener is not called, so preselecting a
     * mode reports nothing.
     */
    public void setAuthType(int authType) {
        mCurrentType = authType;
        setType();
    }

    public void setOnAuthSettingListener(OnAuthSettingListener authSettingListener) {
        this.mOnAuthSettingListener = authSettingListener;
    }

    public interface OnAuthSettingListener {

        /**
         * 公开
         */
        void onPublic();

        /**
         * 输入密码
         *
         * @param password
         */
        void onPassword(String password);

        /**
         * 好友列表 为空表示全部好友
         *
         * @param friendIdList
         */
        void onFriendList(List<String> friendIdList);
    }
}
