/*
 * Lists AMap PoiItem results as selectable places, with the title on one line and city, district
 * and snippet on the next. Selection is one index, selectedPosition, compared against each
 * holder's adapter position when the row binds.
 */
package com.eldanor.community.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import kotlinx.android.synthetic.main.item_select_position_list.view.*

class SelectPositionListAdapter : BaseQuickAdapter<PoiItem, BaseDataBindingHolder<*>>(
    R.layout.item_select_position_list ) {

    // -1 selects nothing because no adapter position equals it. After changing this value, the
    // host must rebind the affected rows.
    var selectedPosition=-1

    override fun convert(holder: BaseDataBindingHolder<*>, item: PoiItem) {

        holder.itemView.tv_name.text=item.title
        // City, district and snippet are joined with no separator between them.
        holder.itemView.tv_desc.text="${item.cityName}${item.adName}${item.snippet}"

        if(selectedPosition==holder.adapterPosition){
            holder.itemView.iv_selector.setImageResource(R.mipmap.community_gou)
        }else{
            holder.itemView.iv_selector.setImageResource(0)
        }


    }

}
