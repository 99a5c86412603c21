/*
 * Binds SearchFriendChild results into the item_search_friend row with a circular avatar and the
 * plain nickname, without keyword highlighting. Each row tap goes to whatever listener was
 * registered through setOnClickListener or the onClick property.
 */
package com.eldanor.module_im.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemSearchFriendBinding
import com.eldanor.module_im.entity.SearchFriendChild
import com.eldanor.widget.utils.GlideUtils

class SearchMessageAdapter() : BaseQuickAdapter<SearchFriendChild, BaseDataBindingHolder<ItemSearchFriendBinding>>(R.layout.item_search_friend, null) {

    private var keyword:String? = ""

    fun setKeyword(keywords:String?){
        keyword = keywords
    }

    var onClick:OnClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchFriendBinding>, item: SearchFriendChild) {
        GlideUtils.loadCircleImage(context, item.icon, holder.itemView.findViewById(R.id.iv_img))
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName
        // Each bind replaces the row's click handler, so the listener always gets the item last
        // bound to that row. With no listener set, the tap is ignored.
        holder.itemView.setOnClickListener {
            if(onClick != null){
                onClick?.onClick(item)
            }
        }
    }

    fun setOnClickListener(onClicks:OnClickListener){
        onClick = onClicks
    }
    interface OnClickListener{
        fun onClick(item:SearchFriendChild)
    }

}
