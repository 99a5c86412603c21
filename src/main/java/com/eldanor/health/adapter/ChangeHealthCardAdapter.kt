/*
 * Binds one selectable health card per row: its image, its name, its expiry with remaining uses,
 * and a checkbox that mirrors the item's selection.
 */
package com.eldanor.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.MyHealthCardItem
import com.eldanor.health.databinding.ItemChangeHealthCardBinding
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import android.widget.ImageView
import android.widget.TextView

class ChangeHealthCardAdapter: BaseQuickAdapter<MyHealthCardItem, BaseDataBindingHolder<ItemChangeHealthCardBinding>>(
    R.layout.item_change_health_card) {

    override fun convert(holder: BaseDataBindingHolder<ItemChangeHealthCardBinding>,
                         item: MyHealthCardItem) {
        // With no card image, the image view is cleared.
        if (YGUtils.isNotEmpty(item.cardImage)) {
            GlideUtils.loadImage(context,item.cardImage,holder.itemView.findViewById(R.id.iv_img),100,100)
        } else {
            // Clearing is needed because rows are recycled; otherwise a card without an image
            // would show the previous row's picture.
            holder.itemView.findViewById<ImageView>(R.id.iv_img).setImageDrawable(null)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.cardName
        // The expiry is formatted as yyyy-MM-dd and followed by the remaining count, so
        // remainingNum 3 ends the text in 剩余3次.
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text =
            DateFormatUtil.forString(item.expireTime,"yyyy-MM-dd") + "前有效，剩余${item.remainingNum}次"
        // Set on every bind, so the checkbox shown matches item.isSelected even in a recycled row.
        holder.itemView.findViewById<ImageView>(R.id.checkbox).isSelected = item.isSelected
    }

}
