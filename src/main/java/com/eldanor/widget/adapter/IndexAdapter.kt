/*
 * Binds string labels to buttons in a list, colours the last entry differently and reports button
 * taps to an optional listener by adapter position.
 */
package com.eldanor.widget.adapter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.widgets.R

class IndexAdapter :BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_index){

    var listener:OnIndexClickListener? =null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a String, or this cast throws ClassCastException.
        val tag = item as String

        holder.itemView.findViewById<Button>(R.id.tv).text = tag
        // The colour depends on the bound position: with five items only position 4 gets
        // color_e53, and positions 0 to 3 get color_333.
        val developmentTvColor = if (holder.position == (data.size-1)){
            context.resources.getColor(R.color.color_e53)
        } else{
            context.resources.getColor(R.color.color_333)
        }

        holder.itemView.findViewById<Button>(R.id.tv).setTextColor(developmentTvColor)
        holder.itemView.findViewById<Button>(R.id.tv).setOnClickListener {
            // The position is read when the tap happens, not at bind time; with no listener set, a
            // tap does nothing.
            listener?.onIndexClick(holder.position)
        }
    }

    interface OnIndexClickListener{
        fun onIndexClick(position: Int)
    }

}
