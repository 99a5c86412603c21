/*
 * Supplies ViewPager pages for a mixed list of BannerMultipleBean entries. A viewType of 1 gives a
 * zoomable PhotoView, and any other value inflates a video layout driven by YGVideoView. Each
 * created page is recorded in containers by position. Only the page whose position equals the
 * constructor's position starts playback when it is created. destroyItem leaves pages attached and
 * keeps their entries in containers.
 */
package com.eldanor.widget.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.eldanor.lib_util.WindowUtil
import com.eldanor.player.view.YGVideoView
import com.eldanor.widget.bean.BannerMultipleBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R

/**
 *图片播放和视频播放的适配器
 */
class VideoPagerAdapter(
    private val context: Context,
    private var imgList: List<BannerMultipleBean>,
    position: Int
) : PagerAdapter() {
    interface OnClickListener {
        fun onItem()
        fun onLongItem(res: String)
    }

    private var onClickListener: OnClickListener? = null
    /**
     * Maps each position to the PhotoView or YGVideoView for that page; for videos it holds the
     * inner player, not the inflated root that instantiateItem returns.
     */
    var containers: HashMap<Int, View> = HashMap()
    /**
     * Set once from the constructor; nothing here updates it as pages change.
     */
    private var currentPosition: Int = position

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (imgList[position].viewType == 1) {
            val photoView = PhotoView(context)
            // The image is requested as a square of the display width, for example 1080 by 1080;
            // this cast throws if context is not an Activity.
            val width = WindowUtil.getDisplay(context as Activity).width
            GlideUtils.loadImage(context, imgList[position].imgUrl, photoView, width, width)
            photoView.setOnClickListener {
                onClickListener?.onItem()
            }
            photoView.setOnLongClickListener {
                // Throws if the entry has no imgUrl.
                onClickListener?.onLongItem(imgList[position].imgUrl!!)
                false
            }
            container.addView(photoView)
            containers[position] = photoView
            return photoView
        } else {
            val bean = imgList[position]
            // Inflated without a parent, then attached by hand on the next line.
            val view = LayoutInflater.from(context).inflate(R.layout.image_show_video, null, false)
            container.addView(view)
            val videoView: YGVideoView = view.findViewById(R.id.videoView)
            val iv_back: ImageView = view.findViewById(R.id.iv_back)
            iv_back.setOnClickListener {
                if (context is Activity) {
                    context.finish()
                }
            }
            videoView.setModeType(1)
            videoView.addSurfaceCallBack()
            videoView.videoUrl = bean.videoUrl
            videoView.setListener()
            GlideUtils.loadBitmapListener(context, bean.imgUrl) { res -> videoView.setVideoThumb(res) }
            videoView.onGestureViewOnClick {
                videoView.showHideControl()
            }
            containers[position] = videoView
            // For example, if the adapter is built with position 2, only page 2 calls resume,
            // whenever the pager creates it.
            if (position == currentPosition) {
                videoView.resume()
            }
            return view
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

}
