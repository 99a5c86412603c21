/*
 * Shows delivery time slots as plain strings and marks at most one of them as chosen. Setting
 * position rebinds every row, and convert compares each holder's position with it to pick the
 * selected or the plain style.
 */
package com.eldanor.shopping.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ItemDeliveryTimeBinding

class DeliveryTimeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDeliveryTimeBinding>>
        (R.layout.item_delivery_time) {

    /**
     * -1 matches no row, so no slot looks chosen until a valid index is set. Any set calls
     * notifyDataSetChanged, even when the value has not changed.
     */
    var position: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemDeliveryTimeBinding>, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item
        // With position 2, only the third row gets the check icon, color_333 and bold text.
        if (position == holder.adapterPosition) {
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).setImageResource(R.mipmap.ic_check_select_1)
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_333))
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        } else {
            // INVISIBLE keeps the icon's space, so selected and plain rows stay aligned. Clearing
            // the image and resetting color and weight removes the selected look from recycled
            // holders.
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).setImageResource(0)
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).visibility = View.INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_666))
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
    }
}
