/*
 * Binds HomeData items into narrow cells sized so that about 3.5 fit across the screen. The root
 * layout gets a fixed width, the image frame is made square at that width, and the picture inside
 * is made square at a smaller cached size before a rounded image is loaded. Text fields get the
 * title, the formatted sale price and a struck-through market price, whose visibility depends on
 * the price lengths. Both sizes are computed on the first bind from screenWidth, which requires an
 * Activity context.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData

import kotlinx.android.synthetic.main.item_home_inexpensive.view.*
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils

/**
 * 首页'超值'专区
 */
class HomeInexpensiveAdapter : BaseQuickAdapter<HomeData, BaseDataBindingHolder<*>>(R.layout.item_home_inexpensive) {

    // 计算item的宽高
    private val columnFactor = 3.5
    /**
     * Cell width in pixels, 0.0 until the first bind, computed as (screen - dp2px(58f)) / 3.5. For
     * example, 1080 px with dp2px giving 174 yields 906 / 3.5 ≈ 258.86, applied as 258.
     */
    private var itemWidth: Double = 0.toDouble()
    /**
     * Picture side, derived the same way but subtracting dp2px(79f), so it comes out smaller than
     * the frame sized from itemWidth.
     */
    private var imageSize: Double = 0.toDouble()

    override fun convert(holder: BaseDataBindingHolder<*>, item: HomeData) {
        holder.itemView.item_layout.run {
            val adapterContext = this@HomeInexpensiveAdapter.context
            // item_layout's params are cast to RecyclerView.LayoutParams, so it must be the item's
            // root view. Only its width is fixed, and its height stays WRAP_CONTENT.
            val lp = this.layoutParams as RecyclerView.LayoutParams
            if (itemWidth == 0.0)
                itemWidth = ((screenWidth(adapterContext).toFloat() - YGUtils.dp2px(adapterContext, 58f)) / columnFactor).toDouble()

            lp.width = itemWidth.toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

            layoutParams = lp
        }

        holder.itemView.img_layout.run {
            val adapterContext = this@HomeInexpensiveAdapter.context
            val lp = this.layoutParams as LinearLayout.LayoutParams

            if (itemWidth == 0.0)
                itemWidth = ((screenWidth(adapterContext).toFloat() - YGUtils.dp2px(adapterContext, 58f)) / columnFactor).toDouble()

            lp.height = itemWidth.toInt()
            lp.width = lp.height

            layoutParams = lp
        }


        holder.itemView.goods_pic_img.run {
            val adapterContext = this@HomeInexpensiveAdapter.context
            val lp = this.layoutParams as FrameLayout.LayoutParams
            if (imageSize == 0.0)
                imageSize = ((screenWidth(adapterContext).toFloat() - YGUtils.dp2px(adapterContext, 79f)) / columnFactor).toDouble()

            lp.height = imageSize.toInt()
            lp.width = lp.height

            layoutParams = lp
        }

        // The requested load size is screen width / 3.5, not the cached imageSize, and 8 is passed
        // to loadRoundImage alongside it.
        ImageLoader.loadRoundImage(context, item.image, holder.itemView.goods_pic_img, 8, (screenWidth(context) / columnFactor).toInt(), (screenWidth(context) / columnFactor).toInt())
        holder.itemView.goods_name_tv.text = item.title

        holder.itemView.inexpensive_count_tv.text = item.title

        holder.itemView.goods_current_price_tv.text = NumberUtil.formatMoney(item.salePrice, 14, 10, false)

        holder.itemView.goods_origin_price_tv.text = NumberUtil.toPrice(item.marketPrice, false)
        YGUtils.setTextFlags(holder.itemView.goods_origin_price_tv)
        // The market price shows when either formatted price is under 7 characters and hides only
        // when both are 7 or more. Both branches set visibility, so recycled cells are reset.
        if (NumberUtil.toPrice(item.salePrice, false).length < 7 || NumberUtil.toPrice(item.marketPrice, false).length < 7) {
            holder.itemView.goods_origin_price_tv.visibility = View.VISIBLE
        } else {
            holder.itemView.goods_origin_price_tv.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {

        }


    }

    // 屏幕宽度(像素)
    private fun screenWidth(context: Context): Int {
        val activity = context as Activity
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

}
