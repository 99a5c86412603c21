/*
 * Binds week day items to fixed-width cells showing a weekday label and a day value. Each cell's
 * width comes from itemWidth, or from one seventh of the screen width when itemWidth is 0.0. The
 * colorStatus flag switches the weekday and day styling between highlighted and plain. When mType
 * is 1, the day value can be replaced by a rest or full label taken from the item's status.
 */
package com.eldanor.health.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.base.BaseApplication
import com.eldanor.health.R
import com.eldanor.health.bean.WeekInfo
import com.eldanor.health.databinding.ItemSubscribeTimeBinding
import com.eldanor.lib_util.WindowUtil

class SubscribeTimeAdapter(type:Int = 0) :
    BaseQuickAdapter<WeekInfo, BaseDataBindingHolder<ItemSubscribeTimeBinding>>(R.layout.item_subscribe_time) {
    /**
     * A width in pixels applied to every cell. It is truncated to Int when used, and 0.0 means
     * seven cells fill the screen.
     */
    var itemWidth:Double = 0.0
    // 1: 休息/约满状态代替日期显示
    var mType = type;
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubscribeTimeBinding>,
        item: WeekInfo
    ) {
        // The width is reapplied on every bind, so changing itemWidth takes effect for cells bound
        // afterwards.
        getItemLayoutParams(context, holder.getView<LinearLayout>(R.id.item_layout))
        // Both branches set the typeface, color and day background, so a reused cell does not keep
        // the other state's styling.
        if (item.colorStatus==1){
            holder.getView<TextView>(R.id.week_tv).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            holder.getView<TextView>(R.id.week_tv).setTextColor(ContextCompat.getColor(context,R.color.color_333))
            holder.getView<TextView>(R.id.day_tv).setBackgroundResource(R.drawable.shape_fa5151_r12_24)
            holder.getView<TextView>(R.id.day_tv).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            holder.getView<TextView>(R.id.day_tv).setTextColor(ContextCompat.getColor(context,R.color.color_white))
        }else{
            holder.getView<TextView>(R.id.week_tv).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            holder.getView<TextView>(R.id.week_tv).setTextColor(ContextCompat.getColor(context,R.color.color_ccc))
            holder.getView<TextView>(R.id.day_tv).background = null
            holder.getView<TextView>(R.id.day_tv).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            holder.getView<TextView>(R.id.day_tv).setTextColor(ContextCompat.getColor(context,R.color.color_333))
        }
        holder.getView<TextView>(R.id.week_tv).text = item.week
        // With mType 1, status 2 shows the rest label and status 3 the full label. Any other
        // status, and any mType other than 1, shows item.day.
        if (mType==1){
            when (item.status) {
                2 -> { // 休息
                    holder.getView<TextView>(R.id.day_tv).text = "休息"
                }
                3 -> { //约满
                    holder.getView<TextView>(R.id.day_tv).text = "约满"
                }
                else -> { //正常
                    holder.getView<TextView>(R.id.day_tv).text = item.day
                }
            }
        }else{
            holder.getView<TextView>(R.id.day_tv).text = item.day
        }
    }

    /**
     * When the adapter context is not an Activity, the screen width is taken from the top
     * activity. For example, 1080 px gives 1080 / 7 = 154 px per cell, with integer division. If
     * no top activity exists, screenWidth stays 0 and the cell width becomes 0.
     */
    private fun getItemLayoutParams(context: Context, view: View) {
        val layoutParams = view.layoutParams
        if (itemWidth == 0.0) {
            var screenWidth = 0
            if (context is Activity) {
                val displayMetrics = WindowUtil.getDisplay(context)
                screenWidth = displayMetrics.width
            } else {
                BaseApplication.getTopActivity()?.let {
                    val displayMetrics = WindowUtil.getDisplay(it)
                    screenWidth = displayMetrics.width
                }
            }
            layoutParams.width = screenWidth / 7
        } else {
            layoutParams.width = itemWidth.toInt()
        }
    }
}
