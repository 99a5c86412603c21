/*
 * Drives a toolbar that mixes three toggles (bold, shadow, alignment) with colour swatches,
 * telling them apart by item.action. convert draws each icon from the item's current flags.
 * Clicking a toggle changes its flag and swaps the icon in place without a rebind. Clicking a
 * swatch moves the single isColorSelected flag among the COLOR items and redraws the two changed
 * rows. Every state change ends by passing the changed item to the registered listener.
 */
package com.eldanor.web.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.web.R
import com.eldanor.web.bean.AlignmentTypeEnum
import com.eldanor.web.bean.StyleColorActionEnum
import com.eldanor.web.bean.StyleColorEdit
import com.eldanor.web.databinding.ItemStyleColorBinding

class StyleColorAdapter :
    BaseQuickAdapter<StyleColorEdit, BaseDataBindingHolder<ItemStyleColorBinding>>(
        R.layout.item_style_color
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemStyleColorBinding>, item: StyleColorEdit) {
        // Actions that are not listed fall into the empty else branch, so their icon keeps
        // whatever the recycled view last showed.
        when (item.action) {
            StyleColorActionEnum.BOLD -> {
                if (item.isBold) {
                    holder.itemView.findViewById<ImageView>(R.id.icon_img)
                        .setImageResource(R.mipmap.ic_text_style_bold_used)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.icon_img)
                        .setImageResource(R.mipmap.ic_text_style_bold)
                }
            }
            StyleColorActionEnum.SHADOW -> {
                if (item.isShadow) {
                    holder.itemView.findViewById<ImageView>(R.id.icon_img)
                        .setImageResource(R.mipmap.ic_text_style_shadow_used)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.icon_img)
                        .setImageResource(R.mipmap.ic_text_style_shadow)
                }
            }
            StyleColorActionEnum.ALIGNMENT -> {
                when (item.alignment) {
                    AlignmentTypeEnum.LEFT -> {
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_alignment_left)
                    }
                    AlignmentTypeEnum.CENTER -> {
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_alignment_center)
                    }
                    AlignmentTypeEnum.RIGHT -> {
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_alignment_right)
                    }
                }
            }
            StyleColorActionEnum.COLOR -> {
                // The swatch is built at runtime instead of loaded as a resource: a
                // GradientDrawable with a 40px corner radius, filled with the item's colour.
                val drawable = GradientDrawable()
                drawable.cornerRadius = 40f
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on any string it cannot parse, so item.color must
                // already be in one of those forms.
                val colorInt = Color.parseColor(item.color)
                drawable.setColor(colorInt)

                // The selected swatch gets a 3-wide white ring and no padding, so it fills the
                // ImageView. An unselected swatch gets a 1-wide ring and padding of 3 on each
                // side, so it draws smaller by 6 in each dimension.
                if (item.isColorSelected) {
                    drawable.setStroke(
                        WindowUtil.dip2px(context, 3f),
                        Color.parseColor("#FFFFFF")
                    )
                    holder.itemView.findViewById<ImageView>(R.id.icon_img).setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    drawable.setStroke(
                        WindowUtil.dip2px(context, 1f),
                        Color.parseColor("#FFFFFF")
                    )
                    holder.itemView.findViewById<ImageView>(R.id.icon_img).setPadding(
                        WindowUtil.dip2px(context, 3f),
                        WindowUtil.dip2px(context, 3f),
                        WindowUtil.dip2px(context, 3f),
                        WindowUtil.dip2px(context, 3f)
                    )
                }
                holder.itemView.findViewById<ImageView>(R.id.icon_img)
                    .setImageDrawable(drawable)
            }
            else -> {}
        }
        // Toggle clicks set the image directly and never call notifyItemChanged. The image chosen
        // here must therefore match what convert would draw for the new flag value.
        holder.itemView.setOnClickListener {
            when (item.action) {
                StyleColorActionEnum.BOLD -> {
                    if (item.isBold) {
                        item.isBold = false
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_bold)
                    } else {
                        item.isBold = true
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_bold_used)
                    }
                    onItemStyleColorClickListener?.onItemStyleColorClick(item)
                }
                StyleColorActionEnum.SHADOW -> {
                    if (item.isShadow) {
                        item.isShadow = false
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_shadow)
                    } else {
                        item.isShadow = true
                        holder.itemView.findViewById<ImageView>(R.id.icon_img)
                            .setImageResource(R.mipmap.ic_text_style_shadow_used)
                    }
                    onItemStyleColorClickListener?.onItemStyleColorClick(item)
                }
                StyleColorActionEnum.ALIGNMENT -> {
                    // Each click moves the alignment one step round the cycle LEFT → RIGHT →
                    // CENTER → LEFT, so three clicks bring it back to the start.
                    when (item.alignment) {
                        AlignmentTypeEnum.LEFT -> {
                            item.alignment = AlignmentTypeEnum.RIGHT
                            holder.itemView.findViewById<ImageView>(R.id.icon_img)
                                .setImageResource(R.mipmap.ic_text_style_alignment_right)
                        }

                        AlignmentTypeEnum.RIGHT -> {
                            item.alignment = AlignmentTypeEnum.CENTER
                            holder.itemView.findViewById<ImageView>(R.id.icon_img)
                                .setImageResource(R.mipmap.ic_text_style_alignment_center)
                        }

                        AlignmentTypeEnum.CENTER -> {
                            item.alignment = AlignmentTypeEnum.LEFT
                            holder.itemView.findViewById<ImageView>(R.id.icon_img)
                                .setImageResource(R.mipmap.ic_text_style_alignment_left)
                        }
                    }
                    onItemStyleColorClickListener?.onItemStyleColorClick(item)
                }
                StyleColorActionEnum.COLOR -> {
                    // A swatch that is already selected ignores the click and does not call the
                    // listener.
                    if (item.isColorSelected) {
                        return@setOnClickListener
                    }
                    // The counter counts every item, toggles included, so i - 1 stays the real
                    // adapter index. With the data [BOLD, SHADOW, ALIGNMENT, red, blue] and blue
                    // selected, i is 5 at blue and position 4 is refreshed.
                    var i = 0
                    for (style in data) {
                        i++
                        if (style.action == StyleColorActionEnum.COLOR) {
                            if (style.isColorSelected) {
                                style.isColorSelected = false
                                notifyItemChanged(i - 1)
                                break
                            }
                        }
                    }
                    // The new swatch is flagged only after the old one is cleared, so both rows
                    // redraw with at most one swatch selected.
                    item.isColorSelected = true
                    notifyItemChanged(holder.adapterPosition)
                    onItemStyleColorClickListener?.onItemStyleColorClick(item)
                }
                else -> {}
            }
        }
    }

    /**
     * When no listener is set, clicks still change the item and its icon, but nothing outside the
     * adapter is told.
     */
    private var onItemStyleColorClickListener: OnItemStyleColorClickListener? = null

    /**
     * The same callback fires for toggles and swatches, so receivers must read item.action to tell
     * which one changed.
     */
    interface OnItemStyleColorClickListener {
        fun onItemStyleColorClick(item: StyleColorEdit)
    }

    /**
     * Setting a listener replaces any earlier one, because only one listener is held at a time.
     */
    fun setOnItemStyleColorClickListener(onItemStyleColorClickListener: OnItemStyleColorClickListener) {
        this.onItemStyleColorClickListener = onItemStyleColorClickListener
    }
}
