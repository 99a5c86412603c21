/*
 * Shows Recordo orders in a popup list: the sku image, the price after a yuan sign, the goods and
 * sku names, the quantity as "x" plus count, and a status label. A send_order button passes the
 * row's order to the listener set through setOnClickListener. The adapter keeps no other state, so
 * each row is bound from its item alone.
 */
package com.eldanor.module_im.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.AddgroupSelectOrderItemBinding
import com.eldanor.module_im.entity.Recordo
import com.eldanor.widget.utils.GlideUtils

class SelectOrderPopupAdapter : BaseQuickAdapter<Recordo, BaseDataBindingHolder<AddgroupSelectOrderItemBinding>>(R.layout.addgroup_select_order_item, null) {
    var onClick: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener){
        onClick=listener
    }

    override fun convert(
        holder: BaseDataBindingHolder<AddgroupSelectOrderItemBinding>,
        item: Recordo
    ) {
        // Flushes any pending data-binding updates for this row right away, before the views are
        // filled in by hand below.
        holder.dataBinding?.executePendingBindings()

        GlideUtils.loadRoundImageRadius(context,item.skuImageUrl,holder.itemView.findViewById(R.id.goodsImageUrl))
        holder.itemView.findViewById<TextView>(R.id.skuSalePrice).text =  "¥" +NumberUtil.toPrice(item.skuSalePrice)
        holder.itemView.findViewById<TextView>(R.id.goodsName).text=item.goodsName
        holder.itemView.findViewById<TextView>(R.id.skuName).text=item.skuName
        holder.itemView.findViewById<TextView>(R.id.skuNum).text="x"+item.skuNum
        // Status codes 1 to 6 each select a fixed label. Any other value leaves the status text as
        // it was.
        when(item.status){
            1->{
                holder.itemView.findViewById<TextView>(R.id.status).text="待付款"
            }
            2->{
                holder.itemView.findViewById<TextView>(R.id.status).text="待发货"
            }
            3->{
                holder.itemView.findViewById<TextView>(R.id.status).text="已发货"
            }
            4->{
                holder.itemView.findViewById<TextView>(R.id.status).text="已完成"
            }
            5->{
                holder.itemView.findViewById<TextView>(R.id.status).text="已关闭"
            }
            6->{
                holder.itemView.findViewById<TextView>(R.id.status).text="无效订单"
            }
        }

        // The handler is replaced on each bind, so it passes the order currently shown. With no
        // listener set, the tap does nothing.
        holder.itemView.findViewById<LinearLayout>(R.id.send_order).setOnClickListener {
            onClick?.onClick(item)
        }

    }
    interface OnClickListener{
        fun onClick(order:Recordo)
    }
}
