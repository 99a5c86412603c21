/*
 * Binds SpikeChildBean items into item_spike_goods_list cells with a rounded picture, the title,
 * the sale price and the market price, which is passed through YGUtils.setTextFlags. The go button
 * and the whole cell both lead to the same navigation to the item's actionUrl.
 */
package com.eldanor.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.SpikeChildBean
import com.eldanor.home.databinding.ItemSpikeGoodsListBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

/**
 * 秒杀商品
 */
class SpikeGoodsAdapter : BaseQuickAdapter<SpikeChildBean, BaseDataBindingHolder<ItemSpikeGoodsListBinding>>(R.layout.item_spike_goods_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemSpikeGoodsListBinding>, item: SpikeChildBean) {
        GlideUtils.loadRoundImageRadius(context, item.image, holder.itemView.findViewById(R.id.iv_img), 8)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(item.salePrice, 20, 14, false)
        holder.itemView.findViewById<TextView>(R.id.tv_price_1).text = NumberUtil.toPriceCny(item.marketPrice, false)
        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.tv_price_1))
        holder.itemView.findViewById<TextView>(R.id.tv_go).setOnClickListener { YGRouterManager.getInstance(context).navigateUrl(item.actionUrl) }
        // Forwarding to performClick keeps a single navigation path, so changing tv_go's listener
        // also changes what a tap on the cell does.
        holder.itemView.setOnClickListener { holder.itemView.findViewById<TextView>(R.id.tv_go).performClick() }
    }
}
