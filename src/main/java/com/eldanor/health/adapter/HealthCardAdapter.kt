/*
 * Renders one row per purchasable health card: cover image, name, subtitle, market and sale
 * prices, a recommend badge, a highlighted background for the selected item, and a wrapping row of
 * tag labels built at bind time. Each visual state is set in every branch of its check, so
 * recycled rows never keep an earlier item's look.
 */
package com.eldanor.health.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayout
import com.eldanor.health.R
import com.eldanor.health.bean.HealthCardItem
import com.eldanor.health.databinding.ItemHealthCardBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class HealthCardAdapter: BaseQuickAdapter<HealthCardItem, BaseDataBindingHolder<ItemHealthCardBinding>>(
    R.layout.item_health_card) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthCardBinding>,
                         item: HealthCardItem) {
        // The recommend badge shows whenever hotTypeStr is non-empty; the string's content is not
        // used here.
        if (YGUtils.isNotEmpty(item.hotTypeStr)) {
            holder.itemView.findViewById<ImageView>(R.id.recommend_img).visibility = View.VISIBLE
        }else {
            holder.itemView.findViewById<ImageView>(R.id.recommend_img).visibility = View.GONE
        }
        GlideUtils.loadRoundImageRadius(context,item.cardImage,holder.itemView.findViewById(R.id.machine_img),8)
        holder.itemView.findViewById<TextView>(R.id.machine_name_tv).text = item.cardName
        holder.itemView.findViewById<TextView>(R.id.machine_valid_time_tv).text = item.subTitle
        holder.itemView.findViewById<TextView>(R.id.machine_market_price_tv).text =
            NumberUtil.toPriceCny(item.marketPrice)
        holder.itemView.findViewById<TextView>(R.id.machine_coupon_price_tv).text =
            NumberUtil.toPriceCny(item.salePrice)
        // Selected cards get the shape_store_checked_r12 drawable; other cards are reset to a
        // plain color_white background.
        if (item.isSelected) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout).setBackgroundResource(
                R.drawable.shape_store_checked_r12)
        }else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container_layout).setBackgroundColor(
                ActivityCompat.getColor(context, R.color.color_white))
        }
        // Tags from the previous binding are removed first; otherwise a recycled row would pile up
        // labels.
        holder.itemView.findViewById<FlexboxLayout>(R.id.flex_layout).removeAllViews()
        // There are three cases: a null tagList hides the tag row, an empty one also hides it, and
        // a list of two tags shows it with two labels.
        item.tagList?.let {
            if (item.tagList!!.size > 0) {
                holder.itemView.findViewById<FlexboxLayout>(R.id.flex_layout).visibility = View.VISIBLE
                for ((index,tag) in item.tagList!!.withIndex()) {
                    val goodsLabelView = TextView(context)
                    goodsLabelView.text = tag.text
                    // Type 0 gives the shape_ff8f1f_r15_b1 label with matching text colour. Every
                    // other value, including unexpected ones, gets the gradient label with
                    // color_white text.
                    if (tag.type == 0) {
                        goodsLabelView.setBackgroundResource(R.drawable.shape_ff8f1f_r15_b1)
                        goodsLabelView.setTextColor(ActivityCompat.getColor(context, R.color.color_ff8f1f))
                    }else {
                        goodsLabelView.setBackgroundResource(R.drawable.shape_gradient_ff990_ffd75d_r15)
                        goodsLabelView.setTextColor(ActivityCompat.getColor(context, R.color.color_white))
                    }
                    // Padding is 6dp left and right and 3dp top and bottom, converted to pixels
                    // for the current screen density.
                    goodsLabelView.setPadding(WindowUtil.dip2px(context, 6f),
                        WindowUtil.dip2px(context, 3f), WindowUtil.dip2px(context, 6f),
                        WindowUtil.dip2px(context, 3f))
                    // The size is in dip, so the label keeps 10dp text whatever the system font
                    // scale is.
                    goodsLabelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    holder.itemView.findViewById<FlexboxLayout>(R.id.flex_layout).addView(goodsLabelView)
                    // The cast only works after addView, which assigns the FlexboxLayout's default
                    // params; before that call layoutParams is null.
                    val layoutParams = goodsLabelView.layoutParams as FlexboxLayout.LayoutParams
                    layoutParams.rightMargin = WindowUtil.dip2px(context, 8f)
                    layoutParams.bottomMargin = WindowUtil.dip2px(context, 4f)
                }
            }else {
                holder.itemView.findViewById<FlexboxLayout>(R.id.flex_layout).visibility = View.GONE
            }
        }?:let {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flex_layout).visibility = View.GONE
        }
    }

}
