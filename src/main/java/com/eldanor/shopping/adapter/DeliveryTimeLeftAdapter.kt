/*
 * Shows the left-hand list of delivery time groups and highlights one of them. It works like
 * DeliveryTimeAdapter, except that it marks the choice with the TextView's selected state and has
 * no icon.
 */
package com.eldanor.shopping.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ItemDeliveryTimeLeftBinding

class DeliveryTimeLeftAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDeliveryTimeLeftBinding>>
        (R.layout.item_delivery_time_left) {

    /**
     * Starts at 0, so the first row is highlighted before anything is chosen. Each set rebinds the
     * whole list.
     */
    var position: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemDeliveryTimeLeftBinding>, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item
        // Selected state, color and weight are set in both branches, so a recycled row picks up
        // the style of the row it now shows.
        if (position == holder.adapterPosition) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).isSelected = true
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_333))
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_name).isSelected = false
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_666))
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
    }
}
