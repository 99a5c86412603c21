/*
 * A bottom-anchored dialog collects a handwritten signature, requires an agreement checkbox and
 * uploads the image, reporting the resulting URL to a listener. Tapping the sign area opens a
 * SignatureViewDialog, and its save callback puts the bitmap into the iv_sign ImageView. That
 * ImageView's drawable is the only place the signature is kept. The OK button reads the bitmap
 * back from it, checks the checkbox, then uploads through OssUploadUtil. On success it calls the
 * listener and dismisses, so setListener must be called before an upload can finish, or the URL is
 * dropped.
 */
package com.eldanor.flutter_native.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.widget.views.dialog.BaseDialog

class BottomSignViewDialog(private val mContext: Context) {
    /**
     * Full width and pinned to the bottom. Touches outside do not close it, so the close icon and
     * a successful upload are the paths to dismiss() here.
     */
    private val mDialog = BaseDialog.Builder(mContext)
        .setWidth(1f)
        .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
        .setLayout(R.layout.dialog_bottom_sign_view)
        .setCanceledOnTouchOutside(false)
        .build()
    /**
     * Replaced with a new instance on every tap of the sign area.
     */
    internal var mSignViewDialog: SignatureViewDialog? = null
    private var mListener: OnCallbackListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        val ivUser = mDialog?.getViewById(R.id.iv_sign) as? ImageView
        val checkbox = mDialog?.getViewById(R.id.checkbox) as? CheckBox
        val llSign = mDialog?.getViewById(R.id.ll_sign) as? ViewGroup
        // Each tap builds a fresh SignatureViewDialog, so strokes from an earlier session are not
        // carried over. Only the last saved bitmap survives, held in ivUser.
        llSign?.setOnClickListener {
            mSignViewDialog = SignatureViewDialog(mContext)
            mSignViewDialog?.show()
            mSignViewDialog?.setListener(object : SignatureViewDialog.SignatureViewDialogListener {
                override fun onSignatureViewDialogSave(bitmap: Bitmap) {
                    ivUser?.setImageBitmap(bitmap)
                    mSignViewDialog?.dismiss()
                }
            })
        }
        val ivClose = mDialog?.getViewById(R.id.iv_close) as? View
        ivClose?.setOnClickListener {
            dismiss()
        }

        val btnOk = mDialog?.getViewById(R.id.btn_ok) as? View
        btnOk?.setOnClickListener {
            // If nothing was saved, the drawable is null or not a BitmapDrawable, the cast yields
            // null, and the toast below stops the upload.
            val bitmap = ivUser?.drawable as? BitmapDrawable
            if (bitmap?.bitmap == null) {
                YGToast.showToast(mContext, "请先手写签名")
                return@setOnClickListener
            }
            // When the layout has no checkbox, the agreement check is skipped entirely.
            if (checkbox != null) {
                if (!checkbox.isChecked) {
                    YGToast.showToast(mContext, "请先勾选并同意签署")
                    return@setOnClickListener
                }
            }
            bitmap.bitmap?.let {
                upload(it)
            }
        }
        val tvAgreementUser = mDialog?.getViewById(R.id.tv_agreement) as? TextView
        // Tapping the agreement text toggles the box as well.
        tvAgreementUser?.setOnClickListener {
            checkbox?.isChecked = !(checkbox?.isChecked ?: false)
        }
    }

    private fun upload(bitmap: Bitmap) {
        // On failure the dialog only shows a toast and stays open, so pressing OK again retries
        // with the same bitmap. Progress callbacks are ignored.
        OssUploadUtil.ossUpload(bitmap, "yeahgo-user", object : OssResult {
            override fun onSuccess(fileUrl: String) {
                mListener?.onSuccess(fileUrl)
                dismiss()
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                YGToast.showToast(mContext, "上传失败，请重试")
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }
        })
    }

    fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    fun setListener(listener: OnCallbackListener) {
        mListener = listener
    }


    interface OnCallbackListener {
        fun onSuccess(url: String)
    }


}
