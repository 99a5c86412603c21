/*
 * Binds map POI items into location rows and styles only the first row as the highlighted
 * location, with a full-size location icon and accent text colour. Other rows get a half-scale
 * default icon and dark text. Rows are recycled, so each branch sets scale, image and colour again
 * instead of relying on layout defaults.
 */
package com.eldanor.amap.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.amap.api.services.core.PoiItem as MyPoiItem
import com.eldanor.amap.databinding.ItemAdapterMaplocationBinding

class LocationListAdapter:BaseQuickAdapter<MyPoiItem, BaseDataBindingHolder<ItemAdapterMaplocationBinding>>(R.layout.item_adapter_maplocation) {
    override fun convert(holder: BaseDataBindingHolder<ItemAdapterMaplocationBinding>, item: MyPoiItem) {

        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        // The choice depends on adapter position, not on the item, so any item moved to the top
        // takes the highlight style.
        if (holder.adapterPosition==0){
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleX=1f
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleY=1f
            Glide.with(context).load(R.drawable.ic_location_address).into(holder.itemView.findViewById<ImageView>(R.id.iv_selected))
            holder.itemView.findViewById<TextView>(R.id.tv_location).setTextColor(ContextCompat.getColor(context, R.color.color_e53))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleX=0.5f
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).scaleY=0.5f
            Glide.with(context).load(R.drawable.ic_default_address).into(holder.itemView.findViewById<ImageView>(R.id.iv_selected))
            holder.itemView.findViewById<TextView>(R.id.tv_location).setTextColor(ContextCompat.getColor(context, R.color.color_333))
        }
        // Set after the data binding has run, so this text is what the row finally shows in
        // tv_location.
        holder.itemView.findViewById<TextView>(R.id.tv_location).text = item.title
    }
}
