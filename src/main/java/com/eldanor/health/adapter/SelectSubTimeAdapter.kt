/*
 * Binds bookable time slots to horizontal chips that show a start and end time, a remaining count
 * or a full notice, and a selected tick. Margins depend on the chip's position, so the first and
 * last chips get wider outer edges. Only chips with colorStatus 1 get a click listener, which
 * reports the adapter position to the item click handler. Unavailable chips have their listener
 * removed, so recycled holders do not stay clickable.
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
import com.eldanor.health.bean.TimeSubBean
import com.eldanor.health.databinding.ItemSelectSubTimeBinding
import com.eldanor.lib_util.WindowUtil

class SelectSubTimeAdapter :
    BaseQuickAdapter<TimeSubBean, BaseDataBindingHolder<ItemSelectSubTimeBinding>>(R.layout.item_select_sub_time) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectSubTimeBinding>,
        item: TimeSubBean
    ) {
        // Both branches assign the margin because a reused holder keeps margins from its last
        // position. Here the first chip gets a 20dp left margin and every other chip gets 5dp.
        if (holder.adapterPosition == 0) {
            val layoutParams = holder.getView<ConstraintLayout>(R.id.root).layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.leftMargin = WindowUtil.dip2px(context, 20f)
        }else{
            val layoutParams = holder.getView<ConstraintLayout>(R.id.root).layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.leftMargin = WindowUtil.dip2px(context, 5f)
        }
        // The last chip gets a 20dp right margin and the others get 5dp. With a single item, that
        // chip is both first and last, so it gets 20dp on both sides.
        if (holder.adapterPosition == data.size-1) {
            val layoutParams = holder.getView<ConstraintLayout>(R.id.root).layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.rightMargin = WindowUtil.dip2px(context, 20f)
        }else{
            val layoutParams = holder.getView<ConstraintLayout>(R.id.root).layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.rightMargin = WindowUtil.dip2px(context, 5f)
        }
        // colorStatus 1 marks a selectable slot. Only in this branch does isSelected matter,
        // switching the background and the tick together.
        if (item.colorStatus==1){//可选
            if (item.isSelected){
                holder.getView<ConstraintLayout>(R.id.root).setBackgroundResource(R.drawable.shape_fa5_ffd_r4)
                holder.getView<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
            }else{
                holder.getView<ConstraintLayout>(R.id.root).setBackgroundResource(R.drawable.shape_eee_ff_r4)
                holder.getView<ImageView>(R.id.iv_selected).visibility = View.GONE
            }
            holder.getView<TextView>(R.id.tv_count).text = "余${item.num}"//余1

            holder.getView<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(context,R.color.color_333))
            // The click reports adapterPosition at click time, not at bind time, so later inserts
            // or removals do not make it report a stale index.
            holder.itemView.setOnClickListener{
                setOnItemClick(it,holder.adapterPosition)
            }
            holder.getView<TextView>(R.id.tv_time1).setTextColor(ContextCompat.getColor(context,R.color.color_333))
            holder.getView<TextView>(R.id.tv_time2).setTextColor(ContextCompat.getColor(context,R.color.color_333))
            holder.getView<View>(R.id.line).setBackgroundColor(ContextCompat.getColor(context,R.color.color_333))
        }else{
            holder.getView<ConstraintLayout>(R.id.root).setBackgroundResource(R.drawable.shape_eee_r4)
            holder.getView<ImageView>(R.id.iv_selected).visibility = View.GONE
            // For unavailable slots, sectionStatus 1 shows the full notice. Any other value clears
            // the count text so a reused chip shows no old count.
            if (item.sectionStatus==1){//1=约满
                holder.getView<TextView>(R.id.tv_count).text = "约满"
            }else{
                holder.getView<TextView>(R.id.tv_count).text = ""
            }
            holder.getView<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(context,R.color.color_999))
            holder.getView<TextView>(R.id.tv_time1).setTextColor(ContextCompat.getColor(context,R.color.color_999))
            holder.getView<TextView>(R.id.tv_time2).setTextColor(ContextCompat.getColor(context,R.color.color_999))
            holder.getView<View>(R.id.line).setBackgroundColor(ContextCompat.getColor(context,R.color.color_999))
            // Clearing the listener is what makes unavailable chips unclickable. A listener left
            // from a selectable bind would otherwise stay active.
            holder.itemView.setOnClickListener(null)
        }
        // The start and end times are set after both branches, since they apply whatever the
        // slot's status is.
        holder.getView<TextView>(R.id.tv_time1).text = item.start
        holder.getView<TextView>(R.id.tv_time2).text = item.end

    }
}
