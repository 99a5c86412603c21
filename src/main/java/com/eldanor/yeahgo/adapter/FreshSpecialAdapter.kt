/*
 * Shows a single special-offer goods card from a list of HomeSpecialGoods. The card has a picture,
 * name, sale and market prices, sale count, a sold-out overlay, and a click that routes by
 * actionUrl.
 */
package com.eldanor.yeahgo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeSpecialGoods
import com.eldanor.yeahgo.databinding.ItemSpecialGoodsBinding

class FreshSpecialAdapter : BaseQuickAdapter<HomeSpecialGoods, BaseDataBindingHolder<ItemSpecialGoodsBinding>>(
    R.layout.item_special_goods
) {

    /**
     * The count is capped at 1, so only the first element of data is ever bound, however many are
     * set. An empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) 1 else 0
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSpecialGoodsBinding>, item: HomeSpecialGoods
    ) {
        GlideUtils.loadImage(context, item.imageUrl, holder.getView<ImageView>(R.id.special_img))
        holder.getView<TextView>(R.id.goods_name_tv).text = item.goodsName
        // The sale price and the market price go through the same formatter with different size
        // arguments (15/10 and 10/10).
        holder.getView<TextView>(R.id.current_price_tv).text =
            NumberUtil.formatMoney(item.salePrice, 15, 10)
        holder.getView<TextView>(R.id.market_price_tv).text =
            NumberUtil.formatMoney(item.marketPrice, 10, 10)
        YGUtils.setTextFlags(holder.getView(R.id.market_price_tv))
        holder.getView<TextView>(R.id.sale_count_tv).text = item.saleNumStr
        // The overlay and status label appear only when stockNum is exactly 0. Both are hidden
        // otherwise, so a recycled view is reset.
        if (item.stockNum == 0) {
            holder.getView<View>(R.id.mark_view).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.special_status_tv).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.mark_view).visibility = View.GONE
            holder.getView<TextView>(R.id.special_status_tv).visibility = View.GONE
        }

        // Navigation goes through YGRouterManager with the item's actionUrl, not through ShopUtil
        // as in the feed adapters.
        holder.itemView.setOnClickListener {
            YGRouterManager.getInstance(context).navigateUrl(item.actionUrl)
        }
    }

}
