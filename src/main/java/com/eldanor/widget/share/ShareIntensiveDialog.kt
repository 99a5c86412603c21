/*
 * Shows a centered dialog that draws a product share card with a price line, a market price and a
 * rounded product image, then returns a bitmap snapshot of the card. The bean overload extracts
 * prices and the image URL and passes them to the explicit overload. That overload formats the
 * texts, shows the dialog while the host is alive, loads the image through Glide, rounds its
 * corners and captures the root for the OnBackListener. When shareParams is null or an exception
 * occurs during these synchronous steps, the listener is never called.
 */
package com.eldanor.widget.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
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

class ShareIntensiveDialog(context: Context) : Dialog(context, R.style.commonDialogStyle) {

    init {
        setContentView(R.layout.share_intensive_view)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    fun setData(shareResponseBean: ShareResponseBean, listener: OnBackListener) {

        // The catch covers both the parsing and the synchronous part of the second overload. The
        // later Glide callbacks run outside it.
        try {
            var salePrice: Int
            var marketPrice: Int
            var welfarePrice = 0
            val shareParams = shareResponseBean.shareParams
            if (shareParams != null) {
                salePrice = YGUtils.parseInt(shareParams.goodsSaleMinPrice)
                marketPrice = YGUtils.parseInt(shareParams.goodsMarketPrice)
                val ext = shareResponseBean.goodsExt
                // welfarePrice stays 0 unless goodsExt carries a positive value, and 0 selects the
                // sale-price display below.
                if (ext != null && ext.welfarePrice != null && ext.welfarePrice!! > 0) {
                    welfarePrice = ext.welfarePrice!!
                }
                // The image comes from shareParams.goodsImageUrl, not from the bean's thumbData.
                setData(
                    salePrice,
                    marketPrice,
                    welfarePrice,
                    shareParams.goodsImageUrl,
                    listener
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setData(
        salePrice: Int, marketPrice: Int, welfarePrice: Int,
        goodsImageUrl: String, listener: OnBackListener
    ) {
        // A positive welfare price replaces the sale price entirely; the sale price is then not
        // shown.
        if (welfarePrice > 0) {
            // The label "券后:" is exactly three characters, so the span over 0..3 covers only the
            // label. The label is drawn at 12dp and the price after it at 15dp, because the true
            // flag makes the sizes dip units.
            val temp = "券后:" + NumberUtil.toPriceCny(welfarePrice, false)
            val wordtoSpan = SpannableString(temp)
            wordtoSpan.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordtoSpan.setSpan(
                AbsoluteSizeSpan(15, true),
                3,
                wordtoSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only this branch changes the typeface; the sale-price branch leaves the layout's own
            // typeface.
            findViewById<TextView>(R.id.tv_price).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            findViewById<TextView>(R.id.tv_price).setText(wordtoSpan)
        } else {
            findViewById<TextView>(R.id.tv_price).setText(
                NumberUtil.formatMoney(
                    salePrice,
                    18,
                    12,
                    false
                )
            )
        }
        // The market price is written in both branches, whether or not a welfare price exists.
        findViewById<TextView>(R.id.tv_market).setText(
            NumberUtil.formatMoney(
                marketPrice,
                15,
                12,
                false
            )
        )
        YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_market))
        // INVISIBLE keeps the root laid out for the later capture while hiding it from the user.
        findViewById<LinearLayout>(R.id.cl_root).visibility = View.INVISIBLE

        // A destroyed activity cannot show the dialog, so the image load and the listener call are
        // skipped. The dialog's context wraps the host in the dialog's theme, so the host is its base
        // context.
        val host = (context as ContextWrapper).baseContext
        if (host is Activity && host.isDestroyed) {
            dismiss()
            return
        } else {
            show()
        }

        // The product image is decoded to 500 by 300, with the placeholder shown until it arrives.
        Glide.with(context).asBitmap().placeholder(R.drawable.ic_default_square)
            .load(OssImgUtil.getImgUrl(goodsImageUrl, 500, 300))
            .override(500, 300)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(res: Bitmap, transition: Transition<in Bitmap?>?) {

                    // The bitmap is wrapped so its corners are clipped to a 15dp radius, converted
                    // with YGUtils.dp2px, before it is displayed.
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, res)
                    roundedBitmapDrawable.cornerRadius = YGUtils.dp2px(context, 15f).toFloat()
                    findViewById<ImageView>(R.id.iv_img).setImageDrawable(roundedBitmapDrawable)
                    // The capture runs after the rounded image is set, so the snapshot contains
                    // it.
                    listener.onBitmap(YGImageUtils.getViewBitmap(findViewById<LinearLayout>(R.id.cl_root)))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The listener receives null when the image fails, so callers must treat null
                    // as a failed card.
                    listener.onBitmap(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }

    fun interface OnBackListener {
        fun onBitmap(bitmap: Bitmap?)
    }

}
