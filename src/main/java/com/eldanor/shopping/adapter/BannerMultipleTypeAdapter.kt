/*
 * Binds a banner carousel that mixes image and video slides, choosing the layout from each item's
 * viewType (1 is image, 2 is video). Image slides load a square picture sized from the screen
 * width. Video slides are set up with a thumbnail, surface callback, listener and a cover tap that
 * opens the full-screen viewer. Every bound holder is recorded by position in mVHMap, which
 * getVHMap exposes to callers outside the adapter.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.player.view.YGVideoView
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.widget.bean.BannerMultipleBean
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * 利用BannerAdapter实现多布局
 */
class BannerMultipleTypeAdapter(
    private var context: Context?, dataList: List<BannerMultipleBean>?
) : BannerAdapter<BannerMultipleBean, RecyclerView.ViewHolder>(dataList) {
    /**
     * Holders are keyed by bind position. Rebinding the same position replaces the entry, so the
     * map keeps the most recent holder for each position.
     */
    val mVHMap = SparseArray<RecyclerView.ViewHolder>()



    /**
     * Any view type other than 2 gets the image layout, but onBindView only fills types 1 and 2.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> return ImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
            2 -> return VideoHolder(BannerUtils.getView(parent, R.layout.banner_video))
            else -> return ImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
        }
    }

    /**
     * Converts the adapter position with getRealPosition before indexing mDatas, so the type
     * matches the item actually shown.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[getRealPosition(position)].viewType
    }


    override fun onBindView(
        holder: RecyclerView.ViewHolder, data: BannerMultipleBean, position: Int, size: Int
    ) {
        when (holder.itemViewType) {
            1 ->  {
                var imgH: ImageHolder = holder as ImageHolder
                mVHMap.append(position, imgH);

                var width = 0
                var height = 0
                // The side is 80% of the display width, so 1080 px gives 864 x 864. The cast
                // requires context to be an Activity.
                width = (WindowUtil.getDisplay(context as Activity).width * 0.8).toInt()
                height = width
                GlideUtils.loadImage(imgH.imageView.context, data.imgUrl, imgH.imageView, width,height)

            }
            2 ->  {
                var vfH: VideoHolder = holder as VideoHolder
                mVHMap.append(position, vfH)
                // Setup runs only when the view's video URL differs from this item's, so rebinding
                // a holder to the same video leaves its player as it is.
                if(data.videoUrl != null && data.imgUrl != null &&  vfH.videoView.videoUrl != data.videoUrl){
                    // The thumbnail is applied only once the bitmap is delivered to this callback,
                    // not directly here.
                    GlideUtils.loadBitmapListener(context, data.imgUrl) {
                        holder.videoView.setVideoThumb(it)
                    }
                    vfH.videoView.setModeType(0)
                    vfH.videoView.addSurfaceCallBack()
                    vfH.videoView.videoUrl = data.videoUrl
                    vfH.videoView.setListener()
                    // Tapping the cover sets HeadBannerView.toDetail and opens ImageShowActivity
                    // on a copy of all banner items at this position. It then detaches the surface
                    // callback added above.
                    vfH.videoView.onCoverLayoutOnClick {
                        HeadBannerView.toDetail = true
                        ImageShowActivity.startActivityByVideo(context, ArrayList(mDatas), position)
                        holder.videoView.removeSurfaceCallBack()
                    }
                }
            }else ->{

        }

        }

    }

    fun getVHMap(): SparseArray<RecyclerView.ViewHolder> {
        return mVHMap
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.image)
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: YGVideoView = itemView.findViewById<YGVideoView>(R.id.videoView)
    }

}
