/*
 * Shows a centered, wrap-content dialog that draws a health card off-screen and hands a bitmap
 * snapshot of its root layout back to the caller. Constructing it only inflates and configures the
 * window; nothing appears until setDataAndListener runs. That method hides the card, shows the
 * dialog while the host activity is still alive, and loads the thumbnail through Glide. On success
 * the image is placed and the whole root is captured for the listener; on failure the listener
 * receives null.
 */
package com.eldanor.widget.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widgets.R

class ShareHealthCardDialog(context: Context) : Dialog(context, R.style.commonDialogStyle) {

    init {
        setContentView(R.layout.share_health_card)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Touches outside do not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    fun setDataAndListener(shareResponseBean: ShareResponseBean?, listener: OnBitmapListener) {
        // With no data the dialog is neither shown nor loaded, and the listener is never called.
        if (shareResponseBean == null) {
            return
        }
        // INVISIBLE rather than GONE keeps the root measured and laid out, so it still has a size
        // when it is captured later, while the user never sees the card.
        findViewById<LinearLayout>(R.id.cl_root).visibility = View.INVISIBLE
        // A destroyed activity cannot host a window. The dialog is dismissed before any image
        // load, so the listener is never called in this case. The dialog's context wraps the host
        // in the dialog's theme, so the host is its base context.
        val host = (context as ContextWrapper).baseContext
        if (host is Activity && host.isDestroyed) {
            dismiss()
            return
        } else {
            show()
        }
        // The thumbnail is decoded to 500 by 300, and the placeholder stays in the ImageView until
        // the load completes.
        Glide.with(context).asBitmap().placeholder(R.drawable.ic_default_square)
            .load(OssImgUtil.getImgUrl(shareResponseBean.thumbData, 500, 300))
            .override(500, 300)
            .into(object : CustomTarget<Bitmap?>() {

                override fun onResourceReady(res: Bitmap, transition: Transition<in Bitmap?>?) {

                    findViewById<ImageView>(R.id.share_iv_img).setImageBitmap(res)
                    // The bitmap is set before the capture, so the snapshot includes the loaded
                    // image rather than the placeholder.
                    listener.onBitmap(YGImageUtils.getViewBitmap(findViewById<LinearLayout>(R.id.cl_root)))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Callers must handle a null bitmap, which is the only signal that the image
                    // failed to load.
                    listener.onBitmap(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnBitmapListener {
        fun onBitmap(bitmap: Bitmap?)
    }
}
