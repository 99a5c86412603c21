/*
 * Binds each HomeData item into a two-column product cell. The picture is forced square at a width
 * computed once from the screen width, then the image is loaded. Title, subtitle, sale price,
 * struck-through market price and sale count are filled in. The original-price label is hidden
 * when both prices are long, and screenWidth needs the adapter's context to be an Activity.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData

import kotlinx.android.synthetic.main.item_home_hot.view.*
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils

/**
 * 首页'热卖'专区
 */
class HomeHotAdapter : BaseQuickAdapter<HomeData, BaseDataBindingHolder<*>>(R.layout.item_home_hot) {

    // 计算item的宽高
    private val spanCount = 2
    /**
     * Cached cell width in pixels. 0.0 means it has not been computed, so the first convert call
     * fills it and later calls reuse it. For example, a 1080 px screen with dp2px(31f) giving 90
     * yields (1080 - 90) / 2 = 495.0.
     */
    private var itemSize: Double = 0.toDouble()

    override fun convert(holder: BaseDataBindingHolder<*>, item: HomeData) {
        holder.itemView.findViewById<ImageView>(R.id.goods_pic_img).run {
            val adapterContext = this@HomeHotAdapter.context
            // The picture's params are cast to LinearLayout.LayoutParams, so its parent in
            // item_home_hot must be a LinearLayout.
            val lp = this.layoutParams as LinearLayout.LayoutParams

            if (itemSize == 0.0)
                itemSize = (screenWidth(adapterContext).toDouble() - YGUtils.dp2px(adapterContext, 31f)) / spanCount

            lp.width = itemSize.toInt()
            lp.height = lp.width
            layoutParams = lp
        }

        // The image is requested at half the screen width, not at the cached itemSize.
        ImageLoader.loadImage(context, item.image, holder.itemView.goods_pic_img, screenWidth(context) / spanCount, screenWidth(context) / spanCount)

        holder.itemView.goods_name_tv.text = item.title

        holder.itemView.goods_desc_tv.text = item.subtitle

        holder.itemView.tv_price.text = NumberUtil.formatMoney(item.salePrice, 16, 12, false)

        //原价(市场价)
        holder.itemView.tv_origin_price.text = NumberUtil.toPrice(item.marketPrice, false)

        holder.itemView.sale_tv.text = item.saleNumDisplay

        YGUtils.setTextFlags(holder.itemView.tv_origin_price)

        // The market price is hidden only when both formatted prices exceed 8 characters. Both
        // branches set visibility, so a recycled cell is always reset.
        if (NumberUtil.toPrice(item.salePrice, false).length > 8 && NumberUtil.toPrice(item.marketPrice, false).length > 8) {
            holder.itemView.tv_origin_price.visibility = View.GONE
        } else {
            holder.itemView.tv_origin_price.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {

        }

    }

    // 屏幕宽度(像素)
    private fun screenWidth(context: Context): Int {
        // Throws ClassCastException if the adapter's context is not an Activity.
        val activity = context as Activity
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
}
