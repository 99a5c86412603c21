/*
 * Fills rows of a commission list in which row 0 acts as a header: it is only made bold and keeps
 * its layout text. Later rows get normal type and show the item's SKU name, quantity, per-unit
 * commission and total commission. Both font weights are set on every bind because recycled
 * holders carry over the previous row's typeface.
 */
package com.eldanor.shopping.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.StoreCommissionListItem
import com.eldanor.shopping.databinding.ItemBrokerageListBinding

class BrokerageListAdapter : BaseQuickAdapter<StoreCommissionListItem,BaseDataBindingHolder<ItemBrokerageListBinding>>(R.layout.item_brokerage_list){
    override fun convert(
        holder: BaseDataBindingHolder<ItemBrokerageListBinding>,
        item: StoreCommissionListItem
    ) {
        // Uses the holder's adapter position, so only the first row in the list is styled as the
        // header, whatever its item contains.
        if(holder.adapterPosition == 0){
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            holder.itemView.findViewById<TextView>(R.id.tv_num).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            holder.itemView.findViewById<TextView>(R.id.tv_count).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            holder.itemView.findViewById<TextView>(R.id.tv_all).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_name).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.tv_num).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.tv_count).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.tv_all).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.skuName
            // A quantity of 3 shows as x3.
            holder.itemView.findViewById<TextView>(R.id.tv_num).text = "x${item.quantity}"
            // An empty per-unit commission leaves the cell blank. Otherwise the value is converted
            // with toInt and formatted by NumberUtil.toPriceCny.
            if(!YGUtils.isEmpty(item.commissionForOne)){
                holder.itemView.findViewById<TextView>(R.id.tv_count).text = NumberUtil.toPriceCny(item.commissionForOne.toInt())
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_count).text = ""
            }

            // The total column follows the same blank-or-format rule as the per-unit column.
            if(!YGUtils.isEmpty(item.commission)){
                holder.itemView.findViewById<TextView>(R.id.tv_all).text = NumberUtil.toPriceCny(item.commission.toInt())
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_all).text = ""
            }

        }
    }

}
