/*
 * Binds each BoughtGoodsBean into the item_select_goods_list_1 row, showing the goods name, a
 * price formatted by NumberUtil.toPriceCny and an image with rounded corners (radius 5) loaded
 * through GlideUtils. The constructor's type picks where the price and image come from. Type 1
 * uses the goods-level minimum sale price and image, and adds a market price styled by
 * YGUtils.setTextFlags. Any other type uses the SKU sale price and SKU image.
 */
package com.eldanor.module_im.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemSelectGoodsList1Binding
import com.eldanor.module_im.entity.BoughtGoodsBean
import com.eldanor.widget.utils.GlideUtils

class BoughtGoodsAdapter @JvmOverloads constructor(type: Int = 0) : BaseQuickAdapter<BoughtGoodsBean, BaseDataBindingHolder<ItemSelectGoodsList1Binding>>(R.layout.item_select_goods_list_1) {
    /**
     * Set only by the constructor and never changed, so one adapter shows a single kind of row for
     * its whole life.
     */
    private var mType: Int = type
    private var mSpuId = ""
    private var mKeyword = ""


    fun setSpuId(spuId: String) {
        mSpuId = spuId
        notifyDataSetChanged()
    }

    fun setKeyword(keyword: String){
        mKeyword = keyword
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSelectGoodsList1Binding>, item: BoughtGoodsBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.goodsName
        // Only exactly 1 takes the goods branch; the default 0 and any other value fall through to
        // the SKU branch.
        if (mType == 1){
            // 商品
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.toPriceCny(item.goodsSaleMinPrice, false)
            GlideUtils.loadRoundImageRadius(
                context,
                item.goodsImageUrl,
                holder.itemView.findViewById<ImageView>(R.id.iv_img),
                5
            )
            // getViewOrNull returns null when the layout has no tv_market_price_ss, so the text
            // assignment is skipped; that same possibly-null view is then passed to setTextFlags.
            holder.getViewOrNull<TextView>(R.id.tv_market_price_ss)?.text = NumberUtil.toPriceCny(item.goodsMarketPrice, false)
            YGUtils.setTextFlags(holder.getViewOrNull<TextView>(R.id.tv_market_price_ss))

        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.toPriceCny(item.skuSalePrice, false)

            GlideUtils.loadRoundImageRadius(
                context,
                item.skuImageUrl,
                holder.itemView.findViewById<ImageView>(R.id.iv_img),
                5
            )
        }
    }

}
