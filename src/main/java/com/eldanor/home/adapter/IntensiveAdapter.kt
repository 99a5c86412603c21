/*
 * Binds intensive-list rows by handing the item to the data-binding layout, then sets the sale
 * price, market price and image directly on views. Add and minus taps pass the item to an optional
 * OnAddListener. Nothing here changes counts, so any count change is left to the listener's owner.
 */
package com.eldanor.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.databinding.ItemIntensiveBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class IntensiveAdapter :
    BaseQuickAdapter<IntensiveListBean, BaseDataBindingHolder<ItemIntensiveBinding>>(R.layout.item_intensive) {
    private var onAddListener: OnAddListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemIntensiveBinding>,
        item: IntensiveListBean
    ) {
        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.tv_price1))
        holder.itemView.findViewById<TextView>(R.id.tv_price).text =
            NumberUtil.formatMoney(item.salePrice, 20, 14)
        holder.itemView.findViewById<TextView>(R.id.tv_price1).text =
            NumberUtil.toPriceCny(item.marketPrice)
        GlideUtils.loadRoundImageRadius(
            holder.itemView.context,
            item.image,
            holder.itemView.findViewById<ImageView>(R.id.iv_img),
            8
        )
        // onAddListener is read at tap time, so a listener set after binding still gets taps; with
        // none set, taps do nothing.
        holder.itemView.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            onAddListener?.onAdd(item)
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_minus).setOnClickListener {
            onAddListener?.onMinus(item)
        }
    }

    fun setOnAddListener(onAddListener: OnAddListener) {
        this.onAddListener = onAddListener
    }

    interface OnAddListener {
        fun onAdd(item: IntensiveListBean)
        fun onMinus(item: IntensiveListBean)
    }

}
