/*
 * Binds each AddressListBean to an address row through data binding and reports edit and
 * set-default taps to the single listener registered with setOnCallListener; the adapter itself
 * changes no item data.
 */
package com.eldanor.amap.ui.address.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.eldanor.amap.databinding.ItemAddressListBinding
import com.eldanor.widget.bean.AddressListBean

class AddressListAdapter : BaseQuickAdapter<AddressListBean, BaseDataBindingHolder<ItemAddressListBinding>>(R.layout.item_address_list){
    private var onCallListener:OnCallListener?=null
    override fun convert(holder: BaseDataBindingHolder<ItemAddressListBinding>, item: AddressListBean) {
        holder.dataBinding?.viewModel=item
        holder.dataBinding?.executePendingBindings()
        // Checked state, enabled state and visibilities are set on both branches because holders
        // are reused for other items.
        holder.dataBinding?.checkbox?.isChecked=item.isDefault
        if(item.isDefault){
            // The default row's box is disabled, so it can't be tapped to set the default again.
            holder.dataBinding?.checkbox?.isEnabled=false
            holder.dataBinding?.tvDefault?.visibility = View.VISIBLE
            // leading ideographic spaces leave room for the default tag
            holder.dataBinding?.tvAddress?.text = "　　　　"+item.fullAddress
        }else{
            holder.dataBinding?.checkbox?.isEnabled=true
            holder.dataBinding?.tvAddress?.text = item.fullAddress
            holder.dataBinding?.tvDefault?.visibility = View.GONE
        }
        if(item.isSelected){
            holder.dataBinding?.ivCheck?.visibility=View.VISIBLE
        }else{
            holder.dataBinding?.ivCheck?.visibility=View.GONE
        }
        // Listeners are reattached on each bind so they capture the current item. With no listener
        // set, taps do nothing.
        holder.dataBinding?.ivEdit?.setOnClickListener {
            onCallListener?.onEdit(item)
        }
        holder.dataBinding?.checkbox?.setOnClickListener {
            // The tap is undone at once. The box shows as checked only after the list rebinds an
            // item whose isDefault is true.
            holder.dataBinding?.checkbox?.isChecked=false
            onCallListener?.onSetDefault(item)
        }
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }

    interface OnCallListener{
        fun onEdit(item: AddressListBean)
        fun onSetDefault(item: AddressListBean)
    }
}
