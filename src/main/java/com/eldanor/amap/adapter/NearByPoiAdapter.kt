/*
 * Fills each row with the POI title and an address joined from province, city, adName and snippet
 * with no separators, and hides the divider on the last row.
 */
package com.eldanor.amap.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.amap.api.services.core.PoiItem as MyPoiItem
import com.eldanor.amap.databinding.ItemNearByPoiBinding

/**
 * @describe 搜索附近poi点列表适配器
 */
class NearByPoiAdapter : BaseQuickAdapter<MyPoiItem, BaseDataBindingHolder<ItemNearByPoiBinding>>(R.layout.item_near_by_poi) {
    override fun convert(holder: BaseDataBindingHolder<ItemNearByPoiBinding>, item: MyPoiItem) {
        holder.itemView.findViewById<TextView>(R.id.aoi_name_tv).text = item.title
        holder.itemView.findViewById<TextView>(R.id.address_detail_tv).text = item.provinceName+item.cityName+item.adName+item.snippet

        // Compared against data.size at bind time, so after items are appended the former last row
        // keeps its divider hidden until it is rebound.
        if (holder.adapterPosition==data.size-1) {
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }
    }
}
