/*
 * Shows a centred group-buy share card, fills in its price, market price and the count of members
 * still needed, loads the goods image with Glide, and then renders the card layout to a bitmap for
 * an OnBackListener. setData drives everything: it binds the text, shows the dialog with cl_root
 * invisible, and only in the Glide callback draws the rounded image and captures the bitmap. The
 * listener is therefore called from Glide's callback, which can come after setData returns. A tap
 * outside the dialog does not close it, but the back key does.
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widgets.R

class ShareSingleDialog:Dialog {

   constructor(context:Context):super(context, R.style.commonDialogStyle) {
       setContentView(R.layout.share_single_view)
       val win = getWindow()
       win?.setGravity(Gravity.CENTER)
       win?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
       setCanceledOnTouchOutside(false)
       setCancelable(true)
   }

    fun setData(shareResponseBean: ShareResponseBean,listener:OnBackListener){
        if(shareResponseBean.shareParams!=null){
            // Each price is set only when it is non-empty; toInt throws NumberFormatException for
            // text that is not an integer.
            if(!YGUtils.isEmpty(shareResponseBean.shareParams.goodsSaleMinPrice)){
                findViewById<TextView>(R.id.tv_price).text = NumberUtil.toPriceCny(shareResponseBean.shareParams.goodsSaleMinPrice.toInt(), false)
            }
            if(!YGUtils.isEmpty(shareResponseBean.shareParams.goodsMarketPrice)){
                findViewById<TextView>(R.id.tv_market).text = NumberUtil.toPriceCny(shareResponseBean.shareParams.goodsMarketPrice.toInt(), false)
            }
            YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_market))
            // A positive distanceNum shows the number of members still needed, with the count
            // inserted into the label; zero or less clears the text.
            if(shareResponseBean.shareParams.distanceNum>0){
                findViewById<TextView>(R.id.tv_num).text ="差"+shareResponseBean.shareParams.distanceNum+"人成团"
            }else{
                findViewById<TextView>(R.id.tv_num).text =""
            }
        }
        findViewById<TextView>(R.id.tv_go).text =shareResponseBean.buttonTitle
        // INVISIBLE keeps cl_root in the layout with its full size, so it can still be drawn into
        // the bitmap while the user does not see it.
        findViewById<LinearLayout>(R.id.cl_root).visibility=View.INVISIBLE
        // Showing a dialog over a destroyed Activity throws a BadTokenException, so the dialog is
        // dismissed before the call is reached. The dialog's context wraps the host in the
        // dialog's theme, so the host is its base context.
        val host = (context as ContextWrapper).baseContext
        if(host is Activity&& host.isDestroyed){
            dismiss()
            return
        }
        show()
        // Glide decodes the image at 500 by 300 pixels, the same size passed to
        // OssImgUtil.getImgUrl; a null shareParams passes a null image path.
        Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.ic_default_square)
            .load(OssImgUtil.getImgUrl(shareResponseBean.shareParams?.goodsImageUrl, 500, 300))
            .override(500, 300)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // The image is placed in iv_img before the capture, so the bitmap shows it
                    // with 15dp rounded corners.
                    val drawable1 = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    drawable1.setCornerRadius(YGUtils.dp2px(context,15f).toFloat())
                    findViewById<ImageView>(R.id.iv_img).setImageDrawable(drawable1)
                    listener.onBitmap(YGImageUtils.getViewBitmap(findViewById<LinearLayout>(R.id.cl_root)))
                }
                // On a failed load the listener still gets a call, with null, so the caller always
                // hears back.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener.onBitmap(null)
                }
                // The bitmap is used only inside onResourceReady and nothing here keeps it, so
                // there is nothing to release when the target is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Receives the rendered card bitmap, or null when the image failed to load.
     */
    interface OnBackListener{
        fun onBitmap(bitmap: Bitmap?)
    }
}
