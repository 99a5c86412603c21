/*
 * Binds friend requests (GroupUserInfo) into item_new_friend rows showing avatar, nickname and
 * message, then picks by status between accept/refuse buttons and a fixed status label. Three
 * click handlers forward the bound item to one OnClickListener, set through setOnClickListener or
 * the public onClick property; until one is set, taps do nothing.
 */
package com.eldanor.module_im.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemNewFriendBinding
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.widget.utils.GlideUtils

class NewFriendAdapter :
    BaseQuickAdapter<GroupUserInfo, BaseDataBindingHolder<ItemNewFriendBinding>>(R.layout.item_new_friend) {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * reaches rows already on screen.
     */
    var onClick: OnClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemNewFriendBinding>, item: GroupUserInfo) {
        GlideUtils.loadCircleImage(context,item.portraitUri,holder.itemView.findViewById(R.id.iv_img))
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = item.msg
        // Status 1 is pending: tv_status is hidden and tv_agree and tv_lose are shown. Statuses 2
        // and 3 hide both buttons and show tv_status with their own fixed label.
        when (item.status) {
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_agree).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_lose).visibility = View.VISIBLE
            }
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_status).text = "已添加"
                holder.itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_agree).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_lose).visibility = View.GONE
            }
            3 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_status).text = "已忽略"
                holder.itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_agree).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_lose).visibility = View.GONE
            }
        }
        // Rows are recycled, so the listeners are set again on every bind. Each lambda captures
        // this bind's item, so a reused row reports its current item, not an earlier one.
        holder.itemView.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            onClick?.onAgree(item)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_lose).setOnClickListener {
            onClick?.onRefuse(item)
        }
        holder.itemView.setOnClickListener {
            onClick?.onItem(item)
        }
    }
    fun setOnClickListener( onClick: OnClickListener) {
        this.onClick = onClick
    }
    interface OnClickListener {
        fun onAgree(item: GroupUserInfo)
        fun onRefuse(item: GroupUserInfo)
        fun onItem(item: GroupUserInfo)
    }

}
