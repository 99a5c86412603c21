/*
 * Binds a fresh-food cart list in which goodsState "1" marks live items and "0" marks invalid
 * ones; invalid rows are drawn at half opacity with their quantity controls hidden. The position
 * of each row decides its header (sub_total_layout). A live row gets the select-all header only at
 * position 0. An invalid row gets the invalid-goods header when it is first or follows a live row,
 * so convert reads the previous item's state. The adapter never changes cart data itself: every
 * tap except the plain row tap is forwarded to the OnFreshCartItemListener set through
 * setOnCartItemListener. mIsCheckAll, pushed in by setEffectiveGoodsSize, drives only the
 * select-all icon.
 */
package com.eldanor.widget.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemFreshCartBinding
import kotlinx.android.synthetic.main.item_fresh_cart.view.*

class FreshCartAdapter :
    BaseQuickAdapter<FreshCart, BaseDataBindingHolder<ItemFreshCartBinding>>(R.layout.item_fresh_cart) {

    // Holds the caller's select-all flag, which is read only when the row at position 0 is bound
    // and when its select-all icon is tapped.
    private var mIsCheckAll = false

    // Only stores the flag, so rows already on screen keep their old icon until they are rebound.
    fun setEffectiveGoodsSize(isCheckAll: Boolean) {
        mIsCheckAll = isCheckAll
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFreshCartBinding>, item: FreshCart) {
        GlideUtils.loadRoundImageRadius(
            context, item.thumbnail,
            holder.itemView.cart_goods_img, WindowUtil.dip2px(context, 4.0F)
        )
        holder.itemView.goods_name_tv.text = item.goodsName
        holder.itemView.goods_desc_tv.text = item.skuName
        // preSale 1 shows the enabled pre-sale badge, 0 shows the disabled one, and 2 hides the
        // badge.
        val preSale = item.preSale
        if (preSale == 1) {
            holder.itemView.pre_sale_img.visibility = View.VISIBLE
            holder.itemView.pre_sale_img.setImageResource(R.mipmap.ic_pre_sale_enable)
        } else if (preSale == 0) {
            holder.itemView.pre_sale_img.visibility = View.VISIBLE
            holder.itemView.pre_sale_img.setImageResource(R.mipmap.ic_pre_sale_disable)
        } else if (preSale == 2){
            holder.itemView.pre_sale_img.visibility = View.GONE
        }

        // A null price clears this text view.
        if (item.salePrice != null) {
            holder.itemView.cart_goods_current_price_tv.text = NumberUtil.toPrice(item.salePrice!!)
        } else {
            holder.itemView.cart_goods_current_price_tv.text = ""
        }
        if (item.marketPrice != null) {
            holder.itemView.cart_goods_original_price_tv.text = NumberUtil.toPriceCny(item.marketPrice!!)
            YGUtils.setTextFlags(holder.itemView.cart_goods_original_price_tv)
        } else {
            holder.itemView.cart_goods_original_price_tv.text = ""
        }
        holder.itemView.goods_count_tv.text = item.quantity.toString()
        // At zero quantity the minus button and the count are hidden, leaving only the add
        // control.
        if (item.quantity > 0) {
            holder.itemView.goods_minus_img.visibility = View.VISIBLE
            holder.itemView.goods_count_tv.visibility = View.VISIBLE
        } else {
            holder.itemView.goods_minus_img.visibility = View.GONE
            holder.itemView.goods_count_tv.visibility = View.GONE
        }
        // Adding is blocked once quantity equals either the stock or the maximum buy count; for
        // example, quantity 5 with stockNum 5 greys the plus even when buyMaxNum is 10.
        if (item.quantity == item.stockNum || item.quantity == item.buyMaxNum) {
            holder.itemView.goods_add_layout.isEnabled = false
            holder.itemView.goods_add_img.setImageResource(R.mipmap.ic_shop_add_gray)
        } else {
            holder.itemView.goods_add_layout.isEnabled = true
            holder.itemView.goods_add_img.setImageResource(R.mipmap.ic_shop_add)
        }

        // An invalid row shows a plain unchecked icon, faded content and no quantity controls,
        // whatever the item's isChecked value.
        if (item.goodsState == "0") {
            holder.itemView.cart_goods_cb.setImageResource(R.mipmap.ic_check_normal)
            holder.itemView.failure_tv.visibility = View.VISIBLE
            holder.itemView.cart_goods_img.alpha = 0.5f
            holder.itemView.goods_name_tv.alpha = 0.5f
            holder.itemView.goods_desc_tv.alpha = 0.5f
            holder.itemView.pre_sale_img.alpha = 0.5f
            holder.itemView.cart_goods_current_price_tv.alpha = 0.5f
            holder.itemView.cart_goods_original_price_tv.alpha = 0.5f
            holder.itemView.count_layout.visibility = View.GONE

            //判断上一条数据是否是失效数据
            if (holder.adapterPosition - 1 >= 0) {
                //有效商品
                if (data[holder.adapterPosition - 1].goodsState == "1") {
                    // The row above is live, so this row starts the invalid group and gets a
                    // divider plus a header labelled as invalid goods, without the select-all
                    // icon.
                    holder.itemView.divider_view.visibility = View.VISIBLE
                    holder.itemView.sub_total_layout.visibility = View.VISIBLE
                    holder.itemView.fresh_all_check_img.visibility = View.GONE
                    holder.itemView.fresh_cart_select_all_tv.text = "失效商品"
                } else {
                    // The row above is also invalid, so its header already covers this row and
                    // none is drawn here.
                    holder.itemView.divider_view.visibility = View.GONE
                    holder.itemView.sub_total_layout.visibility = View.GONE
                }

            } else {
                // An invalid row at position 0 gets the invalid-goods header but no divider, since
                // nothing sits above it.
                holder.itemView.divider_view.visibility = View.GONE
                holder.itemView.sub_total_layout.visibility = View.VISIBLE
                holder.itemView.fresh_all_check_img.visibility = View.GONE
                holder.itemView.fresh_cart_select_all_tv.text = "失效商品"
            }
            holder.itemView.remove_failure_goods_tv.visibility = View.VISIBLE
        } else {

            // A live row resets every view that the invalid branch may have faded or hidden,
            // because a recycled holder keeps whatever its last bind set.
            if (item.isChecked) {
                holder.itemView.cart_goods_cb.setImageResource(R.mipmap.ic_check_select_1)
            } else {
                holder.itemView.cart_goods_cb.setImageResource(R.mipmap.ic_check_normal_1)
            }
            holder.itemView.failure_tv.visibility = View.GONE
            holder.itemView.cart_goods_img.alpha = 1.0f
            holder.itemView.goods_name_tv.alpha = 1.0f
            holder.itemView.goods_desc_tv.alpha = 1.0f
            holder.itemView.pre_sale_img.alpha = 1.0f
            holder.itemView.cart_goods_current_price_tv.alpha = 1.0f
            holder.itemView.cart_goods_original_price_tv.alpha = 1.0f
            holder.itemView.count_layout.visibility = View.VISIBLE
            holder.itemView.divider_view.visibility = View.GONE
            holder.itemView.remove_failure_goods_tv.visibility = View.GONE


            // Only position 0 carries the select-all header, and its icon mirrors mIsCheckAll.
            if (holder.adapterPosition == 0) {
                holder.itemView.sub_total_layout.visibility = View.VISIBLE
                holder.itemView.fresh_all_check_img.visibility = View.VISIBLE
                holder.itemView.fresh_cart_select_all_tv.text = "全选"
                if (mIsCheckAll) {
                    holder.itemView.fresh_all_check_img.setImageResource(R.mipmap.ic_check_select_1)
                } else {
                    holder.itemView.fresh_all_check_img.setImageResource(R.mipmap.ic_check_normal_1)
                }
            } else {
                holder.itemView.sub_total_layout.visibility = View.GONE
            }
        }

        // orderLimit 1 shows the limit tip, and any other value hides it.
        if (item.orderLimit == 1){
            holder.itemView.order_limit_tip.visibility = View.VISIBLE
        }else{
            holder.itemView.order_limit_tip.visibility = View.GONE
        }

        // The clear button sits in the header, so the row's state picks the group: a live header
        // clears live goods and an invalid header clears invalid goods.
        holder.itemView.fresh_clear_layout.setOnClickListener {
            if (item.goodsState == "1") {
                onFreshCartItemListener?.onRemoveAllEffectiveGoods()
            } else {
                onFreshCartItemListener?.onRemoveAllFailureGoods()
            }
        }
        // Asks the listener for the opposite of the current flag; the icon flips only after
        // setEffectiveGoodsSize is called and the row is rebound.
        holder.itemView.fresh_all_check_img.setOnClickListener {
            if (item.goodsState == "1") {
                onFreshCartItemListener?.onFreshCartSelectAll(!mIsCheckAll)
            }
        }
        // A disabled goods_add_layout does not fire this listener, so the stock and maximum limits
        // above also stop onFreshCartAdd.
        holder.itemView.goods_add_layout.setOnClickListener {
            if (item.goodsState == "1") {
                // The position is read at click time rather than bind time, so it follows moves
                // made after binding.
                val adapterPosition = holder.adapterPosition
                val view = holder.itemView.goods_add_img
                onFreshCartItemListener?.onFreshCartAdd(item, adapterPosition, view)
            }
        }

        holder.itemView.goods_minus_layout.setOnClickListener {
            if (item.goodsState == "1") {
                val adapterPosition = holder.adapterPosition
                val view = holder.itemView.goods_add_img
                onFreshCartItemListener?.onFreshCartMinus(item, adapterPosition, view)
            }
        }
        holder.itemView.cart_goods_cb.setOnClickListener {
            if (item.goodsState == "1") {
                onFreshCartItemListener?.onFreshCartChecked(item, holder.adapterPosition)
            }
        }
        holder.itemView.remove_failure_goods_tv.setOnClickListener {
            if (item.goodsState == "0") {
                onFreshCartItemListener?.onRemoveFailureItemGoods(item, holder.adapterPosition)
            }
        }
        // A long press removes an invalid row, just as its remove button does. It returns true for
        // live rows as well, so no other long-press handling runs on them.
        holder.itemView.setOnLongClickListener {
            if (item.goodsState == "0") {
                onFreshCartItemListener?.onRemoveFailureItemGoods(item, holder.adapterPosition)
            }
            return@setOnLongClickListener true
        }
        // Any row, live or invalid, opens the detail route with its ids and current quantity, and
        // orderType is sent as a string.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("spuId", item.spuId)
            bundle.putString("skuId", item.skuId)
            bundle.putString("orderType", item.orderType.toString())
            bundle.putString("activityId", item.activityId)
            bundle.putString("objectId", item.objectId)
            bundle.putInt("count", item.quantity)
            YGRouterManager.getInstance(context)
                .navigateUrl("/shopping/detail", bundle)
        }
    }

    // Holds the callbacks through which the host makes every cart change and every select-all
    // change.
    interface OnFreshCartItemListener {
        fun onRemoveAllEffectiveGoods()

        fun onRemoveAllFailureGoods()

        fun onRemoveFailureItemGoods(item: FreshCart, position: Int)

        fun onFreshCartAdd(item: FreshCart, position: Int, view: View)

        fun onFreshCartMinus(item: FreshCart, position: Int, view: View)

        fun onFreshCartChecked(item: FreshCart, position: Int)

        fun onFreshCartSelectAll(selectAll: Boolean)
    }

    // Stays null until setOnCartItemListener is called; until then every tap except the plain row
    // tap is dropped without effect.
    private var onFreshCartItemListener: OnFreshCartItemListener? = null


    fun setOnCartItemListener(onFreshCartItemListener: OnFreshCartItemListener) {
        this.onFreshCartItemListener = onFreshCartItemListener
    }

}
