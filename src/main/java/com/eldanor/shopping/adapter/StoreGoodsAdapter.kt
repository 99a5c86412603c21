/*
 * Renders each StoreGoodsBean into an item_store_goods row and makes the row open the goods detail
 * route. For every bound row, convert loads the image with GlideUtils and sets the name, the
 * NumberUtil-formatted sale price and the sale count. It then installs a click listener that packs
 * the item's identifiers into a Bundle and navigates through YGRouterManager to /shopping/detail.
 */
package com.eldanor.shopping.adapter

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.StoreGoodsBean
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

class StoreGoodsAdapter : BaseQuickAdapter<StoreGoodsBean, BaseDataBindingHolder<*>>(R.layout.item_store_goods) {

    override fun convert(holder: BaseDataBindingHolder<*>, item: StoreGoodsBean) {
        val goodsBinding = holder
        item.let {
            GlideUtils.loadImage(context, it.goodsImageUrl,
                    goodsBinding.itemView.findViewById(R.id.result_goods_img))
            goodsBinding.itemView.findViewById<TextView>(R.id.result_goods_name_tv).text = it.goodsName
            goodsBinding.itemView.findViewById<TextView>(R.id.result_goods_price_tv).text =
                    NumberUtil.formatMoney(it.salePrice, 18, 12, false)
            // saleNum is shown as is, with no number formatting.
            goodsBinding.itemView.findViewById<TextView>(R.id.sale_tv).text = it.saleNum

            // Each bind replaces the row's previous listener and captures the current item, so a
            // recycled row opens the goods it now shows.
            goodsBinding.itemView.setOnClickListener {
                // The goods detail, as the other goods lists open it.
                val bundle = Bundle()
                bundle.putString("spuId", item.spuId)
                bundle.putString("skuId", item.skuId)
                // orderType is converted with toString so that all five extras are put as Strings.
                bundle.putString("orderType", item.orderType.toString())
                bundle.putString("activityId", item.activityId)
                bundle.putString("objectId", item.objectId)
                YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
            }
        }

    }
}
