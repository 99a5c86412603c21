/*
 * Binds weekly flash-sale items into list rows and positions each row's sales progress
 * decorations. convert picks one of two layouts from cmsWeekCode. Value 1 is an active sale, with
 * a purchase button, a clickable row and a visible progress bar. Any other value is a pre-sale row
 * whose button state follows isNotice. Taps are forwarded to the OnItemListener given through
 * setOnItemListener. The progress bar's pixel width is measured once and cached in
 * processBarWidth, which all rows share, and setProcessBarWidth uses it to place the flame icon
 * and the percentage label.
 */
package com.eldanor.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.SpikeWeekChildBean
import com.eldanor.home.databinding.ItemSpikeWeekListBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

/**
 * Starts with no data (null list); rows come from whatever data is later set on the base adapter.
 */
class SpikeWeekAdapter(type: Int) : BaseQuickAdapter<SpikeWeekChildBean, BaseDataBindingHolder<ItemSpikeWeekListBinding>>(
    R.layout.item_spike_week_list, null) {

    private var mType = type

    /**
     * Null until setOnItemListener is called; every tap calls it through ?., so taps before then
     * are ignored.
     */
    private var onItemListener: OnItemListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSpikeWeekListBinding>,
        item: SpikeWeekChildBean) {
        // Only cmsWeekCode 1 counts as an active sale; 0 or any unknown code gets the reminder
        // layout.
        if (item.cmsWeekCode == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_spike).text = "抢购"
            holder.itemView.findViewById<ConstraintLayout>(R.id.progress_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setBackgroundResource(R.drawable.shape_ff0_ff4_r16)
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener(null)
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener {
                onItemListener?.onItem(item)
            }
            // Holders are recycled, so each branch sets or clears both the button and the row
            // listener; otherwise a row could keep the handler of the item it showed before.
            holder.itemView.setOnClickListener {
                onItemListener?.onItem(item)
            }

            // The bar has no width until it is first laid out, so rows bound before then register
            // a listener that removes itself after one layout pass, stores the width and positions
            // that row; later rows use the cached width directly.
            if (processBarWidth <= 0) {
                holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            //移除监听器
                            holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                            // Written to the adapter-wide field, so every row afterwards assumes
                            // this same bar width.
                            processBarWidth = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).width
                            setProcessBarWidth(item, holder)
                        }
                    }
                    )
            } else {
                setProcessBarWidth(item, holder)
            }
        } else {
            // isNotice 1 means a reminder can still be set and the button calls onGoTip; any other
            // value shows the already-reminded label on a grey background with no click.
            if (item.isNotice == 1) {
                holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener {
                    onItemListener?.onGoTip(item)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_spike).text = "提醒我"
                holder.itemView.findViewById<TextView>(R.id.tv_spike).setBackgroundResource(R.drawable.shape_ff7_r16)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_spike).text = "已提醒"
                holder.itemView.findViewById<TextView>(R.id.tv_spike).setBackgroundResource(R.drawable.shape_ddd_r16)
                holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener(null)
            }
            holder.itemView.findViewById<ConstraintLayout>(R.id.progress_layout).visibility = View.GONE
            // Rows that are not on sale do not respond to a tap on the whole row.
            holder.itemView.setOnClickListener(null)
        }
        GlideUtils.loadRoundImageRadius(
            context, item.image, holder.itemView.findViewById<ImageView>(R.id.iv_img), 8)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(item.salePrice, 20, 14)
        // Filled in both states; in the reminder state the progress layout is hidden, so these
        // values stay out of view. buyNumDisplay is used as a percentage of the bar.
        holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).progress = item.buyNumDisplay
        holder.itemView.findViewById<TextView>(R.id.progress_tv).text = "${item.buyNumDisplay}%"
        holder.itemView.findViewById<TextView>(R.id.tv_num).text = item.stockNumDisplay
        //最低优惠
        if (!YGUtils.isEmpty(item.nearDaysDisplay)) {
            holder.itemView.findViewById<TextView>(R.id.tv_remark).text = item.nearDaysDisplay
            holder.itemView.findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
        }
        //已降多少
        if (!YGUtils.isEmpty(item.reducePriceDisplay)) {
            holder.itemView.findViewById<TextView>(R.id.tv_maxNum).text = item.reducePriceDisplay
            holder.itemView.findViewById<TextView>(R.id.tv_maxNum).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_maxNum).visibility = View.GONE
        }
    }

    /**
     * 0 means not yet measured; internal, so code elsewhere in the module can read or reset it.
     */
    internal var processBarWidth = 0
    fun setProcessBarWidth(item: SpikeWeekChildBean, holder: BaseDataBindingHolder<ItemSpikeWeekListBinding>) {
        // Does nothing until a width has been measured, which keeps the margins from being
        // computed against 0.
        if (processBarWidth > 0) {
            //进度条数据
            val filledWidth = item.buyNumDisplay * processBarWidth / 100

            //火苗
            val hotParams = holder.itemView.findViewById<ImageView>(R.id.iv_hot).layoutParams as ConstraintLayout.LayoutParams
            // Multiplying before dividing keeps integer precision. For example, 50 percent of a
            // 300 px bar fills 150 px, and the flame's start margin becomes 150 minus 19dp in
            // pixels, so the flame sits just behind the end of the fill.
            hotParams.marginStart = filledWidth - WindowUtil.dip2px(context, 19f)
            holder.itemView.findViewById<ImageView>(R.id.iv_hot).layoutParams = hotParams

            //进度
            if (item.buyNumDisplay in 0..35) {
                // From 0 to 35 percent inclusive the fill is short, so the label goes 8dp left of
                // the whole bar's centre in color_ea4; higher or negative values take the other
                // branch.
                val labelParams = holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams as ConstraintLayout.LayoutParams
                labelParams.marginStart = processBarWidth / 2 - WindowUtil.dip2px(context, 8f)
                holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams = labelParams
                holder.itemView.findViewById<TextView>(R.id.progress_tv).setTextColor(ContextCompat.getColor(
                    context, R.color.color_ea4))
            } else {
                val labelParams = holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams as ConstraintLayout.LayoutParams
                // Otherwise the label sits at half the flame's margin less 8dp, roughly mid-fill,
                // in color_ff. For example, at density 3 a 150 px fill gives a flame margin of 150
                // − 57 = 93, and the label margin is 46 − 24 = 22.
                labelParams.marginStart = hotParams.marginStart / 2- WindowUtil.dip2px(context, 8f)
                holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams = labelParams
                holder.itemView.findViewById<TextView>(R.id.progress_tv).setTextColor(ContextCompat.getColor(
                    context, R.color.color_ff))
            }
        }
    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    /**
     * onItem is fired by a row or purchase-button tap during a sale, and onGoTip by the reminder
     * button.
     */
    interface OnItemListener {
        fun onItem(item: SpikeWeekChildBean)

        fun onGoTip(item: SpikeWeekChildBean)
    }
}
