/*
 * Binds device records to rows with a rounded image, title, booking time, remaining count and a
 * booking button whose label, background and enabled state follow the record's status. A tap on
 * the whole row is sent to the listener registered through setOnSubscribeDeviceListener, whatever
 * the status.
 */
package com.eldanor.health.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.Record
import com.eldanor.health.databinding.ItemSubscribeDeviceBinding
import com.eldanor.widget.utils.GlideUtils

class SubscribeDeviceAdapter :
    BaseQuickAdapter<Record, BaseDataBindingHolder<ItemSubscribeDeviceBinding>>(R.layout.item_subscribe_device) {
    /**
     * The button's enabled state affects only the button itself, not the row's click below.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubscribeDeviceBinding>,
        item: Record
    ) {
        GlideUtils.loadRoundImageRadius(
            context,
            item.image,
            holder.getView<ImageView>(R.id.device_img),
            8
        )

        holder.getView<TextView>(R.id.device_name_tv).text = item.title
        holder.getView<TextView>(R.id.device_time_tv).text = "预约时间：${item.timeStr}"
        holder.getView<TextView>(R.id.device_count_tv).text = "剩余：${item.num}"
        // Status 1 enables the button, and statuses 2 and 3 disable it with the same background
        // but different labels. Any other status leaves the button exactly as the holder's
        // previous bind set it.
        if (item.status == 1) {//预约
            holder.getView<TextView>(R.id.device_subscribe_tv).text = "预约"
            holder.getView<TextView>(R.id.device_subscribe_tv)
                .setBackgroundResource(R.drawable.shape_ff0_r25)
            holder.getView<TextView>(R.id.device_subscribe_tv).isEnabled = true
        } else if (item.status == 2) {//休息
            holder.getView<TextView>(R.id.device_subscribe_tv).text = "休息"
            holder.getView<TextView>(R.id.device_subscribe_tv)
                .setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
            holder.getView<TextView>(R.id.device_subscribe_tv).isEnabled = false
        } else if (item.status == 3) {//约满
            holder.getView<TextView>(R.id.device_subscribe_tv).text = "约满"
            holder.getView<TextView>(R.id.device_subscribe_tv)
                .setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
            holder.getView<TextView>(R.id.device_subscribe_tv).isEnabled = false
        }

        // The handler reads the listener when the tap happens, so a listener set after binding
        // still receives taps. Before one is set, taps are ignored.
        holder.itemView.setOnClickListener {
            onSubscribeDeviceListener?.onSubscribeDetail(item)
        }
    }

    /**
     * Callback for a row tap. It receives the record bound to that row.
     */
    interface OnSubscribeDeviceListener {
        fun onSubscribeDetail(item: Record)
    }

    /**
     * Stays null until setOnSubscribeDeviceListener is called.
     */
    private var onSubscribeDeviceListener: OnSubscribeDeviceListener? = null

    fun setOnSubscribeDeviceListener(onSubscribeDeviceListener: OnSubscribeDeviceListener) {
        this.onSubscribeDeviceListener = onSubscribeDeviceListener
    }
}
