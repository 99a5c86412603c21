/*
 * Binds image URL strings to ImageViews and loads each image through Glide. Once the image loads,
 * the view width is set to the screen width minus 20dp and the height is scaled to keep the
 * image's aspect ratio. A tag holding the URL lets the callback skip a view that was rebound to
 * another item while the image was loading.
 */
package com.eldanor.health.ui.largehealth

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.health.R
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils

class HealthStoreImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_health_store_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        val displayWidth = WindowUtil.getDisplay(context).width
        // Records which URL this recycled view is currently showing.
        img.setTag(R.id.iv_img, item)
        GlideUtils.loadImageListener(
            context,
            item, -1, -1
        ) { resource ->
            resource ?: return@loadImageListener
            // The view now shows a different item, so this late result is dropped.
            if (img.getTag(R.id.iv_img) != item) return@loadImageListener
            val imageHeight = resource.minimumHeight
            val imageWidth = resource.minimumWidth
            val imgMaxWidth = displayWidth - WindowUtil.dip2px(context, 20f)
            // For example, a 1080px screen at density 3 gives 1080 - 60 = 1020px, and a 500x250
            // drawable gives a height of 1020 * 250 / 500 = 510px.
            val imgMaxHeight =
                (imgMaxWidth.toFloat() * imageHeight.toFloat() / imageWidth.toFloat()).toFloat()
            img.getLayoutParams().width = imgMaxWidth
            img.getLayoutParams().height = imgMaxHeight.toInt()
            img.setImageDrawable(resource)
        }
    }
}
