/*
 * Shows group-buy goods as tiles with a square image sized so two fit across the screen, plus the
 * name, sales text, activity price and market price. The tile side is computed once from the
 * display width and cached in itemHeight, so every later bind reuses it. The adapter's context
 * must be an Activity for that measurement.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GroupGoodsList
import com.eldanor.shopping.databinding.ItemGroupGoodsBinding
import com.eldanor.widget.utils.GlideUtils

class GroupGoodsAdapter : BaseQuickAdapter<GroupGoodsList, BaseDataBindingHolder<ItemGroupGoodsBinding>>(R.layout.item_group_goods) {
    /**
     * Side length in pixels of the square image; 0.0 means it has not been computed yet.
     */
    var itemHeight: Double = 0.0
    override fun convert(holder: BaseDataBindingHolder<ItemGroupGoodsBinding>, item: GroupGoodsList) {
        val iv = holder.itemView.findViewById<ImageView>(R.id.iv_img)
        // Replaces the image's layout params on each bind with a square of the cached side.
        iv.layoutParams = getItemLayoutParams(this.context)
        GlideUtils.loadImage(this.context, item.imageUrl, holder.itemView.findViewById<ImageView>(R.id.iv_img))
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.goodsName
        holder.itemView.findViewById<TextView>(R.id.tv_saleStr).text = item.goodsSaleNumStr
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(item.activityPrice, 16,12)
        holder.itemView.findViewById<TextView>(R.id.tv_market).text = NumberUtil.toPriceCny(item.marketPrice)
        val tvMarket = holder.itemView.findViewById<TextView>(R.id.tv_market)
        YGUtils.setTextFlags(tvMarket)

    }

    private fun getItemLayoutParams(context: Context): LinearLayout.LayoutParams {
        if (itemHeight == 0.0) {
            // Screen width minus 32dp, halved. On a 1080px screen at density 3 that is (1080 − 96)
            // / 2 = 492px.
            itemHeight = (WindowUtil.getDisplay(context as Activity).width.toDouble() - YGUtils.dp2px(context, 16 * 2f) ) /2
        }
        return LinearLayout.LayoutParams(itemHeight.toInt(), itemHeight.toInt())
    }



}
