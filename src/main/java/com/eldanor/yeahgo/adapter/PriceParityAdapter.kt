/*
 * Binds each HomeData item into a fixed-size price-comparison cell. The cell's width is a quarter
 * of the screen width minus 64dp, and its height keeps a 78:120 ratio. Both sizes are worked out
 * on the first bind and cached in itemSize and itemHeight. Each bind then sizes the cell and a
 * square picture, loads the image, picks a rate badge or a preferential label from the price
 * comparison, and formats the prices.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import kotlinx.android.synthetic.main.item_price_parity.view.*
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.YGUtils

class PriceParityAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_price_parity) {

    /**
     * Public, so a caller can preset it. Measuring only happens while either this or itemHeight is
     * still zero.
     */
    var itemSize = 0.0
    var itemHeight = 0.0
    private val spanCount = 4

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Throws ClassCastException for any item that is not HomeData.
        item as HomeData

        val item_layout = holder.itemView.item_layout
        val layoutParams = item_layout.layoutParams as FrameLayout.LayoutParams

        if (itemSize == 0.0 || itemHeight == 0.0) {
            val metric = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metric)
            // Example: width 1080px at density 3, where 64dp is 192px, gives (1080 - 192) / 4 =
            // 222.0.
            itemSize = (metric.widthPixels - StringUtils.dp2px(context, 64f).toDouble()) / spanCount
            // Continuing that example: 120 * 222 / 78 ≈ 341.5, truncated to 341 when applied.
            itemHeight = 120 * itemSize  / 78
        }

        layoutParams.width = (itemSize).toInt()
        layoutParams.height = (itemHeight).toInt()
        item_layout.setLayoutParams(layoutParams)

        val goodsPicLayoutParams =
            holder.itemView.goods_pic_img.layoutParams as LinearLayout.LayoutParams

        if (itemSize == 0.0 || itemHeight == 0.0) {
            val metric = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metric)
            itemSize = (metric.widthPixels - StringUtils.dp2px(context, 64f).toDouble()) / spanCount
        }
        goodsPicLayoutParams.height = (itemSize).toInt()
        goodsPicLayoutParams.width = (itemSize).toInt()
        holder.itemView.goods_pic_img.layoutParams = goodsPicLayoutParams

        // The requested load size is a full quarter of the screen width, not itemSize, so the
        // decode size is slightly larger than the displayed square.
        ImageLoader.loadImage(
            context, item.image, holder.itemView.goods_pic_img,
            DisplayMetrics().also { (context as Activity).windowManager.defaultDisplay.getMetrics(it) }.widthPixels / spanCount,
            DisplayMetrics().also { (context as Activity).windowManager.defaultDisplay.getMetrics(it) }.widthPixels / spanCount
        )

        // Visibility is set in both branches because recycled holders keep the previous item's
        // state. Equal prices fall through to the rate branch.
        if (item.salePrice > item.averagePrice) {//售价大于比价
            holder.itemView.contest_rate_layout.visibility = View.GONE
            holder.itemView.selectio_preferential_tv.visibility = View.VISIBLE

        } else {
            holder.itemView.contest_rate_layout.visibility = View.VISIBLE
            holder.itemView.selectio_preferential_tv.visibility = View.GONE
            // Example: a goodsContestRate of 15 shows as "15%".
            holder.itemView.contest_rate_tv.text = StringBuilder().append(item.goodsContestRate)
                .append('%').toString()
        }
        holder.itemView.sale_price_tv.text = NumberUtil.toPrice(item.salePrice, false)
        holder.itemView.market_price_tv.text = NumberUtil.toPrice(item.marketPrice, false)
        // The market price is hidden only when both formatted strings reach six characters; if
        // either one is shorter, it stays visible.
        if (NumberUtil.toPrice(item.salePrice, false).length >= 6 && NumberUtil.toPrice(item.marketPrice, false).length >= 6) {
            holder.itemView.market_price_tv.visibility = View.GONE
        } else {
            holder.itemView.market_price_tv.visibility = View.VISIBLE
        }
        YGUtils.setTextFlags(holder.itemView.market_price_tv)

        holder.itemView.setOnClickListener {
        }

    }
}
