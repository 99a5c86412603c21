/*
 * Wraps an HNBaseDialog that appears near the top of the screen at 95% of its width and explains
 * why a group of permissions is requested. Callers choose the text with setContentEnum, then call
 * show and later dismiss.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.melsavo.live.R;

/**
 * 授权提示dialog
 */

public class HNPermissionTipDialog {

    private HNBaseDialog mDialog;
    private TextView mTvContent;

    public HNPermissionTipDialog(Context context) {
        mDialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_permission_tip)
                .setWidthScale(0.95f)
                .setGravityStyle(HNBaseDialog.GravityStyle.TOP)
                .setCanceledOnTouchOutside(false)
                .build();

        // Looked up once here; setContentEnum writes into it and skips the write if the layout
        // lacks the view.
        mTvContent = (TextView) mDialog.getViewById(R.id.tv_content);

    }

    /**
     * Only the content sentence is shown and the title goes unused; a null argument throws once
     * the text view exists.
     */
    public void setContentEnum(HNPermissionTipDialog.EContent mContent) {

        if (mTvContent != null) {
            mTvContent.setText(mContent.getContent());
        }
    }


    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * Each constant pairs a short permission title with the sentence shown in the dialog.
     */
    public enum EContent {
        CAMERA_AND_FILE("相机、拍照、文件存储",
                "开启访问相册、拍照、文件存储等权限用于展示，发送，分享，保存等，更好的提供功能体验"),

        LOCATION("定位",
                "获取您的当前位置用于展示对应位置下的商品、店铺、服务等，更好的提供功能体验"),
        CONTACTS("通讯录",
                "获取您的通讯录权限用于为您推荐通讯录好友，更好的提供功能体验");


        private String title;
        private String content;

        EContent(String title,String content) {
            this.title = title;
            this.content = content;
        }


        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
