/*
 * Wraps a BaseDialog built from an image layout that has an image view and a close button, both
 * looked up once in the constructor. Setters attach a remote image and click handlers, and show,
 * dismiss and cancelable calls pass through to the inner dialog. Image taps dismiss only while
 * isAutoDismiss is true at tap time, while the close button always dismisses after its handler
 * runs.
 */
package com.eldanor.widget.views.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R

class BaseImageDialog(context: Context) {

    private val mContext = context
    private var mDialog: BaseDialog? = null
    private var mImageView: ImageView? = null
    private var mIvClose: ImageView? = null
    /**
     * Read inside the click handler, not when setImageOnClick runs, so changing it later still
     * takes effect; the default is to dismiss.
     */
    private var isAutoDismiss = true
    init {
        mDialog = BaseDialog.Builder(context)
            .setLayout(R.layout.dialog_base_image)
            .setWidth(0.93f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build()
        // Must run after build so getViewById has a dialog to search; if mDialog were null, both
        // views stay null and every setter below does nothing through its ?. call.
        initView()
    }

    private fun initView() {
        mImageView = mDialog?.getViewById(R.id.iv_img)
        mIvClose = mDialog?.getViewById(R.id.iv_close)
    }

    /**
     * Each call starts a new load into the same ImageView, and a null url is handed to GlideUtils
     * unchanged.
     */
    fun setImageUrl(url: String?) {
        GlideUtils.loadImage(
            mContext,
            url,
            mImageView,
            0,
            0,
            R.drawable.ic_default_square
        )
    }
    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }
    /**
     * The caller's handler runs before any dismissal, so it still sees the dialog open; calling
     * again replaces the previous listener.
     */
    fun setImageOnClick(onClickListener: (View) -> Unit) {
        mImageView?.setOnClickListener {
            onClickListener(it)
            if (isAutoDismiss) {
                dismiss()
            }
        }
    }

    fun setCloseBtnVisibility(visibility: Int) {
        mIvClose?.visibility = visibility
    }

    /**
     * Unlike the image click, this ignores isAutoDismiss and always dismisses after the handler.
     */
    fun setCloseOnClick(onClickListener: (View) -> Unit) {
        mIvClose?.setOnClickListener {
            onClickListener(it)
            dismiss()
        }
    }

    fun setCancelable(cancelable: Boolean) {
        mDialog?.setCancelable(cancelable)
    }

    fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    fun setOnDismissListener(listener: (dialog: DialogInterface?) -> Unit) {
        mDialog?.setOnDismissListener {
            listener(it)
        }
    }

}
