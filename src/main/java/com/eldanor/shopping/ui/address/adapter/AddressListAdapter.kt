/*
 * Binds each AddressListBean to a row that shows whether it is the default and whether it is
 * selected. Edit and set-default taps are forwarded to the listener the owner assigns.
 */
package com.eldanor.shopping.ui.address.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.widget.bean.AddressListBean

import com.eldanor.amap.databinding.ItemAddressListBinding

class AddressListAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemAddressListBinding>>(R.layout.item_address_list) {

	public interface OnAddressActionListener {
		fun onEdit(bean: AddressListBean)
		fun onSetDefault(bean: AddressListBean)
	}

	/**
	 * While null, taps on edit and the checkbox do nothing.
	 */
	var listener : OnAddressActionListener? = null

	override fun convert(helper: BaseDataBindingHolder<ItemAddressListBinding>, item: Any) {
		val holder = helper as BaseDataBindingHolder<*>
		// Items are typed Any, but each must be an AddressListBean or this cast throws.
		val bean = item as AddressListBean

		(holder.dataBinding as ItemAddressListBinding?)?.viewModel = bean
		(holder.dataBinding as ItemAddressListBinding?)?.executePendingBindings()

		(holder.dataBinding as ItemAddressListBinding?)?.checkbox?.isChecked = bean.isDefault
		// Both branches reset every affected view so recycled rows show no stale state. A default
		// row's checkbox is disabled, and its address is indented with full-width spaces while
		// tvDefault is visible.
		if (bean.isDefault) {
			(holder.dataBinding as ItemAddressListBinding?)?.checkbox?.isEnabled = false
			(holder.dataBinding as ItemAddressListBinding?)?.tvDefault?.visibility = View.VISIBLE
			(holder.dataBinding as ItemAddressListBinding?)?.tvAddress?.text = "　　　" + bean.fullAddress
		} else {
			(holder.dataBinding as ItemAddressListBinding?)?.checkbox?.isEnabled = true
			(holder.dataBinding as ItemAddressListBinding?)?.tvAddress?.text = bean.fullAddress
			(holder.dataBinding as ItemAddressListBinding?)?.tvDefault?.visibility = View.GONE
		}

		// isSelected is independent of isDefault and only toggles the check icon.
		if (bean.isSelected) {
			(holder.dataBinding as ItemAddressListBinding?)?.ivCheck?.visibility = View.VISIBLE
		} else {
			(holder.dataBinding as ItemAddressListBinding?)?.ivCheck?.visibility = View.GONE
		}

		(holder.dataBinding as ItemAddressListBinding?)?.ivEdit?.setOnClickListener { listener?.onEdit(bean) }
		(holder.dataBinding as ItemAddressListBinding?)?.checkbox?.setOnClickListener { listener?.onSetDefault(bean) }
	}
}
