/*
 * Lists the user's health cards, with one adapter-wide status choosing the style instead of a
 * per-item field. Name and counts are written first, then mCardStatus picks between an active look
 * and a disabled look. Both looks set the same properties, so rebinding after a status change
 * fully restyles a recycled row. The status is read at bind time, so it must be set through
 * setCardStatus before the rows are bound or rebound.
 */
package com.eldanor.health.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.MyHealthCardItem
import com.eldanor.health.databinding.ItemMyHealthCardListBinding
import com.eldanor.lib_util.DateFormatUtil

class MyHealthCardListAdapter
    : BaseQuickAdapter<MyHealthCardItem, BaseDataBindingHolder<ItemMyHealthCardListBinding>>(
    R.layout.item_my_health_card_list) {

    // Shared by every row: 1 and 3 select the active style, and any other value selects the
    // disabled style. Defaults to 1.
    var mCardStatus: Int = 1

    // Only stores the value; rows already on screen keep their old style until they are bound
    // again.
    fun setCardStatus(cardStatus: Int) {
        mCardStatus = cardStatus
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyHealthCardListBinding>,
                         item: MyHealthCardItem) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.cardName
        // The remaining count goes in its own view so it can take a different colour. With
        // totalNum 10 and remainingNum 4, this line reads 总次数：10  剩余次数： and tv_count_surplus shows
        // 4.
        holder.itemView.findViewById<TextView>(R.id.tv_count).text = "总次数：" + item.totalNum + "  剩余次数："
        holder.itemView.findViewById<TextView>(R.id.tv_count_surplus).text = "${item.remainingNum}"

        when(mCardStatus) {
            // Active cards get the card background and logo, expiry text ending in 前有效, the count
            // and tv_look in color_ff8f1f with tv_look outlined, and the status image hidden.
            1, 3 -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout)
                    .setBackgroundResource(R.mipmap.ic_my_card_bg)
                holder.itemView.findViewById<ImageView>(R.id.iv_img)
                    .setImageResource(R.mipmap.ic_manager_card_logo)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
                    ContextCompat.getColor(context, R.color.color_806241))
                holder.itemView.findViewById<TextView>(R.id.tv_time).text =
                    DateFormatUtil.forString(item.expireTime,"yyyy-MM-dd") + "  前有效"
                holder.itemView.findViewById<TextView>(R.id.tv_time).setTextColor(
                    ContextCompat.getColor(context,R.color.color_a48063))
                holder.itemView.findViewById<TextView>(R.id.tv_count).setTextColor(
                    ContextCompat.getColor(context, R.color.color_a48063))
                holder.itemView.findViewById<TextView>(R.id.tv_count_surplus).setTextColor(
                    ContextCompat.getColor(context, R.color.color_ff8f1f))
                holder.itemView.findViewById<TextView>(R.id.tv_look).setTextColor(
                    ContextCompat.getColor(context, R.color.color_ff8f1f))
                holder.itemView.findViewById<TextView>(R.id.tv_look).setBackgroundResource(R.drawable.shape_ff8f1f_r15_b1)
                // Hidden here and shown in the other branch, so a recycled row never keeps the
                // wrong badge.
                holder.itemView.findViewById<ImageView>(R.id.status_img).visibility = View.GONE
            }
            else -> {
                // Any other status gets the disabled background and icon, text in color_666 and
                // color_999, expiry text ending in 失效, a bordered tv_look, and the status image
                // shown.
                holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout)
                    .setBackgroundResource(R.mipmap.ic_health_card_bg_disable)
                holder.itemView.findViewById<ImageView>(R.id.iv_img)
                    .setImageResource(R.mipmap.ic_health_card_disable)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
                    ContextCompat.getColor(context, R.color.color_666))
                holder.itemView.findViewById<TextView>(R.id.tv_time).text =
                    DateFormatUtil.forString(item.expireTime,"yyyy-MM-dd") + "  失效"
                holder.itemView.findViewById<TextView>(R.id.tv_time).setTextColor(
                    ContextCompat.getColor(context,R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.tv_count).setTextColor(
                    ContextCompat.getColor(context, R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.tv_count_surplus).setTextColor(
                    ContextCompat.getColor(context, R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.tv_look).setTextColor(
                    ContextCompat.getColor(context, R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.tv_look).setBackgroundResource(R.drawable.shape_99_trans_r15_1dp)
                holder.itemView.findViewById<ImageView>(R.id.status_img).visibility = View.VISIBLE
            }
        }
    }

}
