/*
 * Feeds a banner carousel with a mix of image and video slides. The banner library calls
 * getItemViewType, which reads each slide's viewType from the data list. onCreateHolder then
 * inflates the matching layout, and onBindView fills it in. Every bound holder is also stored by
 * position in mVHMap, and getVHMap exposes that map so other code can reach the live image or
 * video views.
 */
package com.eldanor.health.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.R
import com.eldanor.health.ui.detail.view.HeadBannerView
import com.eldanor.lib_util.YGUtils
import com.eldanor.player.view.YGVideoView
import com.eldanor.widget.bean.BannerMultipleBean
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerMultipleTypeAdapter(private var context:Context?,data: MutableList<BannerMultipleBean>?)
    : BannerAdapter<BannerMultipleBean, RecyclerView.ViewHolder>(data) {

    //存放View集合
    private val mVHMap:SparseArray<RecyclerView.ViewHolder> = SparseArray()

    /**
     * Returns the live map itself, not a copy. It is keyed by the position given to onBindView,
     * and SparseArray.append replaces the entry when a position is bound again.
     */
    fun getVHMap(): SparseArray<RecyclerView.ViewHolder> {
        return mVHMap
    }

    /**
     * 创建不同ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the image layout, type 2 the video layout, and any other value falls back to
        // the image layout. For example, viewTypes [1, 2, 5] give image, video, image.
        when (viewType) {
            1 -> {
            val view = BannerUtils.getView(parent, R.layout.banner_image)
            return ImageHolder(view)
        }
            2 -> {
            val view = BannerUtils.getView(parent, R.layout.banner_video)
            return VideoHolder(view)
        }
        }
        val view = BannerUtils.getView(parent, R.layout.banner_image)
        return ImageHolder(view)
    }

    /**
     * 根据类型展示不同页面
     */
    override fun getItemViewType(position: Int): Int {
        // getRealPosition turns the banner's adapter position into an index into mDatas, so the
        // type comes from the slide actually shown.
        return mDatas[getRealPosition(position)].viewType
    }

    /**
     * 对不同ViewHolder赋值
     */
    override fun onBindView(holder: RecyclerView.ViewHolder,
                            data: BannerMultipleBean, position: Int, size: Int) {
        when (holder.itemViewType) {
            1 -> {
            val imageHolder = holder as ImageHolder
            mVHMap.append(position,imageHolder)
            GlideUtils.loadImage(imageHolder.imageView.context, data.imgUrl, imageHolder.imageView)
        }
            2 -> {
            val videoHolder = holder as VideoHolder
            mVHMap.append(position,videoHolder)
            // Video slides need both URLs: imgUrl supplies the thumbnail and videoUrl the stream.
            // If either is null, the holder is stored but left unconfigured.
            if (data.videoUrl != null && data.imgUrl != null) {
                // The player is set up while the view has no URL yet or holds a different one, so
                // a view already holding this URL keeps its existing setup.
                if (YGUtils.isEmpty(videoHolder.videoView.videoUrl) || videoHolder.videoView.videoUrl != data.videoUrl) {
                    // The thumbnail arrives through a Glide callback, so it may be applied after
                    // the rest of this setup has already run.
                    GlideUtils.loadBitmapListener(context, data.imgUrl) { resource -> videoHolder.videoView.setVideoThumb(resource) }
                    videoHolder.videoView.setModeType(0)
                    videoHolder.videoView.addSurfaceCallBack()
                    videoHolder.videoView.videoUrl = data.videoUrl
                    videoHolder.videoView.setListener()
                    // Tapping the cover sets HeadBannerView.toDetail and opens ImageShowActivity
                    // with a copy of the whole slide list and this position. It then detaches the
                    // surface callback added above.
                    videoHolder.videoView.onCoverLayoutOnClick {
                        HeadBannerView.toDetail = true
                        ImageShowActivity.startActivityByVideo(context,ArrayList(mDatas),position)
                        videoHolder.videoView.removeSurfaceCallBack()
                    }
                }
            }
        }
        }
    }

    class ImageHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val imageView:ImageView = itemView.findViewById(R.id.image)
    }

    class VideoHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val videoView:YGVideoView = itemView.findViewById(R.id.videoView)
    }
}
