/*
 * Binds each GroupInfo into the shared item_search_friend row: a circular avatar, the group name
 * with the keyword's first match coloured, and a tap handler that opens the group conversation.
 * The keyword lives in adapter state set through setKeyword and is read on every convert call.
 * Only rows bound after it changes show the new highlight.
 */
package com.eldanor.module_im.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemSearchFriendBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.widget.utils.GlideUtils

import io.rong.imlib.model.Conversation

class SearchGroupAdapter() : BaseQuickAdapter<GroupInfo, BaseDataBindingHolder<ItemSearchFriendBinding>>(R.layout.item_search_friend, null) {

    private var keyword:String? = ""

    fun setKeyword(keywords:String?){
        keyword = keywords
    }

    var onClick:OnClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchFriendBinding>, item: GroupInfo) {
        GlideUtils.loadCircleImage(context, item.portraitUri, holder.itemView.findViewById(R.id.iv_img))
        // Plain text is set first so a recycled row never keeps spans from an earlier item when
        // the keyword does not match.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        // Highlight the first occurrence of the keyword in the group name
        if (keyword != null && !YGUtils.isEmpty(item.name) && item.name.contains(keyword!!)) {
            val builder = SpannableStringBuilder(item.name)
            // For name "Team Alpha" and keyword "Alp", key is 5: 0..5 gets color_333, 5..8 gets
            // color_e53, and since 8 < 10, 8..10 gets color_333.
            val key = item.name.indexOf(keyword!!)
            if (key != 0) {
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333)), 0, key, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
            builder.setSpan(colorSpan, key, keyword!!.length+key, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Skipped when the match ends the name: "abc" with keyword "bc" ends at 3, so no empty
            // trailing span is added.
            if(keyword!!.length+key < item.name.length){
                val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                builder.setSpan(colorSpan1, key + keyword!!.length, item.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = builder
        }
        holder.itemView.setOnClickListener {
            IMUtils.startChat(context, Conversation.ConversationType.GROUP,
                item.groupId,item.name)
        }
    }

    fun setOnClickListener(onClicks:OnClickListener){
        onClick = onClicks
    }
    interface OnClickListener{
        fun onClick(item:GroupInfo)
    }

}
