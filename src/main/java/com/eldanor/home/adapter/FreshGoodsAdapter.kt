/*
 * Binds each FreshGoodsBean into a product row with its image, name, optional description, sales
 * text, current and original prices, and a cart quantity stepper. Add and minus taps do not change
 * the count here; they are handed to the single registered OnAddMinusFreshListener with the item,
 * its adapter position and the tapped views. A tap anywhere else on the row builds a detail bundle
 * and routes to the shopping detail page. The payload overload of convert lets the caller refresh
 * only the quantity and stepper after a partial notify, and falls back to the full bind when there
 * are no payloads.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.FreshGoodsBean
import com.eldanor.home.databinding.ItemCategoryThirdBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

class FreshGoodsAdapter :
    BaseQuickAdapter<FreshGoodsBean, BaseDataBindingHolder<ItemCategoryThirdBinding>>(R.layout.item_fresh_goods) {

    /**
     * Stays null until setOnItemAddMinusListener is called; until then the safe calls make add and
     * minus taps do nothing.
     */
    private var onItemAddMinusListener: OnAddMinusFreshListener? = null
    override fun convert(holder: BaseDataBindingHolder<ItemCategoryThirdBinding>, item: FreshGoodsBean) {
        // Loads the image with corner radius 5 into an 80dp by 80dp size; the context is cast to
        // Activity, so this throws a ClassCastException if the adapter's context is not an
        // Activity.
        GlideUtils.loadRoundImageRadius(
            context,
            item.imageUrl,
            holder.itemView.findViewById(R.id.cate_third_pic_img),
            5,
            WindowUtil.dpToPx(context as Activity, 80F),
            WindowUtil.dpToPx(context as Activity, 80F),
            0,
            false
        )
        holder.itemView.findViewById<TextView>(R.id.product_name_tv).text = item.goodsName
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state.
        if (YGUtils.isNotEmpty(item.goodsDesc)) {
            holder.itemView.findViewById<TextView>(R.id.product_desc_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.product_desc_tv).text = item.goodsDesc
        } else {
            holder.itemView.findViewById<TextView>(R.id.product_desc_tv).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.product_sale_tv).text = item.goodsSaleNumStr
        holder.itemView.findViewById<TextView>(R.id.current_price_tv).text = NumberUtil.toPrice(item.salePrice, false)
        holder.itemView.findViewById<TextView>(R.id.original_price_tv).text =
            NumberUtil.toPriceCny(item.marketPrice, false)
        holder.itemView.findViewById<TextView>(R.id.count_tv).text = item.count.toString()
        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.original_price_tv))
        // Only isCartShow equal to 1 shows the stepper; any other value hides it.
        if (item.isCartShow == 1) holder.itemView.findViewById<ConstraintLayout>(R.id.update_layout).visibility =
            View.VISIBLE
        else holder.itemView.findViewById<ConstraintLayout>(R.id.update_layout).visibility = View.GONE
        // The add button is disabled and greyed when the count equals buyMaxNum or stockNum. For
        // example, with buyMaxNum 3, stockNum 10 and count 3 it is disabled. Only equality is
        // tested, so the same rule must be kept in the payload branch below.
        if (item.count == item.buyMaxNum || item.count == item.stockNum) {
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).setImageResource(R.mipmap.ic_shop_add_gray)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).setImageResource(R.mipmap.ic_shop_add)
        }
        // Count and minus are made INVISIBLE rather than GONE at zero, which keeps their layout
        // space reserved.
        if (item.count > 0) {
            holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility = View.INVISIBLE
        }
        // Listeners are reattached on every bind so that they capture the current item. The
        // position is read when the click happens, and adapterPosition can be -1 while the row is
        // being removed.
        holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).setOnClickListener {
            // Passes the add button as the tapped view and the product image as animatorView.
            onItemAddMinusListener?.addFreshToCart(
                item, holder.adapterPosition,
                holder.itemView.findViewById(R.id.fresh_add_img),
                holder.itemView.findViewById(R.id.cate_third_pic_img)
            )
        }
        holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).setOnClickListener {
            onItemAddMinusListener?.minusFreshFromCart(
                item, holder.adapterPosition,
                holder.itemView.findViewById(R.id.fresh_minus_img)
            )
        }
        holder.itemView.setOnClickListener {
            // activityId and objectId are converted with toString before going into the detail
            // bundle.
            val bundle = ShopUtil.setShopDetailData(item.spuId, item.skuId, item.orderType,
                item.count, item.activityId.toString(), item.objectId.toString())
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }
    }

    /**
     * Called for partial updates, such as notifyItemChanged with a payload.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemCategoryThirdBinding>,
        item: FreshGoodsBean,
        payloads: List<Any>,
    ) {
        // With no payloads the row is fully rebound.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // The payload contents are never inspected; any non-empty payload updates only the
            // count text, the add button state and the minus visibility, using the same rules as
            // the full bind.
            holder.itemView.findViewById<TextView>(R.id.count_tv).text = item.count.toString()
            if (item.count == item.buyMaxNum || item.count == item.stockNum) {
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = false
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).setImageResource(R.mipmap.ic_shop_add_gray)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).isEnabled = true
                holder.itemView.findViewById<ImageView>(R.id.fresh_add_img).setImageResource(R.mipmap.ic_shop_add)
            }
            if (item.count > 0) {
                holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.count_tv).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.fresh_minus_img).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Implemented by the hosting screen, which owns the cart logic and the count updates.
     */
    interface OnAddMinusFreshListener {
        fun addFreshToCart(item: FreshGoodsBean, position: Int, view: View, animatorView: ImageView)
        fun minusFreshFromCart(item: FreshGoodsBean, position: Int, view: View)
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnItemAddMinusListener(onItemAddMinusListener: OnAddMinusFreshListener) {
        this.onItemAddMinusListener = onItemAddMinusListener
    }
}
