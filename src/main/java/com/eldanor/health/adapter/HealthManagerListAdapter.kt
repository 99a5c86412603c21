/*
 * Binds one product row: name, description, a rounded image, the sale price formatted by
 * NumberUtil.formatMoney, the market price, and a divider line that is hidden on the last row.
 */
package com.eldanor.health.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.HealthCardBeanItem
import com.eldanor.health.databinding.ItemHealthManagerListBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class HealthManagerListAdapter: BaseQuickAdapter<HealthCardBeanItem, BaseDataBindingHolder<ItemHealthManagerListBinding>>(
    R.layout.item_health_manager_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthManagerListBinding>,
                         item: HealthCardBeanItem) {
        holder.setText(R.id.tv_name,item.goodsName)
        holder.setText(R.id.tv_desc,item.goodsDesc)
        GlideUtils.loadRoundImageRadius(context,item.imageUrl,holder.itemView.findViewById(R.id.iv_img),8,200,200)
        holder.itemView.findViewById<TextView>(R.id.tv_sale_price).text =
            NumberUtil.formatMoney(item.salePrice, 20, 14, false)
        holder.itemView.findViewById<TextView>(R.id.tv_market_price).text =
            NumberUtil.toPriceCny(item.marketPrice,false)
        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.tv_market_price))
        // Only the row whose adapter position equals data.size - 1 hides the divider. With 4 items
        // that is position 3, and every other row shows it again, so recycled rows are reset.
        if ((holder.adapterPosition) == data.size - 1) {
            holder.setVisible(R.id.line,false)
        }else {
            holder.setVisible(R.id.line,true)
        }
    }

}
