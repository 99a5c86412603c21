/*
 * Renders phone contacts (ServicePhoneFriend) as rows with avatar, remark name and an action
 * button, and colors the part of remarkName that matches a search keyword. The host sets the
 * keyword with setKeyWord. convert reads it at bind time and splits remarkName into up to three
 * color spans around the first match. statusType picks the subtitle and button style. Button taps
 * reach OnButtonClickListener only for types 0 and 1, along with the row's adapter position.
 */
package com.eldanor.module_im.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemPhoneFriendBinding
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.widget.utils.GlideUtils

class PhoneFriendAdapter :
    BaseQuickAdapter<ServicePhoneFriend, BaseDataBindingHolder<ItemPhoneFriendBinding>>(R.layout.item_phone_friend) {
    private var onButtonClickListener: OnButtonClickListener? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Null turns highlighting off. Only rows bound after a change pick up the new value.
     */
    var mKeyword: String? = null

    fun setKeyWord(keyword: String?) {
        this.mKeyword = keyword
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPhoneFriendBinding>,
        item: ServicePhoneFriend
    ) {
        // Without an icon a bundled placeholder is set explicitly, so a recycled row never keeps
        // the previous contact's avatar.
        if (item.icon !=null){
            GlideUtils.loadCircleImage(context, item.icon, holder.itemView.findViewById(R.id.head_img))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.head_img).setImageResource(R.mipmap.ic_default_circle)
        }
        // Plain text first; it is replaced below by a spanned copy when the keyword matches.
        holder.itemView.findViewById<TextView>(R.id.displayName_tv).text = item.remarkName

        if (mKeyword != null && item.remarkName != null) {
            // Only the first occurrence is colored, found with indexOf. Example: remarkName "Alice
            // Wong", keyword "Wong" gives startIndex 6, color_333 on 0..6 and color_e53 on 6..10.
            // Because 10 is not less than the length 10, no trailing span is added.
            if (item.remarkName!!.contains(mKeyword!!)) {
                val spanString = SpannableStringBuilder(item.remarkName)
                val startIndex = item.remarkName!!.indexOf(mKeyword!!)
                // Skipped when the match starts the name, since the leading span would cover
                // nothing.
                if (startIndex != 0) {
                    val blackSpan =
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                    spanString.setSpan(blackSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val foregroundColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
                spanString.setSpan(
                    foregroundColorSpan,
                    startIndex,
                    startIndex + mKeyword!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Only added when text remains after the match.
                if (startIndex + mKeyword!!.length < item.remarkName!!.length) {
                    val span =
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                    spanString.setSpan(
                        span,
                        startIndex + mKeyword!!.length,
                        item.remarkName!!.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                holder.itemView.findViewById<TextView>(R.id.displayName_tv).text = spanString
            } else {
                // With no match, the whole view is tinted color_333 instead of using spans.
                holder.itemView.findViewById<TextView>(R.id.displayName_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333))
                holder.itemView.findViewById<TextView>(R.id.displayName_tv).text = item.remarkName
            }
        }

        // 根据statusType来设置不同的按钮样式和内容
        when (item.statusType) {
            // Types 0 and 1 share the filled shape_e53_r4 button with color_white text. Type 0
            // shows a fixed subtitle. Types 1 and 2 show nickName after a fixed prefix. Type 2
            // removes the background and uses color_666.
            0 -> {
                holder.itemView.findViewById<TextView>(R.id.yeah_go_name).text="未注册"
                holder.itemView.findViewById<TextView>(R.id.status_tv).text = "邀请"
                holder.itemView.findViewById<TextView>(R.id.status_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_white))
                holder.itemView.findViewById<TextView>(R.id.status_tv).setBackgroundResource(R.drawable.shape_e53_r4)
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.yeah_go_name).text="约购："+item.nickName
                holder.itemView.findViewById<TextView>(R.id.status_tv).text = "添加"
                holder.itemView.findViewById<TextView>(R.id.status_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_white))
                holder.itemView.findViewById<TextView>(R.id.status_tv).setBackgroundResource(R.drawable.shape_e53_r4)
            }
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.yeah_go_name).text="约购："+item.nickName
                holder.itemView.findViewById<TextView>(R.id.status_tv).text = "已添加"
                holder.itemView.findViewById<TextView>(R.id.status_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_666))
                holder.itemView.findViewById<TextView>(R.id.status_tv).background = null
            }

        }

        // 设置按钮点击事件监听器
        holder.itemView.findViewById<TextView>(R.id.status_tv).setOnClickListener {
            // Taps on type 2 rows are ignored. adapterPosition is read at tap time, so it reflects
            // any moves since binding and can be RecyclerView.NO_POSITION for a row being removed.
            if (item.statusType == 0 || item.statusType == 1) {
                // 调用按钮点击回调
                onButtonClickListener?.onButtonClick(item, holder.adapterPosition)
            }
        }



    }

    interface OnButtonClickListener {
        fun onButtonClick(servicePhoneFriend: ServicePhoneFriend, position: Int)
    }


    fun setOnButtonClickListener(onButtonClickListenerParam: OnButtonClickListener) {
        this.onButtonClickListener = onButtonClickListenerParam
    }

    interface OnItemClickListener {
        fun onItemClick(servicePhoneFriend: ServicePhoneFriend, position: Int)
    }



    fun setOnItemClickListener(onItemClickListenerParam: OnItemClickListener) {
        this.onItemClickListener = onItemClickListenerParam
    }
}
