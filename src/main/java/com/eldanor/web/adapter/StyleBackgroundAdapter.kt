/*
 * Renders a row of preview tiles, one per text background style, and keeps exactly one tile marked
 * through the isStyleSelected flags on the adapter's data items. On bind, convert draws the outer
 * selection frame and then restyles the inner layout and sample text to match item.textStyle. On
 * click, the first tile that is already flagged is unflagged and redrawn, the clicked item is
 * flagged and redrawn, and only then is the registered listener told about the new choice. The
 * flags are shared state between bind and click: convert only reads them, and the click handler is
 * the only place here that writes them.
 */
package com.eldanor.web.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.web.R
import com.eldanor.web.bean.StyleBackgroundEnum
import com.eldanor.web.bean.StyleColorEdit
import com.eldanor.web.databinding.ItemStyleTitleBinding

class StyleBackgroundAdapter :
    BaseQuickAdapter<StyleColorEdit, BaseDataBindingHolder<ItemStyleTitleBinding>>(
        R.layout.item_style_title
    ) {
    /**
     * Rows are recycled, so each named style branch sets every property it touches: layout
     * background, text colour, text background, both paddings, text and size. A value left unset
     * would keep whatever the previous style put on that view.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemStyleTitleBinding>, item: StyleColorEdit) {
        // The selected tile gets the drawable with the extra suffix, and every other tile gets the
        // plain one. Both cases are set so that a recycled row drops an old selection frame.
        if (item.isStyleSelected) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.main_layout)
                .setBackgroundResource(R.drawable.shape_666_r6_a80_b1)
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.main_layout)
                .setBackgroundResource(R.drawable.shape_666_r6_a80)
        }
        when (item.textStyle) {
            StyleBackgroundEnum.DEFAULT -> {
                // Clearing the background with null removes any frame left behind by one of the
                // framed styles below.
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout).background = null
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff))
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setBackground(null)
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<TextView>(R.id.content_tv).setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<TextView>(R.id.content_tv).text = "默认文字"
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            StyleBackgroundEnum.WHITE_BACKGROUND -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setBackgroundResource(R.drawable.shape_ff_r4)
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_00))
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setBackground(null)
                // The inner layout is padded 4 horizontally and 1 vertically, with each value
                // passed through WindowUtil.dip2px, so a margin of the white shape shows around
                // the text.
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout).setPadding(
                    WindowUtil.dip2px(context, 4f),
                    WindowUtil.dip2px(context, 1f),
                    WindowUtil.dip2px(context, 4f),
                    WindowUtil.dip2px(context, 1f)
                )
                holder.itemView.findViewById<TextView>(R.id.content_tv).setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<TextView>(R.id.content_tv).text = "默认文字"
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            StyleBackgroundEnum.BLACK_BACKGROUND -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setBackgroundResource(R.drawable.shape_00_r4)
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff))
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setBackground(null)
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout).setPadding(
                    WindowUtil.dip2px(context, 4f),
                    WindowUtil.dip2px(context, 1f),
                    WindowUtil.dip2px(context, 4f),
                    WindowUtil.dip2px(context, 1f)
                )
                holder.itemView.findViewById<TextView>(R.id.content_tv).setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<TextView>(R.id.content_tv).text = "默认文字"
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            StyleBackgroundEnum.WHITE_BACKGROUND_BLACK_BORDER -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setBackgroundResource(R.drawable.shape_ff_r4)
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_00))
                // This is the only style where the text gets its own drawable. The outer white
                // layout is padded 3 on every side, and the text is padded 6 by 2 inside its
                // bordered shape, which nests the border inside the white box.
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setBackgroundResource(R.drawable.shape_00_r2_b1)
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setPadding(
                        WindowUtil.dip2px(context, 3f),
                        WindowUtil.dip2px(context, 3f),
                        WindowUtil.dip2px(context, 3f),
                        WindowUtil.dip2px(context, 3f)
                    )
                holder.itemView.findViewById<TextView>(R.id.content_tv).setPadding(
                    WindowUtil.dip2px(context, 6f),
                    WindowUtil.dip2px(context, 2f),
                    WindowUtil.dip2px(context, 6f),
                    WindowUtil.dip2px(context, 2f)
                )
                holder.itemView.findViewById<TextView>(R.id.content_tv).text = "默认文字"
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            StyleBackgroundEnum.TWO_HORIZONTAL_LINE_BACKGROUND -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setBackgroundResource(R.drawable.shape_ff_r4_top_bottom)
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff))
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setBackground(null)
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<TextView>(R.id.content_tv).setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<TextView>(R.id.content_tv).text = "默认文字"
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            StyleBackgroundEnum.TWO_VERTICAL_COLUMN -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setBackgroundResource(R.drawable.shape_ff_r4_left)
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff))
                // Only the left edge is padded, by 8. That leaves the left-edge drawable visible
                // beside the text.
                holder.itemView.findViewById<ConstraintLayout>(R.id.content_layout)
                    .setPadding(
                        WindowUtil.dip2px(context, 8f),
                        0,
                        0,
                        0
                    )
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setBackground(null)
                holder.itemView.findViewById<TextView>(R.id.content_tv).setPadding(0, 0, 0, 0)
                // This style uses two lines at 8sp where the others use one line at 14sp, so the
                // narrower column preview still fits the tile.
                holder.itemView.findViewById<TextView>(R.id.content_tv).text = "默认\n文字"
                holder.itemView.findViewById<TextView>(R.id.content_tv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            }
            else -> {
            }
        }
        // A new listener is installed on every bind so the lambda captures the item that is
        // currently bound to this holder.
        holder.itemView.setOnClickListener {
            // Tapping the tile that is already selected does nothing: no redraw and no callback.
            if (item.isStyleSelected) {
                return@setOnClickListener
            }
            // The counter is incremented before the check, so i - 1 is the index of the matched
            // item. For example, if the item at index 2 was selected, i is 3 when the match is
            // found and notifyItemChanged(2) runs.
            var i = 0
            for (style in data) {
                i++
                if (style.isStyleSelected) {
                    style.isStyleSelected = false
                    notifyItemChanged(i - 1)
                    // The loop stops at the first flagged item, so this relies on at most one item
                    // being flagged at a time.
                    break
                }
            }
            item.isStyleSelected = true
            // The holder's current adapter position is used instead of an index captured at bind
            // time, so it still points at this row if items moved.
            notifyItemChanged(holder.adapterPosition)
            // The listener runs after both flags have changed, so it sees the new selection.
            onItemTextStyleClickListener?.onItemStyleBackgroundClick(item)
        }
    }

    /**
     * When no listener is set, taps still change the selection but nobody is told.
     */
    private var onItemTextStyleClickListener: OnItemTextStyleClickListener? = null

    /**
     * Callers implement this to hear which background style was picked.
     */
    interface OnItemTextStyleClickListener {
        fun onItemStyleBackgroundClick(item: StyleColorEdit)
    }

    /**
     * Setting a listener replaces any earlier one, because only one listener is held at a time.
     */
    fun setOnItemTextStyleClickListener(onItemTextStyleClickListener: OnItemTextStyleClickListener) {
        this.onItemTextStyleClickListener = onItemTextStyleClickListener
    }
}
