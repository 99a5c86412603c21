/*
 * Binds each CategoryShoppingCart entry to a row that shows its check mark, thumbnail, name,
 * prices and quantity, and turns taps into callbacks. convert sets every view state from the item
 * on each bind, so a recycled row keeps nothing from the entry it showed before. Add, minus and
 * check taps go to the single OnCartItemClickListener given through setOnCartItemAddMinusListener.
 * A tap anywhere else on the row opens the detail page through the router. The adapter never
 * changes the item itself, so a new quantity or check state shows only after whoever holds the
 * data updates it and rebinds the row.
 */
package com.eldanor.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.CategoryShoppingCart
import com.eldanor.home.databinding.ItemCategoryCartBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager

/**
 * 提供shoppingCart数据和CartView
 */
class CategoryCartAdapter : BaseQuickAdapter<CategoryShoppingCart, BaseDataBindingHolder<ItemCategoryCartBinding>>(R.layout.item_category_cart) {

    /**
     * Stays null until setOnCartItemAddMinusListener is called; until then the ?. calls in the
     * click handlers skip the callback and the taps do nothing.
     */
    private var onItemAddMinusListener: OnCartItemClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCategoryCartBinding>, item: CategoryShoppingCart) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Both branches set an image, so a reused row never keeps the other row's check state.
        if (item.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.cart_goods_cb).setImageResource(R.mipmap.ic_check_select_1)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.cart_goods_cb).setImageResource(R.mipmap.ic_check_normal_1)
        }
        Glide.with(context).load(item.thumbnail).into(holder.itemView.findViewById<ImageView>(R.id.cart_goods_img))
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).text = item.goodsName
        // The text is set from the price when present; a null price clears the view's text.
        // toInt() drops any fractional part before formatting.
        holder.itemView.findViewById<TextView>(R.id.cart_goods_current_price_tv).text = item.salePrice?.let {
            NumberUtil.toPrice(it.toInt())
        } ?: ""
        // The original price goes through toPriceCny rather than toPrice, and a null marketPrice
        // likewise becomes an empty string.
        holder.itemView.findViewById<TextView>(R.id.cart_goods_original_price_tv).text = item.marketPrice?.let {
            NumberUtil.toPriceCny(it.toInt())
        } ?: ""
        holder.itemView.findViewById<TextView>(R.id.goods_count_tv).text = item.quantity.toString()
        // This runs on every bind, so the text flags are applied again each time a row is reused.
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.cart_goods_original_price_tv))
        // Only a positive quantity shows the minus icon and the count. For example, quantity 0
        // hides both and leaves only the add icon, while quantity 1 shows both.
        if (item.quantity > 0) {
            holder.itemView.findViewById<ImageView>(R.id.goods_minus_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.goods_count_tv).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.goods_minus_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.goods_count_tv).visibility = View.GONE
        }
        // Type 1 marks an add tap. holder.adapterPosition is read when the click happens, so it
        // gives the row's current position rather than its position at bind time.
        holder.itemView.findViewById<ImageView>(R.id.goods_add_img).setOnClickListener {
            onItemAddMinusListener?.onCartItemAddMinus(item, 1, holder.adapterPosition, holder.itemView.findViewById(R.id.goods_add_img))
        }
        holder.itemView.findViewById<ImageView>(R.id.goods_minus_img).setOnClickListener {
            // Type 2 marks a minus tap; the view argument is again looked up by
            // R.id.goods_add_img.
            onItemAddMinusListener?.onCartItemAddMinus(item, 2, holder.adapterPosition, holder.itemView.findViewById(R.id.goods_add_img))
        }
        holder.itemView.findViewById<ImageView>(R.id.cart_goods_cb).setOnClickListener {
            onItemAddMinusListener?.onCartItemChecked(item, holder.adapterPosition)
        }
        // Builds a bundle from the item's spuId, skuId, a 0 and its quantity, then navigates to
        // /shopping/detail with it.
        holder.itemView.setOnClickListener {
            var bundle = ShopUtil.setShopDetailData(item.spuId, item.skuId, 0, item.quantity)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }
    }


    /**
     * Contract for row taps: type is 1 for add and 2 for minus, and position is the adapter
     * position at tap time.
     */
    interface OnCartItemClickListener {
        fun onCartItemAddMinus(item: CategoryShoppingCart, type: Int, position: Int, view: View)
        fun onCartItemChecked(item: CategoryShoppingCart, position: Int)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnCartItemAddMinusListener(onItemAddMinusListener: OnCartItemClickListener) {
        this.onItemAddMinusListener = onItemAddMinusListener
    }

}
