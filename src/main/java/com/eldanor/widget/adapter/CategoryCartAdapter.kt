/*
 * Binds shopping cart rows. Each row shows a checkbox icon, a thumbnail, the name and SKU, the
 * sale and market prices, and a quantity with add and minus buttons. Clicks on add, minus and the
 * checkbox go to a single OnCartItemClickListener set by setOnCartItemAddMinusListener; if no
 * listener is set, those clicks do nothing. A click on the row itself builds a Bundle from the
 * item's ids and navigates to the product detail route through YGRouterManager. Listeners are
 * attached again on every bind, so each recycled row's lambdas capture the item currently shown.
 */
package com.eldanor.widget.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.CategoryShoppingCart
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemCategoryCartBinding

class CategoryCartAdapter : BaseQuickAdapter<CategoryShoppingCart, BaseDataBindingHolder<ItemCategoryCartBinding>>(R.layout.item_category_cart) {
    private var onItemAddMinusListener: OnCartItemClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCategoryCartBinding>, item: CategoryShoppingCart) {
        // The check icon follows isChecked on each bind. The listener is expected to change the
        // item and refresh the row; the tap alone does not toggle the icon.
        if (item.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.cart_goods_cb).setImageResource(R.mipmap.ic_check_select_1)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.cart_goods_cb).setImageResource(R.mipmap.ic_check_normal_1)
        }

        Glide.with(context).load(item.thumbnail).into(holder.itemView.findViewById<ImageView>(R.id.cart_goods_img))
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).setText(item.goodsName)
        holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).setText(item.skuName)
        // A null price clears the TextView's text.
        if (item.salePrice != null)
            holder.itemView.findViewById<TextView>(R.id.cart_goods_current_price_tv).setText(NumberUtil.toPrice(item.salePrice!!.toInt()))
        else
            holder.itemView.findViewById<TextView>(R.id.cart_goods_current_price_tv).setText("")
        if (item.marketPrice != null)
            holder.itemView.findViewById<TextView>(R.id.cart_goods_original_price_tv).setText(NumberUtil.toPriceCny(item.marketPrice!!.toInt()))
        else
            holder.itemView.findViewById<TextView>(R.id.cart_goods_original_price_tv).setText("")
        holder.itemView.findViewById<TextView>(R.id.goods_count_tv).setText("${item.quantity}")

        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.cart_goods_original_price_tv))

        // A quantity of zero or less hides both the minus button and the count, leaving only the
        // add button.
        if (item.quantity > 0) {
            holder.itemView.findViewById<ImageView>(R.id.goods_minus_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.goods_count_tv).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.goods_minus_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.goods_count_tv).visibility = View.GONE
        }

        holder.itemView.findViewById<ImageView>(R.id.goods_add_img).setOnClickListener {
            if (null != onItemAddMinusListener) {
                // holder.adapterPosition is read when the click happens, not when the row is
                // bound, so it reflects moves made since binding.
                onItemAddMinusListener!!.onCartItemAddMinus(item, 1, holder.adapterPosition, holder.itemView.findViewById(R.id.goods_add_img))
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.goods_minus_img).setOnClickListener {
            if (null != onItemAddMinusListener) {
                // Type 2 means decrease. The add button view is passed here as well, the same view
                // the add click sends.
                onItemAddMinusListener!!.onCartItemAddMinus(item, 2, holder.adapterPosition, holder.itemView.findViewById(R.id.goods_add_img))
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.cart_goods_cb).setOnClickListener {
            if (null != onItemAddMinusListener) {
                onItemAddMinusListener!!.onCartItemChecked(item, holder.adapterPosition)
            }
        }

        // The quantity travels to the detail screen as "count", along with the spu, sku, order
        // type, activity and object ids.
        holder.itemView.setOnClickListener {
            LogUtil.i("====点击：  ${item.toString()}")
            val bundle = Bundle()
            bundle.putString("spuId", item.spuId)
            bundle.putString("skuId", item.skuId)
            bundle.putString("orderType", item.orderType)
            bundle.putString("activityId", item.activityId)
            bundle.putString("objectId", item.objectId)
            bundle.putInt("count", item.quantity)
            bundle.putString("wsId", "")
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }
    }

    fun setOnCartItemAddMinusListener(onItemAddMinusListener: OnCartItemClickListener) {
        this.onItemAddMinusListener = onItemAddMinusListener
    }

    interface OnCartItemClickListener {
        /**
         * 增减购物车
         * @param item 数量item
         * @param type 1: 增加  2：减少
         * @param position
         */
        fun onCartItemAddMinus(item: CategoryShoppingCart, type: Int, position: Int, view: View)

        /**
         * 单选某项
         */
        fun onCartItemChecked(item: CategoryShoppingCart, position: Int)
    }
}
