/*
 * Fills each row of a BaseQuickAdapter list from one SupplierProductRecord: a product image with
 * rounded corners, the name, the sale-count text, the sale price and the market price. Every view
 * is looked up from itemView on each bind rather than read from the data-binding object, and the
 * prices pass through NumberUtil before display.
 */
package com.eldanor.shopping.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.SupplierProductRecord
import com.eldanor.shopping.databinding.ItemSupplierDetailListBinding
import com.eldanor.widget.utils.GlideUtils

class SupplierDetailListAdapter  : BaseQuickAdapter<SupplierProductRecord, BaseDataBindingHolder<ItemSupplierDetailListBinding>>(R.layout.item_supplier_detail_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemSupplierDetailListBinding>, item: SupplierProductRecord) {
        GlideUtils.loadRoundImageRadius(context, item.image, holder.itemView.findViewById<ImageView>(R.id.iv_img), 8)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.goodsName
        holder.itemView.findViewById<TextView>(R.id.tv_sale_num).text = item.saleNumStr
        holder.itemView.findViewById<TextView>(R.id.tv_sale_price).text = NumberUtil.formatMoney(item.salePrice,20,16)
        holder.itemView.findViewById<TextView>(R.id.tv_market_price).text = NumberUtil.toPriceCny(item.marketPrice)
        // The flags are applied again on every bind, after the market-price text has been set, so
        // every recycled row gets them.
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.tv_market_price))
    }

}
