/*
 * Cuts a loaded Bitmap into two horizontal strips used as view backgrounds. The top headImgHeight
 * rows go to imageView1. The rows just below go to imageView2, capped at the app bar height minus
 * the feed tabs height. isLoadHeadBgImg is a shared flag: when its element is already true, the
 * top strip is skipped and only the lower strip is set. Any exception during the cutting is caught
 * and printed.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.eldanor.yeahgo.R
import kotlin.jvm.internal.Ref

/**
 * @param headImgHeight 切割头图的高度
 */
class HeadBgImageTarget(private val fragment: MainFragment,
                        private val headImgHeight: Int,
                        private val isLoadHeadBgImg: Ref.BooleanRef,
                        private val imageView1: ImageView,
                        private val imageView2: ImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Nothing is applied once the fragment's activity is finishing.
        if (fragment.mActivity.isFinishing) {
            return
        }
        try {
            val ww = resource.width
            val hh = resource.height
            if (ww <= 0 || hh <= 0) {
                return
            }
            // The bitmap must have rows left below the head strip. For example, a 300px-tall
            // bitmap with headImgHeight 300 stops here.
            if (headImgHeight >= hh) {//图片高度不够
                return
            }
            if (!isLoadHeadBgImg.element) {//未加载过头部图片
                if (headImgHeight > 0) {
                    val headImageBitmap = Bitmap.createBitmap(resource, 0, 0, ww, headImgHeight)
                    val headDrawable: Drawable = BitmapDrawable(null, headImageBitmap)
                    imageView1.background = headDrawable
                } else {
                    return
                }
            }
            // Room for the lower strip is the app bar height minus the tabs height. For example,
            // 900 and 120 give 780.
            val listHeight = fragment.view!!.findViewById<AppBarLayout>(R.id.main_appbar_layout).height -
                    fragment.view!!.findViewById<View>(R.id.main_feeds_tabs).height
            // Example: hh 1000 and headImgHeight 300 leave 700 rows. With listHeight 780, all 700
            // rows are used. With listHeight 600, only 600 rows are cut.
            if (hh - headImgHeight < listHeight) {//图片高度不够
                if (hh - headImgHeight > 0 && headImgHeight > 0) {
                    // The view's height is set to match the strip, so the background is not
                    // stretched.
                    imageView2.layoutParams.height = hh - headImgHeight
                    val footImageBitmap = Bitmap.createBitmap(resource, 0, headImgHeight, ww, hh - headImgHeight)
                    val footDrawable: Drawable = BitmapDrawable(null, footImageBitmap)
                    imageView2.background = footDrawable
                }
            } else {
                if (listHeight > 0 && headImgHeight > 0) {
                    imageView2.layoutParams.height = listHeight
                    val footImageBitmap = Bitmap.createBitmap(resource, 0, headImgHeight, ww, listHeight)
                    val footDrawable: Drawable = BitmapDrawable(null, footImageBitmap)
                    imageView2.background = footDrawable
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
