/*
 * Binds one IntensiveListBean to a nearby-goods row with image, title, sales count, address,
 * distance, sale price and market price. Every value is written on every bind, so no text is left
 * over from a recycled row. The market price view gets its text flags set after its text is
 * assigned.
 */
package com.eldanor.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.databinding.ItemIntensiveNearByBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class IntensiveNearByAdapter :
    BaseQuickAdapter<IntensiveListBean, BaseDataBindingHolder<ItemIntensiveNearByBinding>>
        (R.layout.item_intensive_near_by) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemIntensiveNearByBinding>,
        item: IntensiveListBean
    ) {
        // Loads the item's imageUrl, not goodsImageUrl as the other adapters do, with radius 8 and
        // a 200 by 200 size.
        GlideUtils.loadRoundImageRadius(
            context, item.imageUrl, holder.itemView.findViewById(R.id.iv_img), 8,
            200, 200
        )
        holder.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = item.goodsName
        }
        holder.itemView.findViewById<TextView>(R.id.tv_saleNum).apply {
            text = item.saleNumStr
        }
        holder.itemView.findViewById<TextView>(R.id.tv_address).apply {
            text = item.showAddress
        }
        holder.itemView.findViewById<TextView>(R.id.tv_km).apply {
            // distanceUnit is put straight after the fixed label and is not reformatted, so any
            // unit text it carries shows as it is.
            text = "距离${item.distanceUnit}"
        }
        holder.itemView.findViewById<TextView>(R.id.tv_price).apply {
            // The trailing false is passed on to formatMoneyM as it stands, with 18 and 14 as the
            // other format arguments.
            text = NumberUtil.formatMoneyM(
                item.salePrice,
                18,
                14,
                false
            )
        }
        holder.itemView.findViewById<TextView>(R.id.tv_price_1).apply {
            text = NumberUtil.toPriceCny(
                item.marketPrice, false
            )
        }
        // Flags are set on the market price on every bind. Rows are recycled, and this keeps the
        // flag on each of them.
        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.tv_price_1))
    }
}
