/*
 * Wraps a BaseDialog that is top-aligned, built with width 0.95f, and explains a permission using
 * text picked from EContent. A null context only logs an error and builds no dialog, so every
 * method then does nothing through its safe calls.
 */
package com.eldanor.widget.views.dialog

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.eldanor.widgets.R

/**
 * 权限弹框
 */
class PermissionTipDialog(context: Context?) {

    private var mDialog: BaseDialog? = null
    private var mTvContent: TextView? = null

    init {
        if (context == null) {
            Log.e("PermissionTipDialog", "====context为空")
        } else {
            mDialog = BaseDialog.Builder(context)
                    .setLayout(R.layout.dialog_permission_tip)
                    .setWidth(0.95f)
                    .setGravityStyle(BaseDialog.GravityStyle.TOP)
                    .setCanceledOnTouchOutside(false)
                    .build()
            mTvContent = mDialog?.getViewById(R.id.tv_content)
            // A tap anywhere on the root layout dismisses the dialog, since outside-touch cancel
            // is turned off.
            mDialog?.getViewById<ViewGroup>(R.id.permission_root)?.setOnClickListener { dismiss() }
        }
    }

    fun setContentEnum(content: EContent) {
        // Only the content text is shown; title is not read in this class.
        mTvContent?.setText(content.content)
    }

    fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    /**
     * Each entry pairs the name of a permission group with the explanation text shown to the user.
     */
    enum class EContent(val title: String, val content: String) {
        FILE("文件存储", "开启访问文件存储权限用于展示，发送，分享，保存等，更好的提供功能体验"),
        CAMERA_AND_FILE("相机、拍照、文件存储", "开启访问相册、拍照、文件存储等权限用于展示，发送，分享，保存等，更好的提供功能体验"),
        LOCATION("定位", "获取您的当前位置用于展示对应的商品、店铺、服务、位置信息等，更好的提供功能体验"),
        CONTACTS("通讯录", "获取您的通讯录权限用于为您推荐通讯录好友，更好的提供功能体验"),
        AUDIO("麦克风、相机、文件存储", "开启访问麦克风、相机、文件存储等权限用于展示，发送，分享，保存等，更好的提供功能体验")
    }
}
