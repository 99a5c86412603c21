/*
 * Renders a list of POI search results by binding each PoiItem to its row. The first row is
 * highlighted as the selected location with a full-size location icon and a red title. Every other
 * row gets a half-size default icon and a dark gray title.
 */
package com.eldanor.amap.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.eldanor.amap.databinding.ItemAdapterMaplocationBinding

class LoactionListAdapter : BaseQuickAdapter<PoiItem, BaseDataBindingHolder<ItemAdapterMaplocationBinding>>(R.layout.item_adapter_maplocation) {
    override fun convert(holder: BaseDataBindingHolder<ItemAdapterMaplocationBinding>, item: PoiItem) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Both branches set the scale, icon and color, so a recycled row never keeps the styling
        // of the row it showed before.
        if (holder.position == 0) {
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleX = 1f
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleY = 1f
            Glide.with(context).load(R.drawable.ic_location_address).into(holder.itemView.findViewById<ImageView>(R.id.iv_selected))
            holder.itemView.findViewById<TextView>(R.id.tv_location).setTextColor(Color.parseColor("#e5352f"))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleX = 0.5f
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleY = 0.5f
            Glide.with(context).load(R.drawable.ic_default_address).into(holder.itemView.findViewById<ImageView>(R.id.iv_selected))
            holder.itemView.findViewById<TextView>(R.id.tv_location).setTextColor(Color.parseColor("#333333"))
        }
        // The title is set after data binding runs, so it overrides any title the layout binds.
        holder.itemView.findViewById<TextView>(R.id.tv_location).text = item.title
    }
}
