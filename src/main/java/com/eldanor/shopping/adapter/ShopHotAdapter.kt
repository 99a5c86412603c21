/*
 * Binds each ShopHotDataChild into an item_shop_hot row of a BaseQuickAdapter list. For every
 * bound row, convert loads the image through ImageLoader, sets the title and subtitle, and writes
 * both prices with PriceUtils before striking through the market-price view.
 */
package com.eldanor.shopping.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopHotDataChild
import core.base.utils.PriceUtils
import core.base.utils.StringUtils
import core.base.media.image.ImageLoader

class ShopHotAdapter : BaseQuickAdapter<ShopHotDataChild,
        BaseDataBindingHolder<*>>(R.layout.item_shop_hot) {

    override fun convert(holder: BaseDataBindingHolder<*>, item: ShopHotDataChild) {
        val hotBinding = holder
        item.let {
            ImageLoader.load(context, it.image,
                    hotBinding.itemView.findViewById(R.id.hot_goods_pic_img))
            hotBinding.itemView.findViewById<TextView>(R.id.hot_goods_name_tv).text = it.title
            hotBinding.itemView.findViewById<TextView>(R.id.hot_goods_desc_tv).text = it.subtitle
            // Sale and market prices are formatted with the same arguments (14, 10, false), so the
            // two fields render alike.
            hotBinding.itemView.findViewById<TextView>(R.id.hot_goods_price_tv).text =
                    PriceUtils.formatPriceCompact(it.salePrice, 14, 10, false)
            // The market price goes into hot_goods_sale_tv, which the next step strikes through
            // beside the sale price.
            hotBinding.itemView.findViewById<TextView>(R.id.hot_goods_sale_tv).text =
                    PriceUtils.formatPriceCompact(it.marketPrice, 14, 10, false)
            StringUtils.strikeThrough(hotBinding.itemView.findViewById(R.id.hot_goods_sale_tv))
        }
    }
}
