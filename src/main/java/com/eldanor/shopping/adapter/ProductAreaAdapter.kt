/*
 * Binds each RefuseAreaBean to a row that shows only its areaName, with no click handling or other
 * state.
 */
package com.eldanor.shopping.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.RefuseAreaBean
import com.eldanor.shopping.databinding.ItemProductAreaBinding

class ProductAreaAdapter :
    BaseQuickAdapter<RefuseAreaBean, BaseDataBindingHolder<ItemProductAreaBinding>>(R.layout.item_product_area) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductAreaBinding>,
        item: RefuseAreaBean
    ) {
        // A null areaName leaves the text empty.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.areaName
    }
}
