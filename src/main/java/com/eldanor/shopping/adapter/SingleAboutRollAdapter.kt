/*
 * Binds a list of Personal records into rows of a RecyclerView that scrolls without end:
 * getItemCount reports Int.MAX_VALUE whenever there is data, and onBindViewHolder wraps each
 * position back into the list. Each row shows an avatar, a nickname, a count string with colored
 * digits, a remaining-time string and a button whose label and click event both depend on
 * groupJoined. Clicks are not handled here; they are posted through LiveEventBusUtil with the
 * row's model attached.
 */
package com.eldanor.shopping.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.Personal
import com.eldanor.widget.utils.GlideUtils

class SingleAboutRollAdapter(private val mContext: Context,private var mData: List<Personal>) : RecyclerView.Adapter<SingleAboutRollAdapter.BaseViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleAboutRollAdapter.BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_single_about, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Replaces the whole list, so a full notifyDataSetChanged is used because the item count can
     * jump between 0 and Int.MAX_VALUE.
     */
    fun setData(data:List<Personal>){
        mData = data;
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Modulo maps the virtual position onto the real list, so with 3 items position 7 binds
        // index 1. The list cannot be empty here, because getItemCount returns 0 in that case.
        val model = mData.get(position % mData.size)
        GlideUtils.loadCircleImage(mContext,model.icon,holder.iconImg)
        holder.nickNameTv.text = model.nickName

        val redSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_e53))
        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_333))
        val text = "还差" + model.distanceNum + "人成团"
        val spanText = SpannableStringBuilder(text)
        spanText.setSpan(blackSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The red span covers only the digits of distanceNum, which start right after the
        // two-character prefix; for distanceNum 12 it covers indices 2 to 4.
        spanText.setSpan(redSpan,2,2+model.distanceNum.toString().length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanText.setSpan(blackSpan,2+model.distanceNum.toString().length,spanText.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        holder.distanceNumTv.text = spanText
        // A time of zero or less is not formatted and falls back to a fixed all-zero display.
        if (model.distancetime>0){
            holder.distanceTimeTv.text = "剩余"+ DateFormatUtil.getPlayTime(model.distancetime,":")
        }else{
            holder.distanceTimeTv.text ="剩余00:00:00"
        }
        if(model.groupJoined == 1){
            holder.spellTv.text="去邀请"
        }else{
            holder.spellTv.text="去参团"
        }

        // The listener is set again on every bind, so a recycled holder posts the model of the row
        // it now shows; the event code follows groupJoined the same way the label above does.
        holder.spellLayout.setOnClickListener {
            if(model.groupJoined == 1){
                LiveEventBusUtil.post(EventMessage(300021, "", 0, 0, model))
            }else{
                LiveEventBusUtil.post(EventMessage(300022, "", 0, 0, model))
            }
        }

    }

    /**
     * Looks up each child view once per holder, so binding does not repeat the findViewById calls.
     */
    inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nickNameTv:TextView = view.findViewById(R.id.nick_name_tv)
        val spellTv:TextView = view.findViewById(R.id.spell_tv)
        val distanceNumTv:TextView = view.findViewById(R.id.distance_num_tv)
        val distanceTimeTv:TextView = view.findViewById(R.id.distance_time_tv)
        val iconImg:ImageView = view.findViewById(R.id.icon_img)
        val spellLayout:FrameLayout = view.findViewById(R.id.spell_layout)
    }

    /**
     * 设置最大，用于循环滚动
     */
    override fun getItemCount(): Int = if (mData.isEmpty()) 0 else Int.MAX_VALUE

}
