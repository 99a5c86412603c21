package com.eldanor.widget.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.widget.bean.CityBean
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemAddressCityBinding

/**
 * Shows a list of city names and marks at most one selected row by making ivAvatar visible.
 */
class CityAdapter : BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemAddressCityBinding>>(R.layout.item_address_city) {
    /**
     * -1 marks no row as selected until setPosition is called.
     */
    var mPosition = -1
    fun setPosition(position: Int){
        mPosition=position
        // Refreshes every row so the marker on the previously selected row is hidden as well.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAddressCityBinding>, item: CityBean) {
        holder.itemView.findViewById<TextView>(R.id.tvCity).text=item.city
        // The comparison uses the holder's adapter position, so a row shows the marker only when
        // it sits at exactly mPosition.
        if (holder.adapterPosition==mPosition){
            holder.itemView.findViewById<ImageView>(R.id.ivAvatar).visibility=View.VISIBLE
        }else holder.itemView.findViewById<ImageView>(R.id.ivAvatar).visibility=View.GONE
    }
}
