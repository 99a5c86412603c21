/*
 * Shows a full-width floor banner that is either a Lottie animation loaded from a .zip URL or a
 * static image, sized to the screen width with the aspect ratio taken from the style. setStyle
 * records the current URL in mBackgroundImage, and resumeAnimation and pauseAnimation check it so
 * they act only on zip animations. lottieView comes from the synthetic accessors for the inflated
 * layout.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeFloorStyle
import com.eldanor.yeahgo.databinding.ItemHomeNewYearBinding
import kotlinx.android.synthetic.main.item_home_new_year.view.*

class HomeNewYearView(context: Context) :
    LinearLayout(context) {

    lateinit var binding: ItemHomeNewYearBinding
    private var mBackgroundImage: String? = null
    private var imgW = 0
    private var imgH = 0

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_home_new_year,
                this,
                false
            )
        addView(binding.root)
    }

    fun setStyle(activity: Activity?, style: HomeFloorStyle?) {
        if (style != null && activity != null) {
            try {
                // The same zip URL as last time returns early so the running animation is not
                // reloaded, whereas the same image URL is loaded again.
                if (!YGUtils.isEmpty(style.backgroundImage) &&
                    !YGUtils.isEmpty(mBackgroundImage) && style.backgroundImage.equals(mBackgroundImage)
                ) {
                    if (mBackgroundImage!!.endsWith(".zip")) {
                        return
                    }
                }

                mBackgroundImage = style.backgroundImage
                //背景图片宽高
                if (style.backgroundImageWidth > 0 && style.backgroundImageHeight > 0) {
                    imgW = WindowUtil.getDisplay(activity).width
                    // Height keeps the aspect ratio: a 1080 screen and a 750x300 image give
                    // 1080*300/750 = 432; without both sizes positive, imgW and imgH keep earlier
                    // values, 0 at first.
                    imgH = (imgW.toFloat() * style.backgroundImageHeight / style.backgroundImageWidth).toInt()
                    lottieView.layoutParams.width = imgW
                    lottieView.layoutParams.height = imgH
                }
                if (!YGUtils.isEmpty(style.backgroundImage)) {
                    setZipImage(style.backgroundImage)
                }

                lottieView.setOnClickListener {
                    YGRouterManager.getInstance(activity).navigateUrl(
                        style.actionUrl
                    )
                }
            } catch (e: Exception) {
                // Any failure is printed and swallowed, so a half-applied style can remain.
                e.printStackTrace()
            }

        }
    }

    /****
     * url 为zip文件时作为Lottie动画播放,否则作为图片加载
     */
    private fun setZipImage(url: String) {
        if (url.endsWith(".zip")) {
            lottieView.setAnimationFromUrl(url)
            lottieView.setFailureListener { result: Throwable ->
                Log.e("==FailureListener", result.toString())
                result.printStackTrace()
            }
            lottieView.playAnimation()
        } else {
            // imgW and imgH are whatever setStyle last computed, so they are 0 when the style
            // never gave a size.
            GlideUtils.loadImage(context, url, lottieView, imgW,imgH)
        }
    }

    fun resumeAnimation() {
        // Resumes only when the current background is a zip animation that is not already running;
        // pauseAnimation below mirrors this for a running one.
        if (lottieView != null && !YGUtils.isEmpty(mBackgroundImage) &&
            mBackgroundImage!!.endsWith(".zip") && !lottieView.isAnimating
        ) {
            lottieView.resumeAnimation()
        }
    }

    fun pauseAnimation() {
        if (lottieView != null && !YGUtils.isEmpty(mBackgroundImage) &&
            mBackgroundImage!!.endsWith(".zip") && lottieView.isAnimating
        ) {
            lottieView.pauseAnimation()
        }
    }
}
