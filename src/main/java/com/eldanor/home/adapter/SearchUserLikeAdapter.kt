/*
 * Binds GoodsLikeChildBean items into rows of liked goods, showing a rounded image, name, sale
 * price, struck-through market price and sales text. Tapping a row opens the goods detail page
 * built by ShopUtil. Unlike the other search adapters, it sets every field directly on the views
 * rather than through the data-binding item.
 */
package com.eldanor.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.databinding.ItemUserLikeBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.utils.GlideUtils

class SearchUserLikeAdapter : BaseQuickAdapter<GoodsLikeChildBean, BaseDataBindingHolder<ItemUserLikeBinding>>(
    R.layout.item_user_like) {
    override fun convert(holder: BaseDataBindingHolder<ItemUserLikeBinding>, item: GoodsLikeChildBean) {
        GlideUtils.loadRoundImageRadius(context,
            item.goodsImageUrl,
            holder.itemView.findViewById<ImageView>(R.id.goods_img),
            8)
        holder.itemView.findViewById<TextView>(R.id.product_name_tv).text = item.goodsName
        // The description view is always cleared, so recycled rows never show stale text.
        holder.itemView.findViewById<TextView>(R.id.product_desc_tv).text = ""
        holder.itemView.findViewById<TextView>(R.id.current_price_tv).text =
            NumberUtil.formatMoneyM(item.goodsSaleMinPrice, 16, 12, false)
        holder.itemView.findViewById<TextView>(R.id.original_price_tv).text =
            NumberUtil.toPriceCny(item.goodsMarketPrice, false)
        holder.itemView.findViewById<TextView>(R.id.sale_count).text = item.goodsSaleNumStr
        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.original_price_tv))
        // The divider line is hidden only when adapterPosition equals data.size. Positions count
        // from zero, so this matches the last data row only when one item, such as a header, sits
        // in front of the data.
        if (holder.adapterPosition == data.size) {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            // The minimum buy count is passed as 0, and activityId and objectId are converted to
            // strings from the bean's own types.
            val bundle = ShopUtil.setShopDetailData(item.id,
                item.defaultSkuId,
                item.orderType,
                0,
                item.activityId.toString(),
                item.objectId.toString())
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }

    }
}
