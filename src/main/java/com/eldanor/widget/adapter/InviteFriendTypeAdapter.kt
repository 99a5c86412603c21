/*
 * Binds invite-friend option rows, setting each row's icon from the item's drawable resource id
 * and its title from the item's text. No click handling is set here, so taps have to be handled
 * from outside this class.
 */
package com.eldanor.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.widget.bean.InviteFriendType
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemInviteFriendBinding
import kotlinx.android.synthetic.main.item_invite_friend.view.*

class InviteFriendTypeAdapter :
    BaseQuickAdapter<InviteFriendType, BaseDataBindingHolder<ItemInviteFriendBinding>>(R.layout.item_invite_friend) {

    override fun convert(holder: BaseDataBindingHolder<ItemInviteFriendBinding>, item: InviteFriendType) {
        holder.itemView.icon_img.setImageResource(item.icon)
        holder.itemView.title_tv.text = item.title
    }
}
