/*
 * Binds IntensiveListBean items to reminder rows that show prices, sales count and a button asking
 * the shop owner to stock the item. A value of zero or an empty string hides its view, and each
 * branch also sets visibility back to VISIBLE, because recycled rows keep the state of the last
 * bind. Clicks on the button go to a single OnMyItemListener, which the host sets through
 * setOnMyItemListener, as the adapter position.
 */
package com.eldanor.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.databinding.ItemIntensiveRemindBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class IntensiveRemindAdapter :
    BaseQuickAdapter<IntensiveListBean, BaseDataBindingHolder<ItemIntensiveRemindBinding>>(R.layout.item_intensive_remind) {

    /**
     * Nullable until setOnMyItemListener is called. If it is never set, button clicks do nothing.
     */
    private var onItemListener: OnMyItemListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemIntensiveRemindBinding>,
        item: IntensiveListBean
    ) {
        //图片
        GlideUtils.loadRoundImageRadius(
            context, item.goodsImageUrl, holder.itemView.findViewById(R.id.iv_img), 8,
            200, 200
        )
        holder.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = item.goodsName
        }
        //售价
        if (item.salePrice == 0) {
            // A sale price of zero hides the view and leaves its old text in place. The text does
            // not matter while the view is hidden.
            holder.itemView.findViewById<TextView>(R.id.tv_sale).apply {
                visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_sale).apply {
                text = NumberUtil.formatMoneyM(item.salePrice, 20, 14, false)
                // Visibility has to be restored here, because this view may have been hidden when
                // the row held a zero-price item.
                visibility = View.VISIBLE
            }
        }
        //划线原价
        if (item.marketPrice == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_market).apply {
                visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_market).apply {
                text = NumberUtil.toPriceCny(item.marketPrice, false)
                visibility = View.VISIBLE
            }
            // The flags are applied only when a market price is shown, so a row whose price is
            // zero keeps whatever flags it had before, while hidden.
            YGUtils.setTextFlags(holder.itemView.findViewById(R.id.tv_market))
        }
        //成交量
        if (!YGUtils.isEmpty(item.goodsSaleNumStr)) {
            holder.itemView.findViewById<TextView>(R.id.tv_saleNum).apply {
                text = item.goodsSaleNumStr
            }
            // The sales count is shown or hidden through its whole include_sale container, not
            // only the text view.
            holder.itemView.findViewById<LinearLayout>(R.id.include_sale).apply {
                visibility = View.VISIBLE
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.include_sale).apply {
                visibility = View.GONE
            }
        }

        // Only isRemind equal to 0 counts as not yet reminded. Any other value, such as 1, shows
        // the reminded state.
        if (item.isRemind == 0) {
            //未提醒
            holder.itemView.findViewById<TextView>(R.id.tv_go).apply {
                setBackgroundResource(R.drawable.shape_ff5_f32_r18)
                text = "提醒店主集约"
                setOnClickListener {
                    // adapterPosition is read when the click happens, not when the row is bound,
                    // so it follows later moves of the row. It can be NO_POSITION if the row is
                    // being removed.
                    onItemListener?.onGoTip(holder.adapterPosition)
                }
            }
        } else {
            //已提醒
            holder.itemView.findViewById<TextView>(R.id.tv_go).apply {
                text = "已提醒"
                setBackgroundResource(R.drawable.shape_d8d8_r18)
                // The listener is cleared so that a reminded row, reused from an unreminded one,
                // does not keep calling onGoTip.
                setOnClickListener(null)
            }
        }


    }

    /**
     * Replaces any earlier listener. Only one listener is held for all rows.
     */
    fun setOnMyItemListener(onItemListener: OnMyItemListener) {
        this.onItemListener = onItemListener
    }

    /**
     * Callback the host uses to send the reminder for the item at the given position and then
     * update isRemind.
     */
    interface OnMyItemListener {
        fun onGoTip(position: Int)
    }
}
