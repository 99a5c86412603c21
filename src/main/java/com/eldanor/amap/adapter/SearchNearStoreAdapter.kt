/*
 * Binds nearby-store rows with their data binding, logo, full address, and a background and tick
 * icon chosen by isChecked. Tapping an unchecked row clears the first checked row in data, checks
 * the tapped one, redraws both rows and reports the new position to the listener set through
 * setOnItemCheckedListener.
 */
package com.eldanor.amap.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.eldanor.amap.databinding.ItemNearSearchStoreBinding
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.utils.GlideUtils

class SearchNearStoreAdapter: BaseQuickAdapter<MemberShopNearBy, BaseDataBindingHolder<ItemNearSearchStoreBinding>>(R.layout.item_near_search_store) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemNearSearchStoreBinding>,
        item: MemberShopNearBy
    ) {
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.executePendingBindings()

        if (item.isChecked) {
            holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setBackgroundResource(R.drawable.shape_store_checked)
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setBackgroundResource(R.drawable.shape_store_normal)
        }

        GlideUtils.loadImage(
            context,
            item.storeLogo,
            holder.itemView.findViewById(R.id.store_logo_img)
        )

        // The parts are joined with no separator; for example, province "A", city "B", region "C"
        // and address "D" give "ABCD".
        holder.itemView.findViewById<TextView>(R.id.address_tv).text = "" + item.provinceName + item.cityName + item.regionName + item.address
        if (item.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.checked_img).setImageResource(R.mipmap.ic_check_select)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.checked_img).setImageResource(R.mipmap.ic_check_normal)
        }

        holder.itemView.setOnClickListener {
            // A tap on the row that is already checked returns early, so nothing is redrawn and
            // the listener is not called again.
            if (item.isChecked) {
                return@setOnClickListener
            }
            // Only the first checked row is cleared, because of the break; this relies on no more
            // than one row being checked at a time.
            for(index in 0 until data.size){
                if(data[index].isChecked){
                    data[index].isChecked = false
                    notifyItemChanged(index)
                    break
                }
            }
            item.isChecked = true
            // adapterPosition is read when the tap happens rather than at bind time, so it follows
            // rows that have moved since binding.
            notifyItemChanged(holder.adapterPosition)
            onItemCheckedListener?.onItemChecked(holder.adapterPosition)
        }
    }

    /**
     * This stays null until setOnItemCheckedListener is called, and until then taps still change
     * the check but report to no one.
     */
    private var onItemCheckedListener: OnItemCheckedListener? = null
    fun setOnItemCheckedListener(onItemCheckedListener: OnItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener
    }

    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }
}
