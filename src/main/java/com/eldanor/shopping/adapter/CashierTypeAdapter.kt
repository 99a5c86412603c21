/*
 * Shows payment methods as single-choice rows, with the chosen row kept as a position in mPosition
 * rather than on the PayTypeList items. Each bind pushes the item into the data binding, loads its
 * icon, and checks the box only when the row's position equals mPosition. setPosition moves the
 * choice and redraws the whole list.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.PayTypeList
import com.eldanor.shopping.databinding.ItemCashierTypeBinding
import com.eldanor.widget.utils.GlideUtils

class CashierTypeAdapter :
    BaseQuickAdapter<PayTypeList, BaseDataBindingHolder<ItemCashierTypeBinding>>(R.layout.item_cashier_type) {
    /**
     * Defaults to 0, so the first row shows as chosen before setPosition is called.
     */
    private var mPosition: Int = 0

    fun setPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCashierTypeBinding>, item: PayTypeList) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        val ivLogo = holder.itemView.findViewById<ImageView>(R.id.cashier_ivLogo)
        GlideUtils.loadImage(context, item.icon, ivLogo)
        // Not clickable, so the box reflects only mPosition and changes only through setPosition.
        holder.itemView.findViewById<CheckBox>(R.id.cashier_cb).isClickable = false
        holder.itemView.findViewById<CheckBox>(R.id.cashier_cb).isChecked = mPosition == holder.adapterPosition
        holder.itemView.findViewById<TextView>(R.id.cashier_tvMoney).text = item.money
        //金额为空时隐藏
        if(YGUtils.isEmpty(item.money)) {
            holder.itemView.findViewById<TextView>(R.id.cashier_tvMoney).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.cashier_tvMoney).visibility = View.VISIBLE
        }
    }
}
