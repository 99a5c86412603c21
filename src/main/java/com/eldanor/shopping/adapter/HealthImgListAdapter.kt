/*
 * Shows a row of health image thumbnails, each a rounded square whose side comes from the screen
 * width so four fit beside a 95dp allowance. Every bind measures the display again and sizes the
 * item's layout params. It also sets a click that opens ImageShowActivity with the whole list at
 * the tapped position.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ItemHealthImgBinding
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils

class HealthImgListAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemHealthImgBinding>>(R.layout.item_health_img) {

    var screenWidth = 0

    override fun convert(holder: BaseDataBindingHolder<ItemHealthImgBinding>, item: String) {
        GlideUtils.loadRoundImageRadius(context, item, holder.itemView.findViewById<ImageView>(R.id.iv_health_img), 4,200,200)

        val layoutParams = holder.itemView.findViewById<ImageView>(R.id.iv_health_img).layoutParams
        screenWidth = WindowUtil.getDisplay(context).width
        // Example: a 1080px screen at density 3 gives (1080 − 285) / 4 = 198.75, truncated to
        // 198px.
        var width  = (screenWidth.toFloat()-WindowUtil.dip2px(context, 95f)).toDouble()/4.0
        val params = layoutParams as RecyclerView.LayoutParams?
        if (width > 0){
            params?.apply {
                this.width = width.toInt()
                height = width.toInt()
                // The last item gets no right margin; every other item is spaced by 15dp.
                rightMargin = if (holder.layoutPosition == data.size-1){
                    0
                }else{
                    WindowUtil.dip2px(context, 15f)
                }
            }
        }
        else
            params?.rightMargin = WindowUtil.dip2px(context, 15f)
        holder.itemView.findViewById<ImageView>(R.id.iv_health_img).layoutParams = params
        holder.itemView.findViewById<ImageView>(R.id.iv_health_img).setOnClickListener {
            setOnItemClick(
                it,
                holder.layoutPosition
            )
        }
    }
    override fun setOnItemClick(v: View, position: Int) {
        // Passes the adapter's own data list to the viewer; a null list opens nothing.
        val dataList = data as ArrayList<String>?
        if (dataList!=null)
            ImageShowActivity.startActivity(context,dataList , position)
    }




}
