/*
 * Renders ExpressDeliveryBean categories as a side list. A row whose isChecked flag is set gets a
 * white background, a visible indicator and a bold red name. Unchecked rows are grey with normal
 * text, except the rows directly above and below the checked one, which get the shape_f3_br_10 and
 * shape_f3_tr_10 drawables. mPosition carries the selected adapter position between binds and
 * clicks, so neighbour styling depends on it being current.
 */
package com.eldanor.home.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.ExpressDeliveryBean
import com.eldanor.home.databinding.ItemFreshCategoryBinding
import kotlin.math.abs

/**
 * Des：准时达分类adapter
 */
class ExpressDeliveryCategoryAdapter :
    BaseQuickAdapter<ExpressDeliveryBean, BaseDataBindingHolder<ItemFreshCategoryBinding>>(R.layout.item_fresh_category) {
    /**
     * Adapter position (headers included) of the selected row. It stays -1 until a checked row is
     * bound or found, or a row is clicked.
     */
    private var mPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemFreshCategoryBinding>,
        item: ExpressDeliveryBean
    ) {
        (holder.itemView.findViewById<TextView>(R.id.fresh_cate_name_tv)).text = item.gcName2

        if (item.isChecked) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout)
                .setBackgroundResource(R.color.color_white)
            holder.itemView.findViewById<ImageView>(R.id.fresh_cate_second_indicator_view).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.fresh_cate_name_tv).setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_e63d35
                )
            )
            holder.itemView.findViewById<TextView>(R.id.fresh_cate_name_tv).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            // Records the checked row as soon as it binds; unchecked rows still recompute the
            // position from data below.
            mPosition = holder.adapterPosition
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout)
                .setBackgroundResource(R.color.color_f3f3f3)
            holder.itemView.findViewById<ImageView>(R.id.fresh_cate_second_indicator_view).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.fresh_cate_name_tv).setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_666
                )
            )
            holder.itemView.findViewById<TextView>(R.id.fresh_cate_name_tv).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)

            // Recomputed from data, so a row bound before the checked one still finds it.
            // headerLayoutCount turns the data index into an adapter position: one header plus a
            // checked index of 2 gives 3. If nothing is checked, the last stored value is kept.
            val checkedIndex = data.indexOfFirst { it.isChecked }
            if (checkedIndex >= 0) mPosition = checkedIndex + headerLayoutCount
            val adapterPosition = holder.adapterPosition
            // With mPosition 3, row 2 (just above) gets shape_f3_br_10 and row 4 (just below) gets
            // shape_f3_tr_10; all other unchecked rows keep the flat grey set above.
            if (abs(adapterPosition - mPosition) == 1) {
                if (mPosition - adapterPosition == 1) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout)
                        .setBackgroundResource(R.drawable.shape_f3_br_10)
                } else if (adapterPosition - mPosition == 1) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout)
                        .setBackgroundResource(R.drawable.shape_f3_tr_10)
                }
            }
        }
    }

    /**
     * Only stores the clicked position; isChecked flags are not changed here, so the highlight
     * moves only after the caller updates the data and notifies.
     */
    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        mPosition = position
    }
}
