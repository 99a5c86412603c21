/*
 * Shows a list of strings in emoji_layout_item rows, handing each string to the row's data binding
 * as its item.
 */
package com.eldanor.module_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.EmojiLayoutItemBinding

class YGEmojiAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<EmojiLayoutItemBinding>>(R.layout.emoji_layout_item) {
    override fun convert(holder: BaseDataBindingHolder<EmojiLayoutItemBinding>, item: String) {
        holder.dataBinding?.setItem(item)
        // Applies the binding at once, so a recycled row shows its new string right away rather
        // than a frame later.
        holder.dataBinding?.executePendingBindings()
    }

}
