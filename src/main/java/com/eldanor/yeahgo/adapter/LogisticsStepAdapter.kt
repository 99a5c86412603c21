/*
 * Binds each Delivery into one row of a logistics timeline built from item_logistics_step. convert
 * fills the time, title and content texts, then styles the row by its position. The connecting
 * line and outer padding depend on whether the row is first, middle or last, and the text colour
 * depends on whether it is the row at index 1. The status icon is chosen in passes that overwrite
 * one another: first from the item's own status, then position 0 is forced to a finish icon, and
 * finally, when there are at least two rows, the status of data[1] decides which rows get a
 * highlighted icon. Visibility, padding, colour and icon are set on every bind, so a recycled row
 * does not keep a previous row's look.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.TimeUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.Delivery
import com.eldanor.yeahgo.databinding.ItemLogisticsStepBinding

class LogisticsStepAdapter : BaseQuickAdapter<Delivery, BaseDataBindingHolder<ItemLogisticsStepBinding>>(
    R.layout.item_logistics_step){

    override fun convert(holder: BaseDataBindingHolder<ItemLogisticsStepBinding>, item: Delivery) {
        if (!YGUtils.isEmpty(item.time)){
            holder.itemView.findViewById<TextView>(R.id.hour_minus_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.month_day_tv).visibility = View.VISIBLE
            val hourMinus = TimeUtil.getHourMinus(item.time)
            holder.itemView.findViewById<TextView>(R.id.hour_minus_tv).text = hourMinus
            val monthDay = TimeUtil.getMonthDay(item.time)
            holder.itemView.findViewById<TextView>(R.id.month_day_tv).text = monthDay
        }else{
            // An empty time still gets placeholder text but is made INVISIBLE rather than GONE, so
            // both time views keep taking up their space.
            holder.itemView.findViewById<TextView>(R.id.hour_minus_tv).text = "00:00"
            holder.itemView.findViewById<TextView>(R.id.month_day_tv).text = "00-00"
            holder.itemView.findViewById<TextView>(R.id.hour_minus_tv).visibility = View.INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.month_day_tv).visibility = View.INVISIBLE
        }
        // Title and content use GONE when empty, so a missing one takes no room in the row.
        if (!YGUtils.isEmpty(item.title)){
            holder.itemView.findViewById<TextView>(R.id.title_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.title_tv).text = item.title
        }else{
            holder.itemView.findViewById<TextView>(R.id.title_tv).visibility = View.GONE
        }
        if (!YGUtils.isEmpty(item.content)){
            holder.itemView.findViewById<TextView>(R.id.content_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.content_tv).text = item.content
        }else{
            holder.itemView.findViewById<TextView>(R.id.content_tv).visibility = View.GONE
        }
        // Branches are tried in order. With a single row, position 0 matches first, so that row
        // keeps the line visible and gets only the 12dp top padding. The last-row branch applies
        // only when there are at least two rows; with 3 rows, position 2 hides the line and gets
        // 12dp bottom padding.
        when (holder.layoutPosition) {
            0 -> {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setPadding(0, WindowUtil.dpToPx(context as Activity?,12f),0,0)
            }
            data.size - 1 -> {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setPadding(0, 0,0,WindowUtil.dpToPx(context as Activity?,12f))
            }
            else -> {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setPadding(0, 0,0,0)
            }
        }
        // First pass, from the item's own status: null, or any value outside 1 to 4, shows the
        // shape drawable inset by 7dp on every side. Statuses 1 to 4 each map to their own mipmap
        // icon, with the padding cleared.
        if (item.status == null){
            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.drawable.shape_eee_s8_r4)
            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(WindowUtil.dpToPx(context as Activity?,7f),WindowUtil.dpToPx(context as Activity?,7f),
                WindowUtil.dpToPx(context as Activity?,7f),WindowUtil.dpToPx(context as Activity?,7f))
        }else{
            when (item.status) {
                1 -> {
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_wait_send_goods_normal)
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(0,0,0,0)
                }
                2 -> {
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_send_goods_normal)
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(0,0,0,0)
                }
                3 -> {
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_transport_normal)
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(0,0,0,0)
                }
                4 -> {
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_check_select)
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(0,0,0,0)
                }
                else -> {
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.drawable.shape_eee_s8_r4)
                    holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(WindowUtil.dpToPx(context as Activity?,7f),WindowUtil.dpToPx(context as Activity?,7f),
                        WindowUtil.dpToPx(context as Activity?,7f),WindowUtil.dpToPx(context as Activity?,7f))
                }
            }
        }
        // Position 0 always ends this pass with the finish icon and zero padding, whatever its
        // status. With fewer than two rows this is its final icon.
        when(holder.bindingAdapterPosition){
            0-> {
                holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_finish_normal)
                holder.itemView.findViewById<ImageView>(R.id.order_status_img).setPadding(0,0,0,0)
            }
        }
        // Only the row at index 1 gets the darker color_333 text. Every other row, including
        // position 0, is explicitly reset to color_999.
        when(holder.bindingAdapterPosition){
            1-> {
                holder.itemView.findViewById<TextView>(R.id.hour_minus_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_333))
                holder.itemView.findViewById<TextView>(R.id.month_day_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_333))
                holder.itemView.findViewById<TextView>(R.id.title_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_333))
                holder.itemView.findViewById<TextView>(R.id.content_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_333))
            }
            else-> {
                holder.itemView.findViewById<TextView>(R.id.hour_minus_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.month_day_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.title_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_999))
                holder.itemView.findViewById<TextView>(R.id.content_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_999))
            }
        }


        // From here the status of data[1] acts as the current stage for the whole list. This pass
        // runs only with at least two rows because it reads data[1]. Position 0 becomes the
        // selected finish icon only when that status is 4.
        if (data.size >= 2) {
            when(holder.bindingAdapterPosition){
                0-> {
                    if (data[1].status != null){
                        when(data[1].status){
                            4-> {
                                holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_finish_select)
                            }
                            else-> {
                                holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_finish_normal)
                            }
                        }
                    }else{
                        holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_finish_normal)
                    }

                }
                else->{
                    // Rows with a null status get the shape drawable again; its 7dp padding was
                    // already applied by the first pass.
                    if (item.status == null){
                        holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.drawable.shape_eee_s8_r4)
                    }else{
                        // The row whose status equals data[1].status gets the selected variant,
                        // and status 4 uses ic_order_sign. Rows with a lower status get the normal
                        // icon. Row 1 always matches itself, so it is highlighted whenever its
                        // status is 1 to 4. Any pair without a branch keeps the first-pass icon: a
                        // status higher than data[1]'s, or a data[1] status outside 1 to 4.
                        // Example: with data[1].status = 3, a status-3 row shows
                        // ic_transport_select and a status-2 row ic_order_send_goods_normal, while
                        // a status-4 row keeps ic_check_select.
                        if (data[1].status != null){
                            when(data[1].status){
                                1->{
                                    when(item.status){
                                        1->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_wait_send_goods_select)
                                        }
                                    }
                                }
                                2->{
                                    when(item.status){
                                        2->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_send_goods_select)
                                        }
                                        1->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_wait_send_goods_normal)
                                        }
                                    }
                                }
                                3->{
                                    when(item.status){
                                        3->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_transport_select)
                                        }
                                        1->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_wait_send_goods_normal)
                                        }
                                        2->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_send_goods_normal)
                                        }
                                    }
                                }
                                4->{
                                    when(item.status){
                                        4->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_sign)
                                        }
                                        1->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_wait_send_goods_normal)
                                        }
                                        2->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_order_send_goods_normal)
                                        }
                                        3->{
                                            holder.itemView.findViewById<ImageView>(R.id.order_status_img).setImageResource(R.mipmap.ic_transport_normal)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
