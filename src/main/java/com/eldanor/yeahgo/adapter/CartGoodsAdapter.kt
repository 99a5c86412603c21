/*
 * Binds one cart SKU row: the check image, thumbnail, name, SKU text, sale and market prices,
 * quantity, and the enabled look of the minus and plus controls all come from the Skus fields.
 * Each tappable view gets a fresh CartGoodsClickListener that carries an integer code, the adapter
 * and the item. The whole row also gets a CartGoodsLongClickListener. Any handling of those taps
 * lives in the listener classes. The adapter also exposes a nullable QuantityChangeListener
 * property.
 */
package com.eldanor.yeahgo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter.R
import com.eldanor.yeahgo.bean.Skus
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.YGUtils

/**
 * Binds cart rows. The item is cast to Skus without checks, so the list must hold only Skus or
 * binding throws ClassCastException.
 */
class CartGoodsAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_cart_goods) {

    /**
     * Runs whenever a row is bound, and rows are recycled, so views keep what the previous item
     * set. That is why every visual state below is written in both branches of its condition.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.let { holder ->
            (item as Skus).let {
                holder.itemView.run {
                    // The image reflects isChecked only at bind time, so a later change to
                    // isChecked shows once the row is bound again.
                    if (it.isChecked) {
                        this.findViewById<ImageView>(R.id.goods_cb)
                            .setImageResource(R.mipmap.ic_check_select)
                    } else {
                        this.findViewById<ImageView>(R.id.goods_cb)
                            .setImageResource(R.mipmap.ic_check_normal)
                    }
                    ImageLoader.loadImage(
                        this@CartGoodsAdapter.context,
                        it.thumbnail,
                        this.findViewById<ImageView>(R.id.cart_goods_pic_img)
                    )
                    this.findViewById<TextView>(R.id.goods_name_tv).text =
                        it.goodsName
                    this.findViewById<TextView>(R.id.goods_sku_tv).text = it.skuName
                    // Both prices go through NumberUtil.toPrice with false as the second argument,
                    // and the same call is repeated below to measure the sale text length.
                    this.findViewById<TextView>(R.id.goods_price_tv).text =
                        NumberUtil.toPrice(it.salePrice, false).toString()
                    this.findViewById<TextView>(R.id.market_price_tv).text =
                        NumberUtil.toPrice(it.marketPrice, false).toString()
                    //                        售价文本达到 8 位时隐藏划线价
                    if (NumberUtil.toPrice(it.salePrice, false).length >= 8) {
                        this.findViewById<TextView>(R.id.market_price_tv).visibility =
                            View.GONE
                    } else {
                        // Restores the market price on a recycled row that hid it: a
                        // seven-character sale text shows it, and an eight-character one hides it.
                        this.findViewById<TextView>(R.id.market_price_tv).visibility =
                            View.VISIBLE
                    }
                    YGUtils.setTextFlags(this.findViewById<TextView>(R.id.market_price_tv))
                    this.findViewById<TextView>(R.id.goods_count_tv).text =
                        it.quantity.toString()// 商品数量
//                        减号
                    if (it.quantity > it.buyMinNum) {
                        // Minus looks enabled only while quantity is above buyMinNum: with
                        // buyMinNum 1, quantity 2 enables it and quantity 1 disables it.
                        this.findViewById<ImageView>(R.id.goods_minus_img)
                            .setImageResource(R.mipmap.ic_minus)
                        this.findViewById<ImageView>(R.id.goods_minus_img)
                            .setBackgroundResource(R.drawable.shape_cart_minus_clickable)
                    } else {
                        this.findViewById<ImageView>(R.id.goods_minus_img)
                            .setImageResource(R.mipmap.ic_minus_disable)
                        this.findViewById<ImageView>(R.id.goods_minus_img)
                            .setBackgroundResource(R.drawable.shape_cart_minus_disable)
                    }
//                        加号
                    if (it.quantity >= it.buyMaxNum) {
                        // Plus looks disabled once quantity reaches buyMaxNum: with buyMaxNum 5,
                        // quantity 4 leaves it enabled and quantity 5 disables it.
                        this.findViewById<ImageView>(R.id.goods_add_img)
                            .setImageResource(R.mipmap.ic_add_disable)
                        this.findViewById<ImageView>(R.id.goods_add_img)
                            .setBackgroundResource(R.drawable.shape_cart_plus_disable)
                    } else {
                        this.findViewById<ImageView>(R.id.goods_add_img)
                            .setImageResource(R.mipmap.ic_add)
                        this.findViewById<ImageView>(R.id.goods_add_img)
                            .setBackgroundResource(R.drawable.shape_cart_plus_clickable)
                    }
                    // New listener objects are made on every bind so they hold the current item
                    // rather than one from an earlier use of this recycled row. Each tappable view
                    // gets its own integer, from 0 for the whole row up to 5.
                    holder.itemView.setOnClickListener(CartGoodsClickListener(0, this@CartGoodsAdapter, it))
                    holder.itemView.setOnLongClickListener(CartGoodsLongClickListener(this@CartGoodsAdapter, it))
                    this.findViewById<RelativeLayout>(R.id.cb_frame_layout)
                        .setOnClickListener(CartGoodsClickListener(1, this@CartGoodsAdapter, it))
                    this.findViewById<ImageView>(R.id.goods_minus_img)
                        .setOnClickListener(CartGoodsClickListener(2, this@CartGoodsAdapter, it))
                    this.findViewById<TextView>(R.id.goods_count_tv)
                        .setOnClickListener(CartGoodsClickListener(3, this@CartGoodsAdapter, it))
                    this.findViewById<ImageView>(R.id.goods_add_img)
                        .setOnClickListener(CartGoodsClickListener(4, this@CartGoodsAdapter, it))
                    this.findViewById<TextView>(R.id.goods_count_tv)
                        .setOnClickListener(CartGoodsClickListener(5, this@CartGoodsAdapter, it))
                }
            }
        }
    }

    /**
     * 购物车数量改变,回调!
     */
    interface QuantityChangeListener {
        fun onQuantityChanged(skus: Skus, count: Int)
    }
    /**
     * Optional callback that is null until a caller assigns it; nothing in convert reads it.
     */
    var quantityListener: QuantityChangeListener? = null
}
