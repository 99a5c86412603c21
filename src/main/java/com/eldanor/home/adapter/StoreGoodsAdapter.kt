/*
 * Binds store goods into square image cells and opens the goods detail page when a cell is tapped.
 * convert first sizes the image through getItemLayoutParams, then loads it with GlideUtils and
 * fills the name, price and sales text. Its click listener packs the item's ids as strings into a
 * Bundle for the "/shopping/detail" route. The cell side is computed once and cached in
 * itemHeight, so all rows share one size.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.HStoreGoodsBean
import com.eldanor.home.databinding.ItemFreshStoreGoodsBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

class StoreGoodsAdapter :
    BaseQuickAdapter<HStoreGoodsBean, BaseDataBindingHolder<ItemFreshStoreGoodsBinding>>(
        R.layout.item_fresh_store_goods, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemFreshStoreGoodsBinding>, item: HStoreGoodsBean) {
        holder.itemView.findViewById<ImageView>(R.id.result_goods_img).layoutParams = getItemLayoutParams(context)
        GlideUtils.loadImage(
            context,
            item.goodsImageUrl,
            holder.itemView.findViewById<ImageView>(R.id.result_goods_img))
        holder.itemView.findViewById<TextView>(R.id.result_goods_name_tv).text = item.goodsName
        holder.itemView.findViewById<TextView>(R.id.result_goods_price_tv).text = NumberUtil.formatMoney(
            item.salePrice, 18, 12)
        holder.itemView.findViewById<TextView>(R.id.sale_tv).text = item.saleNum
        // The values are read at tap time from the item bound here, and each id is written as a
        // String, so numeric ids arrive as text.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("spuId", "${item.spuId}")
            bundle.putString("skuId", "${item.skuId}")
            bundle.putString("orderType", "${item.orderType}")
            bundle.putString("activityId", item.activityId.toString())
            bundle.putString("objectId", item.objectId)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }
    }

    /**
     * item大小自封闭
     */
    var itemHeight = 0.0 //item 高度
    /**
     * The adapter's context must be an Activity, or the cast throws. The side is (screen width −
     * 32dp) / 2; for example, 1080 px at density 3 gives (1080 − 96) / 2 = 492, a 492×492 px
     * image.
     */
    private fun getItemLayoutParams(context: Context): LinearLayout.LayoutParams {
        // 0.0 marks a size not yet computed; once set it is never recalculated, so a later change
        // in screen width does not resize the cells.
        if (itemHeight == 0.0) {
            itemHeight =
                (WindowUtil.getDisplay(context as Activity).width.toDouble() - YGUtils.dp2px(context, 32f)) / 2.0
        }
        return LinearLayout.LayoutParams(itemHeight.toInt(), itemHeight.toInt())
    }
}
