/*
 * Shows each String URL as a photo cell whose height comes from the screen width split into
 * spanCount columns, then loads the image and forwards taps with the full URL list. Cell height is
 * computed once and cached in itemHeight. The adapter's context must be an Activity for both
 * measurements, since the casts throw otherwise.
 */
package com.eldanor.community.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import kotlinx.android.synthetic.main.item_photo_wall.view.*

class PhotoWallAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_photo_wall) {

    var listener: PhotoClickListener? = null

    private val spanCount = 3

    // Zero means not yet measured; the first convert fills it and later binds reuse it.
    private var itemHeight = 0.0

    interface PhotoClickListener {
        fun onPhotoClick(view: ImageView, position: Int, photos: List<String>)
    }

    override fun convert(viewHolder: BaseViewHolder, item: Any) {
        val holder = viewHolder
        val url = item as String
        val imgView = holder.itemView.photo_wall_img
        val params = imgView.layoutParams as RecyclerView.LayoutParams
        if (itemHeight == 0.0) {
            val activity = context as Activity
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            // Example: on a 1080-pixel-wide screen where dp2px returns 102, (1080 - 102) / 3 =
            // 326.0, so each cell is 326 pixels tall.
            itemHeight = ((dm.widthPixels - StringUtils.dp2px(context, 34f)).toDouble()) / spanCount.toDouble()
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = itemHeight.toInt()
        imgView.layoutParams = params
        val thumbMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(thumbMetrics)
        // The load size is the full width over spanCount using integer division, e.g. 1080 / 3 =
        // 360 pixels for both sides.
        ImageLoader.loadImage(context, url, holder.itemView.photo_wall_img, thumbMetrics.widthPixels / spanCount, thumbMetrics.widthPixels / spanCount)
        holder.itemView.photo_wall_img.setOnClickListener {
            if (listener != null) {
                listener!!.onPhotoClick(holder.itemView.photo_wall_img, holder.adapterPosition, this.data as List<String>)
            }
        }
    }
}
