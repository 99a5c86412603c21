/*
 * Binds each HomeData item into a product card with a square picture whose side is half the screen
 * width minus 34dp. That side is measured on the first bind and cached in itemSize for all later
 * binds. Each bind sizes the picture, loads the image, and fills the title, the optional subtitle,
 * the formatted sale price, the sales count and the struck market price.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import kotlinx.android.synthetic.main.item_shose_home.view.*
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.YGUtils

class ShopHomeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_shose_home) {

    var itemSize = 0.0
    private val spanCount = 2

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any non-HomeData item throws ClassCastException here.
        item as HomeData

        val goodsPicLayoutParams = holder.itemView.hot_goods_pic_img.layoutParams as LinearLayout.LayoutParams

        if (itemSize == 0.0) {
            val metric = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metric)
            // Example: width 1080px at density 3, where 34dp is 102px, gives (1080 - 102) / 2 =
            // 489.0.
            itemSize = (metric.widthPixels - StringUtils.dp2px(context, 34f).toDouble()) / spanCount
        }

        goodsPicLayoutParams.height = (itemSize).toInt()
        goodsPicLayoutParams.width = (itemSize).toInt()
        holder.itemView.hot_goods_pic_img.layoutParams = goodsPicLayoutParams

        // The load size is half the full screen width, a little larger than the displayed square.
        ImageLoader.loadImage(context, item.image, holder.itemView.hot_goods_pic_img,
            DisplayMetrics().also { (context as Activity).windowManager.defaultDisplay.getMetrics(it) }.widthPixels / spanCount,
            DisplayMetrics().also { (context as Activity).windowManager.defaultDisplay.getMetrics(it) }.widthPixels / spanCount)

        holder.itemView.hot_goods_name_tv.text =item.title

        // Both branches set visibility so a recycled holder does not keep a hidden or stale
        // subtitle. A null or empty subtitle hides the view.
        if (item.subtitle.isNullOrEmpty()){
            holder.itemView.hot_goods_desc_tv.visibility = View.GONE
        }else{
            holder.itemView.hot_goods_desc_tv.visibility = View.VISIBLE
            holder.itemView.hot_goods_desc_tv.text = item.subtitle
        }
        holder.itemView.hot_goods_price_tv.text = NumberUtil.formatMoney(item.salePrice, 14,10, false)
        holder.itemView.hot_goods_sale_tv.text = item.saleNumDisplay.toString()
        // Formatted with the same toPrice call that the price-comparison cell uses for its market
        // price.
        holder.itemView.tv_origin_price.text = NumberUtil.toPrice(item.marketPrice, false)

        YGUtils.setTextFlags(holder.itemView.tv_origin_price)

        holder.itemView.setOnClickListener {
        }
    }
}
