/*
 * Renders group members as an avatar plus a label and passes row taps to an optional listener. Two
 * sentinel user ids turn a row into an action tile: "-1" shows the add icon and "-2" shows the
 * minus icon, each with an empty label. Every other row loads the portrait as a circle and shows
 * name, falling back to nickName when YGUtils.isEmpty reports name as empty.
 */
package com.eldanor.module_im.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ChatGroupInfoUserListBinding
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.widget.utils.GlideUtils

class GroupNumberAdapter : BaseQuickAdapter<GroupUserListItem, BaseDataBindingHolder<ChatGroupInfoUserListBinding>>(
    R.layout.chat_group_info_user_list) {
    private var onCallListener: OnCallListener? = null

    override fun convert(holder: BaseDataBindingHolder<ChatGroupInfoUserListBinding>, item: GroupUserListItem) {

        if (item.userId == "-1") {
            holder.itemView.findViewById<ImageView>(R.id.portraitUri).setImageResource(R.mipmap.ic_im_group_add)
            // The label is cleared because rows are recycled; without this, an action tile could
            // keep a member's name from an earlier bind.
            holder.itemView.findViewById<TextView>(R.id.nickName).text=""
        } else if (item.userId == "-2") {
            holder.itemView.findViewById<ImageView>(R.id.portraitUri).setImageResource(R.mipmap.ic_im_group_minus_manager)
            holder.itemView.findViewById<TextView>(R.id.nickName).text=""
        } else {
            GlideUtils.loadCircleImage(context,item.portraitUri,holder.itemView.findViewById<ImageView>(R.id.portraitUri))
            if (YGUtils.isEmpty(item.name))
                holder.itemView.findViewById<TextView>(R.id.nickName).text=item.nickName
            else
                holder.itemView.findViewById<TextView>(R.id.nickName).text=item.name
        }


        // Sentinel rows get the same listener, so the callee receives items whose userId is "-1"
        // or "-2" and must tell them apart. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener {
            if (onCallListener != null) {
                onCallListener?.onUserInfo(item)
            }
        }

    }


    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }

    interface OnCallListener {
        fun onUserInfo(item: GroupUserListItem)
    }

}
