/*
 * Lists group-buy teams in a dialog, with at most five rows. Each row binds its Personal through
 * data binding, loads a round avatar, builds a coloured "N more people needed" line and shows the
 * remaining time. Its button is labelled invite or join depending on groupJoined. A button tap
 * first notifies the listener set through setOnShowSingleAboutDialogListener, then posts an
 * EventMessage carrying the row's item on LiveEventBusUtil, using one code when groupJoined is 1
 * and another otherwise.
 */
package com.eldanor.shopping.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.Personal
import com.eldanor.shopping.databinding.ItemSingleAboutDialogBinding
import com.eldanor.widget.utils.GlideUtils

class SingleAboutDialogAdapter :
    BaseQuickAdapter<Personal, BaseDataBindingHolder<ItemSingleAboutDialogBinding>>(
        R.layout.item_single_about_dialog
    ) {

    private var onShowSingleAboutDialogListener: OnShowSingleAboutDialogListener? = null


    override fun convert(
        holder: BaseDataBindingHolder<ItemSingleAboutDialogBinding>,
        item: Personal
    ) {
        holder.dataBinding?.item = item
        // Executing now applies the new item at once, so a recycled row does not show the previous
        // item's values until the next frame.
        holder.dataBinding?.executePendingBindings()

        GlideUtils.loadCircleImage(
            context,
            item?.icon,
            holder.itemView.findViewById<ImageView>(R.id.icon_img)
        )

        val groupNumSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
        val groupStringSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
        val sb = SpannableStringBuilder("还差" + item?.distanceNum + "人成团")
        sb.setSpan(groupStringSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The digits of distanceNum start right after the two-character prefix. For a distanceNum
        // of 3 the text is "还差3人成团": this span covers index 2 to 3, and the next one covers 3 to
        // 6.
        sb.setSpan(
            groupNumSpan,
            2,
            item?.distanceNum.toString().length + 2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sb.setSpan(
            groupStringSpan,
            item?.distanceNum.toString().length + 2,
            sb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.itemView.findViewById<TextView>(R.id.distance_num_tv).setText(sb)

        // A zero or negative distancetime shows an all-zero countdown instead of being formatted.
        if (item.distancetime > 0) {
            holder.itemView.findViewById<TextView>(R.id.distance_time_tv).text =
                "剩余" + DateFormatUtil.getPlayTime(item.distancetime, ":")
        } else {
            holder.itemView.findViewById<TextView>(R.id.distance_time_tv).text = "剩余00:00:00"
        }

        if (item.groupJoined == 1) {
            holder.itemView.findViewById<TextView>(R.id.spell_tv).text = "去邀请"
        } else {
            holder.itemView.findViewById<TextView>(R.id.spell_tv).text = "去参团"
        }

        holder.itemView.findViewById<FrameLayout>(R.id.spell_layout).setOnClickListener {
            onShowSingleAboutDialogListener?.onShowSingleAboutDialog()
            if (item.groupJoined == 1) {
                //已参团
                LiveEventBusUtil.post(EventMessage(300021, obj = item))
            } else {
                //未参团
                LiveEventBusUtil.post(EventMessage(300022, obj = item))
            }
        }



    }

    override fun getItemCount(): Int {
        // Caps the shown rows at five however long data is; with 8 items, only the first 5 are
        // bound.
        return if (data.size < 5) {
            data.size
        } else {
            5
        }
    }

    fun setOnShowSingleAboutDialogListener(onShowSingleAboutDialogListener: OnShowSingleAboutDialogListener) {
        this.onShowSingleAboutDialogListener = onShowSingleAboutDialogListener
    }

    interface OnShowSingleAboutDialogListener {
        fun onShowSingleAboutDialog()
    }
}
