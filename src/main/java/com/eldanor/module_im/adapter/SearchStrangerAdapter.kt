/*
 * Binds SearchFriendChild results into the item_search_friend row: a circular avatar, the nickname
 * with the keyword's first match coloured, and a tap that routes to the user info screen.
 * Highlighting uses the same three-span scheme as group search and reads the keyword stored by
 * setKeyword at bind time. The keyword must therefore be set before rows are bound or the list is
 * refreshed.
 */
package com.eldanor.module_im.adapter

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemSearchFriendBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.SearchFriendChild
import com.eldanor.module_im.ui.user.EUserSourceType
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

class SearchStrangerAdapter() : BaseQuickAdapter<SearchFriendChild, BaseDataBindingHolder<ItemSearchFriendBinding>>(R.layout.item_search_friend, null) {

    private var keyword:String? = ""

    fun setKeyword(keywords:String?){
        keyword = keywords
    }

    var onClick:OnClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchFriendBinding>, item: SearchFriendChild) {
        GlideUtils.loadCircleImage(context, item.icon, holder.itemView.findViewById(R.id.iv_img))
        // Reset to plain text so a recycled row drops the spans of a previous nickname.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName
        // Highlight the first occurrence of the keyword in the nickname
        if (keyword != null && !YGUtils.isEmpty(item.nickName) && item.nickName.contains(keyword!!)) {
            val builder = SpannableStringBuilder(item.nickName)
            // indexOf finds only the first match: for "anna" and "n", key is 1, so 0..1 gets
            // color_333, 1..2 gets color_e53 and 2..4 gets color_333.
            val key = item.nickName.indexOf(keyword!!)
            if (key != 0) {
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333)), 0, key, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
            builder.setSpan(colorSpan, key, keyword!!.length+key, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(keyword!!.length+key < item.nickName.length){
                val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                builder.setSpan(colorSpan1, key + keyword!!.length, item.nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = builder
        }
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The user info route gets the user's id and a sourceType that marks the visit as
            // coming from friend search.
            bundle.putString("userId", item.id)
            bundle.putInt("sourceType", EUserSourceType.SEARCH_FRIEND.type)
            YGRouterManager.getInstance(context).navigateUrl("/im/userInfo", bundle)
        }
    }

    fun setOnClickListener(onClicks:OnClickListener){
        onClick = onClicks
    }
    interface OnClickListener{
        fun onClick(item:GroupInfo)
    }

}
