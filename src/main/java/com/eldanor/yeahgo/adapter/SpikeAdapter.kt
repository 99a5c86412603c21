/*
 * Binds flash-sale product rows into a list item in one of two modes fixed at construction by
 * mType: 0 shows a buy button and a sales progress bar, and any other value shows a reminder
 * button and hides the progress bar. Taps are passed to an OnItemListener set through
 * setOnItemListener, so the hosting screen decides what buying or toggling a reminder does. In
 * mode 0 a flame icon and a percentage label are placed along the progress bar. That placement
 * needs the bar's pixel width, which is measured on the first laid-out row and cached in
 * processBarWidth for all later rows.
 */
package com.eldanor.yeahgo.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.home.bean.SpikeWeekChildBean
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.ItemSpikeListBinding

class SpikeAdapter(private val mType: Int) : BaseQuickAdapter<SpikeWeekChildBean, BaseDataBindingHolder<ItemSpikeListBinding>>(R.layout.item_spike_list) {
    private var onItemListener: OnItemListener? = null
    /**
     * Pixel width of the progress bar, shared by every row of this adapter. 0 means not yet
     * measured, and all rows are assumed to have the same bar width.
     */
    private var processBarWidth = 0

    override fun convert(holder: BaseDataBindingHolder<ItemSpikeListBinding>, item: SpikeWeekChildBean) {
        if (mType == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_spike).text = "抢购"
            holder.itemView.findViewById<ConstraintLayout>(R.id.progress_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setBackgroundResource(R.drawable.shape_d72_fb5_r6)
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener(null)
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener { onItemListener?.onItem(item) }
            holder.itemView.setOnClickListener { onItemListener?.onItem(item) }
            // Until the width is known, placement waits for the first layout pass of this row.
            // Later rows reuse the cached width directly.
            if (processBarWidth <= 0) {
                // The progress bar width is only known after layout
                holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first stops it from firing again on every later
                        // layout of this row.
                        holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        processBarWidth = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).width
                        setProcessBarWidth(item, holder)
                    }
                })
            } else {
                setProcessBarWidth(item, holder)
            }
        } else {
            // Reminder row: isNotice 1 shows the "提醒我" label on the coloured background, and any
            // other value shows "已提醒" on the grey background.
            if (item.isNotice == 1) {
                holder.itemView.findViewById<TextView>(R.id.tv_spike).text = "提醒我"
                holder.itemView.findViewById<TextView>(R.id.tv_spike).setBackgroundResource(R.drawable.shape_e67_ebb_r6)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_spike).text = "已提醒"
                holder.itemView.findViewById<TextView>(R.id.tv_spike).setBackgroundResource(R.drawable.shape_ccc_r6)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_spike).setOnClickListener {
                // Drops rapid repeat taps so that one intended tap fires onGoTip only once.
                if (DoubleClickUtil.isFastClick()) return@setOnClickListener
                onItemListener?.onGoTip(item)
            }
            // Hidden here because the progress bar, its label and the icon only apply to mode 0.
            holder.itemView.findViewById<ConstraintLayout>(R.id.progress_layout).visibility = View.GONE
        }
        GlideUtils.loadRoundImageRadius(context, item.image, holder.itemView.findViewById<ImageView>(R.id.iv_img), 8)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(item.salePrice, 20, 14, false)
        // buyNumDisplay is used as a percentage for both the bar and its text label.
        holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).progress = item.buyNumDisplay
        holder.itemView.findViewById<TextView>(R.id.progress_tv).text = "${item.buyNumDisplay}%"
        holder.itemView.findViewById<TextView>(R.id.tv_num).text = item.stockNumDisplay
        // Visibility is set in both branches because rows are recycled, and a previous item's
        // remark would otherwise stay visible.
        if (!YGUtils.isEmpty(item.nearDaysDisplay)) {
            holder.itemView.findViewById<TextView>(R.id.tv_remark).text = item.nearDaysDisplay
            holder.itemView.findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
        }
        if (!YGUtils.isEmpty(item.reducePriceDisplay)) {
            holder.itemView.findViewById<TextView>(R.id.tv_max_num).text = item.reducePriceDisplay
            holder.itemView.findViewById<TextView>(R.id.tv_max_num).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_max_num).visibility = View.GONE
        }
    }

    /**
     * Places the flame icon at the filled end of the bar and positions the percentage label. It
     * does nothing while the width is still 0. For a 300 px bar at 50%, the fill ends at 150 px
     * and the icon's start margin becomes 150 px minus 19 dp.
     */
    private fun setProcessBarWidth(item: SpikeWeekChildBean, holder: BaseDataBindingHolder<ItemSpikeListBinding>) {
        if (processBarWidth > 0) {
            val width: Int = processBarWidth * item.buyNumDisplay / 100
            val params = holder.itemView.findViewById<ImageView>(R.id.iv_hot).layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = width - WindowUtil.dip2px(context, 19f)
            holder.itemView.findViewById<ImageView>(R.id.iv_hot).layoutParams = params
            // From 0 to 35% the label is centred on the whole bar (for example 300 / 2 − 8 dp) in
            // color_ea4. Above that it sits at half the icon's margin, inside the filled part, in
            // color_ff.
            if (item.buyNumDisplay in 0..35) {
                val labelParams = holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams as ConstraintLayout.LayoutParams
                labelParams.marginStart = processBarWidth / 2 - WindowUtil.dip2px(context, 8f)
                holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams = labelParams
                holder.itemView.findViewById<TextView>(R.id.progress_tv).setTextColor(ContextCompat.getColor(context, R.color.color_ea4))
            } else {
                val labelParams = holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams as ConstraintLayout.LayoutParams
                labelParams.marginStart = params.marginStart / 2 - WindowUtil.dip2px(context, 8f)
                holder.itemView.findViewById<TextView>(R.id.progress_tv).layoutParams = labelParams
                holder.itemView.findViewById<TextView>(R.id.progress_tv).setTextColor(ContextCompat.getColor(context, R.color.color_ff))
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one. Taps are ignored until a
     * listener is set.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    /**
     * onItem is fired from the buy button and the whole row in mode 0. onGoTip is fired from the
     * reminder button in the other mode.
     */
    interface OnItemListener {
        fun onItem(item: SpikeWeekChildBean)
        fun onGoTip(item: SpikeWeekChildBean)
    }
}
