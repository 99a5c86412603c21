/*
 * Binds map POI results into rows of one layout and marks the row whose adapter position equals
 * the public position field with a visible selector icon. Row 0 always gets the full-size location
 * icon and accent text colour. Every other row gets a half-scale default icon and dark text.
 * convert only reads position, so the caller must change it and refresh the affected rows for the
 * selector to move.
 */
package com.eldanor.amap.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.amap.api.services.core.PoiItem as MyPoiItem
import com.eldanor.amap.databinding.ItemAdapterMaplocationBinding

class IMLocationListAdapter:BaseQuickAdapter<MyPoiItem, BaseDataBindingHolder<ItemAdapterMaplocationBinding>>(R.layout.item_adapter_maplocation) {
    /**
     * Index of the selected row, starting at 0, so the first row shows the selector until the
     * caller changes it.
     */
    var position:Int=0
    override fun convert(holder: BaseDataBindingHolder<ItemAdapterMaplocationBinding>, item: MyPoiItem) {

        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // The unselected case uses INVISIBLE rather than GONE, so the icon keeps its space and the
        // title, laid out left of it, does not shift between rows.
        if (holder.adapterPosition==position){
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).visibility=View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).visibility=View.INVISIBLE
        }
        val layoutParams = holder.itemView.findViewById<LinearLayout>(R.id.ll_title).layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.LEFT_OF,R.id.iv_selector)
        holder.itemView.findViewById<LinearLayout>(R.id.ll_title).layoutParams=layoutParams
        // Uses position rather than item data, so whichever item sits first gets the highlight
        // style.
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
        holder.itemView.findViewById<TextView>(R.id.tv_location).text = item.title
    }
}
