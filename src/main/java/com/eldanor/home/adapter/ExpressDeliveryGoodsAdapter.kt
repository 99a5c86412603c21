/*
 * Shows ExpressDeliveryGoodsBean products in item_express_delivery_goods rows: a rounded 80dp
 * image, name, description, sales text, sale price and market price. All views are filled through
 * findViewById; the holder's data binding is not set. Tapping a row routes to the item's own
 * actionUrl rather than to a fixed path.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.ExpressDeliveryGoodsBean
import com.eldanor.home.databinding.ItemExpressDeliveryGoodsBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

/**
 * Des：商品 adapter
 */
class ExpressDeliveryGoodsAdapter :
    BaseQuickAdapter<ExpressDeliveryGoodsBean, BaseDataBindingHolder<ItemExpressDeliveryGoodsBinding>>(
        R.layout.item_express_delivery_goods
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemExpressDeliveryGoodsBinding>,
        item: ExpressDeliveryGoodsBean
    ) {
        // The context is cast to Activity for the dp conversion, so a non-Activity context throws
        // ClassCastException.
        GlideUtils.loadRoundImageRadius(
            context, item.imageUrl,
            holder.itemView.findViewById<ImageView>(R.id.cate_third_pic_img), 5,
            WindowUtil.dpToPx(context as Activity, 80f),
            WindowUtil.dpToPx(context as Activity, 80f)
        )
        holder.itemView.findViewById<TextView>(R.id.product_name_tv).text = item.goodsName
        holder.itemView.findViewById<TextView>(R.id.product_desc_tv).text = item.goodsDesc
        // The sales text is shown as the bean provides it, with no formatting here.
        holder.itemView.findViewById<TextView>(R.id.product_sale_tv).text =
            item.goodsSaleNumStr
        (holder.itemView.findViewById<TextView>(R.id.current_price_tv)).text =
            NumberUtil.toPrice(item.salePrice, false)
        (holder.itemView.findViewById<TextView>(R.id.original_price_tv)).text =
            NumberUtil.toPriceCny(item.marketPrice, false)
        // Both price formatters above receive false as their second argument, unlike the
        // single-argument calls in CategoryThirdAdapter.
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.original_price_tv))


        // The listener is replaced on every bind, so a recycled row routes to the URL of the item
        // it currently shows.
        holder.itemView.setOnClickListener {
            YGRouterManager.getInstance(context).navigateUrl(
                item.actionUrl
            )
        }
    }
}
