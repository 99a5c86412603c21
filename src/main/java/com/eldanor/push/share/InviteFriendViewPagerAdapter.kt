/*
 * Builds ViewPager pages that show one invite poster per list entry, each with a QR box laid over
 * the poster. setData swaps the list, platform and link together and requests a refresh. Since
 * getItemPosition reports every page as gone, the pager then rebuilds each page through
 * instantiateItem, which sizes the poster and QR box, starts the image load and fills the QR box
 * from mQrLink.
 */
package com.eldanor.push.share

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.R
import com.eldanor.widget.bean.InvitedFriendPoster
import com.eldanor.widget.utils.GlideUtils
import com.wang.avi.AVLoadingIndicatorView

class InviteFriendViewPagerAdapter(
    context: Context,
    poserList: List<InvitedFriendPoster>,
    platform: Int,
    qrLink: String?
) : PagerAdapter() {
    /**
     * Nullable, so getCount treats null as an empty pager.
     */
    private var mPosterPic: List<InvitedFriendPoster>? = poserList
    var mContext: Context? = context
    private var mPlatform = platform
    private var mQrLink: String? = qrLink

    fun setData(poserList: List<InvitedFriendPoster>, platform: Int, qrLink: String?) {
        this.mPosterPic = poserList
        this.mPlatform = platform
        this.mQrLink = qrLink
        this.notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view=View.inflate(container.context, R.layout.item_invite_friend_view_pager, null)
        try {
            // A null list or missing entry throws here; the catch then returns the inflated view
            // without adding it to the container.
            val poster = this.mPosterPic?.get(position)!!
            val layout = view.findViewById<ConstraintLayout>(R.id.item_layout)
            val image = view.findViewById<ImageView>(R.id.post_img)
            val qrImage = view.findViewById<ImageView>(R.id.qr_img)
            val avi = view.findViewById<AVLoadingIndicatorView>(R.id.post_loading)
            val scale: Float
            // Example: with a 1080 px wide screen, displayWidth is 723.6. With a 1000×1500
            // bgImage, displayHeight is 1085.4 and scale is 0.7236, so a relativeX of 100 becomes
            // a left margin of 72.
            if (poster.bgImage != null && poster.compositeXY != null) {
                // The poster takes 67% of the screen width
                val displayWidth =
                    WindowUtil.getDisplay(mContext as Activity).width * 0.67f
                val displayHeight = poster.bgImage!!.height * displayWidth / poster.bgImage!!.width

                val params = layout.layoutParams as ConstraintLayout.LayoutParams
                params.width = displayWidth.toInt()
                params.height = displayHeight.toInt()
                layout.layoutParams = params

                scale = displayWidth / poster.bgImage!!.width

                val qrParams = qrImage.layoutParams as ConstraintLayout.LayoutParams
                qrParams.leftMargin = (scale * poster.compositeXY!!.relativeX).toInt()
                qrParams.topMargin = (scale * poster.compositeXY!!.relativeY).toInt()
                qrParams.width = (scale * poster.compositeXY!!.qrcodeWidth).toInt()
                qrParams.height = (scale * poster.compositeXY!!.qrcodeHeight).toInt()
                qrImage.layoutParams = qrParams
            } else {
                scale = 1f
            }
            // The spinner stays visible until Glide reports either success or failure.
            avi.show()
            GlideUtils.loadImageListener(
                mContext,
                poster.image,
                image,
                0,
                0,
                R.drawable.ic_default_square,
                object : GlideUtils.GlideRequestListener {
                    override fun onLoadFailed() {
                        avi.hide()
                        avi.visibility = View.GONE
                    }

                    override fun onResourceReady() {
                        avi.hide()
                        avi.visibility = View.GONE
                    }
                })
            // Platform 0 loads mQrLink as an image. Other platforms encode it into a QR bitmap
            // sized to the scaled box. With no compositeXY, qrImage is left unset.
            if (mPlatform == 0) {
                GlideUtils.loadCircleImage(
                    mContext,
                    mQrLink,
                    qrImage
                )
            } else {
                if (poster.compositeXY != null)
                    qrImage.setImageBitmap(
                        YGUtils.createQRImage(
                            mQrLink, (scale * poster.compositeXY!!.qrcodeWidth).toInt(),
                            (scale * poster.compositeXY!!.qrcodeHeight).toInt()
                        )
                    )
            }

            // Only reached when every step above succeeded.
            container.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == `object`
    }

    override fun getCount(): Int {
        return if (mPosterPic == null) 0 else mPosterPic!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and recreate every page after
        // notifyDataSetChanged, so pages already on screen pick up the new platform and link.
        return POSITION_NONE
    }
}
