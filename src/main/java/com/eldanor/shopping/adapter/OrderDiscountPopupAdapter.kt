/*
 * Lists coupons in an order discount popup, in one of two modes chosen by type. In mode 0 each row
 * is selectable: the selector reflects isDefault == 1 and taps are reported to the OnBackListener.
 * Mode 1 shows the front overlay, clears the selection and disables the row. Calling setType
 * rebinds all rows, so switching modes takes effect at once. The coupon name, validity range,
 * amount and message are filled the same way in both modes.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.UsefulCouponBean
import com.eldanor.shopping.databinding.ItemOrderDiscountPopBinding

class OrderDiscountPopupAdapter : BaseQuickAdapter<UsefulCouponBean, BaseDataBindingHolder<ItemOrderDiscountPopBinding>>(R.layout.item_order_discount_pop) {
    private var onBackListener: OnBackListener? = null
    /**
     * Expected to be 0 or 1. Any other value skips both branches, so rows keep whatever mode state
     * their views last had.
     */
    private var type = 0
    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderDiscountPopBinding>, item: UsefulCouponBean) {
        when (type) {
            0 -> {
                holder.itemView.findViewById<View>(R.id.discount_front).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.discount_iv).setImageResource(R.mipmap.ic_order_discount_selector)
                val imageView: ImageView = holder.itemView.findViewById(R.id.discount_selector)
                imageView.isSelected = item.isDefault == 1
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener {
                    // Reports the holder's current adapter position and the coupon's isDefault
                    // value. The adapter itself does not change the selection.
                    if (onBackListener != null) onBackListener?.onClick(holder.adapterPosition, item.isDefault)
                }
            }
            1 -> {
                holder.itemView.findViewById<View>(R.id.discount_front).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.discount_iv).setImageResource(R.mipmap.ic_order_discount_normal)
                val imageView: ImageView = holder.itemView.findViewById(R.id.discount_selector)
                imageView.isSelected = false
                // A disabled view does not fire the click listener that a recycled mode-0 row may
                // still carry.
                holder.itemView.isEnabled = false
            }
        }
        // The type label is always cleared; the coupon name goes into the second label.
        holder.itemView.findViewById<TextView>(R.id.discount_tvType).text = ""
        holder.itemView.findViewById<TextView>(R.id.discount_tvType1).text = item.couponName
        holder.itemView.findViewById<TextView>(R.id.discount_time).text = item.usefulTime + " - " + item.outUsefulTime
        try {
            val s = item.couponAmount
            // An empty amount clears the price; a value that is not an integer shows
            // "0".
            if (!YGUtils.isEmpty(s)) {
                try {
                    holder.itemView.findViewById<TextView>(R.id.discount_tvPrice).text = NumberUtil.toPrice(Integer.parseInt(s), false)
                } catch (ignored: Exception) {
                    holder.itemView.findViewById<TextView>(R.id.discount_tvPrice).text = "0"
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.discount_tvPrice).text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.itemView.findViewById<TextView>(R.id.discount_tvPrice).text = "0"
        }
        holder.itemView.findViewById<TextView>(R.id.discount_tvUse).text = item.couponMsg
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnBackListener(onBackListener: OnBackListener) {
        this.onBackListener = onBackListener
    }

    /**
     * Callback for taps on selectable rows; only mode 0 rows invoke it.
     */
    interface OnBackListener {
        fun onClick(position: Int, isDefault: Int)
    }
}
