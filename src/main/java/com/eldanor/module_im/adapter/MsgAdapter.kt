/*
 * Binds a list of strings to item_msg rows; convert sets no data, so every row stays as the layout
 * inflates it.
 */
package com.eldanor.module_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemMsgBinding

class MsgAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemMsgBinding>>(R.layout.item_msg) {
    override fun convert(holder: BaseDataBindingHolder<ItemMsgBinding>, item: String) {
    }
}
