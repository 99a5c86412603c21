/*
 * Binds each item, which must be a Skus or the cast fails, into a row showing its check state,
 * thumbnail, goods name, SKU name, price and quantity.
 */
package com.eldanor.yeahgo.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.Skus
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.utils.ImageLoader

class CartFailureGoodsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_cart_failure_goods){
    override fun convert(holder: BaseViewHolder, item: Any) {
        val skus = item as Skus
        // The check box only mirrors skus.isChecked; no listener is attached here, so taps are not
        // written back to the item.
        holder.itemView.findViewById<CheckBox>(R.id.failure_goods_cb).apply { isChecked = skus.isChecked }
        ImageLoader.loadImage(
            context,
            skus.thumbnail,
            holder.itemView.findViewById<ImageView>(R.id.failure_cart_goods_pic_img)
        )
        holder.itemView.findViewById<TextView>(R.id.failure_goods_name_tv).text = skus.goodsName
        holder.itemView.findViewById<TextView>(R.id.failure_goods_sku_tv).text = skus.skuName
        // Puts the yuan sign and a space in front of the text NumberUtil.toPrice returns for
        // salePrice.
        holder.itemView.findViewById<TextView>(R.id.failure_goods_price_tv).text = "¥ " + NumberUtil.toPrice(skus.salePrice, true)
        holder.itemView.findViewById<TextView>(R.id.failure_goods_count_tv).text = skus.quantity.toString()
    }
}
