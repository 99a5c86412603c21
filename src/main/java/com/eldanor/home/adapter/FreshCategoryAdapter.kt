/*
 * Renders the first-level FreshCategoryBean list using the same item_fresh_category layout and
 * selection styling as ExpressDeliveryCategoryAdapter, labelling rows with gcName1. The checked
 * row is white with a visible indicator and bold red text. The other rows are grey, and the rows
 * directly above and below the checked one get the shape_f3_br_10 and shape_f3_tr_10 drawables.
 * mPosition links binding and clicks by holding the selected adapter position.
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
import com.eldanor.home.bean.FreshCategoryBean
import com.eldanor.home.databinding.ItemFreshCategoryBinding
import kotlin.math.abs

/**
 * Des：生鲜分类一级adapter
 */
class FreshCategoryAdapter :
    BaseQuickAdapter<FreshCategoryBean, BaseDataBindingHolder<ItemFreshCategoryBinding>>(R.layout.item_fresh_category) {
    /**
     * Adapter position of the selected row, headers included; -1 until a checked row is bound or
     * found, or a row is clicked.
     */
    private var mPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemFreshCategoryBinding>,
        item: FreshCategoryBean
    ) {
        (holder.itemView.findViewById<TextView>(R.id.fresh_cate_name_tv)).text = item.gcName1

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
            // Set when the checked row binds, though unchecked rows recompute it anyway.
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

            val adapterPosition = holder.adapterPosition
            // Searching the data lets rows bound before the checked one style themselves
            // correctly. Adding headerLayoutCount maps data index 0 to adapter position 1 when
            // there is one header. If nothing is checked, the old value stands.
            val checkedIndex = data.indexOfFirst { it.isChecked }
            if (checkedIndex >= 0) mPosition = checkedIndex + headerLayoutCount
            // Only exact neighbours qualify: with mPosition 5, row 4 gets the br shape and row 6
            // the tr shape, and rows 3 or 7 stay flat grey.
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
     * Keeps the clicked position; the base class dispatches the click, and the isChecked flags
     * stay unchanged until the caller updates them.
     */
    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        mPosition = position
    }
}
