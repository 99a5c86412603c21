package com.eldanor.shopping.ui.address.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.shopping.R
import com.eldanor.widget.bean.AddressListBean

import app.core.shopping.databinding.AddressListItemBinding

class AddressListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_address_list) {

	public interface OnAddressActionListener {
		fun onEdit(bean: AddressListBean)
		fun onSetDefault(bean: AddressListBean)
	}

	var listener : OnAddressActionListener? = null

	override fun convert(helper: BaseViewHolder, item: Any) {
		// Assumes every holder is a BaseDataBindingHolder and every item an AddressListBean. Any
		// other type throws ClassCastException.
		val holder = helper as BaseDataBindingHolder<*>
		val bean = item as AddressListBean

		(holder.dataBinding as AddressListItemBinding?)?.bean = bean
		(holder.dataBinding as AddressListItemBinding?)?.executePendingBindings()

		(holder.dataBinding as AddressListItemBinding?)?.checkBox?.isChecked = bean.isDefault
		// Both branches set every field because rows are recycled. The default row's checkbox is
		// disabled so it cannot be unset by tapping. Its address is offset by three full-width
		// spaces while defaultText shows.
		if (bean.isDefault) {
			(holder.dataBinding as AddressListItemBinding?)?.checkBox?.isEnabled = false
			(holder.dataBinding as AddressListItemBinding?)?.defaultText?.visibility = View.VISIBLE
			(holder.dataBinding as AddressListItemBinding?)?.addressText?.text = "　　　" + bean.fullAddress
		} else {
			(holder.dataBinding as AddressListItemBinding?)?.checkBox?.isEnabled = true
			(holder.dataBinding as AddressListItemBinding?)?.addressText?.text = bean.fullAddress
			(holder.dataBinding as AddressListItemBinding?)?.defaultText?.visibility = View.GONE
		}

		// Set in both states so a recycled row never keeps a stale icon.
		if (bean.isSelected) {
			(holder.dataBinding as AddressListItemBinding?)?.selectedIcon?.visibility = View.VISIBLE
		} else {
			(holder.dataBinding as AddressListItemBinding?)?.selectedIcon?.visibility = View.GONE
		}

		(holder.dataBinding as AddressListItemBinding?)?.editIcon?.setOnClickListener { listener?.onEdit(bean) }
		(holder.dataBinding as AddressListItemBinding?)?.checkBox?.setOnClickListener { listener?.onSetDefault(bean) }
	}
}
