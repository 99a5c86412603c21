/*
 * Binds category grid cells from HomeData: it loads the image, sizes the icon square from the
 * screen width, shows the title and attaches a CategoryClickListener holding the item.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.YGUtils

class CategoryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_category) {

    private val spanCount = 5

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as HomeData
        val pic = bean.image
        val imgIcon = holder.itemView.findViewById<ImageView>(R.id.category_pic_img)
        // The adapter's context must be an Activity, or the cast below throws ClassCastException;
        // screen metrics are read again on every bind.
        val c: Context = context
        val metrics = DisplayMetrics()
        (c as Activity).getWindowManager().getDefaultDisplay().getMetrics(metrics)
        // The image is requested at one fifth of the screen width per side, matching spanCount.
        ImageLoader.loadImage(
            context, pic, imgIcon, metrics.widthPixels / spanCount, metrics.widthPixels / spanCount
        )
        // 图标边长为屏宽扣除 84dp 后五等分
        val iconSize = (metrics.widthPixels - StringUtils.dp2px(c, 84f)) / 5
        // On a 1080-pixel screen where 84dp is 252 pixels, the side is (1080 - 252) / 5 = 165
        // after integer division.
        imgIcon.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
        val tvName = holder.itemView.findViewById<TextView>(R.id.category_name_tv)
        tvName.text = bean.title

        holder.itemView.setOnClickListener(CategoryClickListener(this@CategoryAdapter, bean))
    }
}
