/*
 * Shows one chat-search hit as the sender's avatar, the sender's name and a one-line preview.
 * Sender details come from RongUserInfoManager's cache when it has them. Otherwise
 * IMUtils.getUserInfo is asked, and the row is filled in its callback. The row view is tagged with
 * the message id, so a callback that arrives after the view has been recycled for another message
 * is dropped. File messages preview as "[文件]" followed by the file name; text messages show their
 * content.
 */
package com.eldanor.module_im.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.AddgroupImChatMseSearchItemBinding
import com.eldanor.module_im.entity.UserInfo
import com.eldanor.module_im.listener.GetUserInfo
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.CircleImageView

import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Message
import io.rong.message.FileMessage
import io.rong.message.TextMessage

class IMChatMsgSearchAdapter : BaseQuickAdapter<Message, BaseDataBindingHolder<AddgroupImChatMseSearchItemBinding>>(R.layout.addgroup_im_chat_mse_search_item) {


    override fun convert(holder: BaseDataBindingHolder<AddgroupImChatMseSearchItemBinding>, item: Message) {

        holder.dataBinding?.executePendingBindings()
        // R.id.name_tv serves here only as a tag key. The tag is set before the lookup starts, so
        // the callback compares against the message this view holds now.
        holder.itemView.setTag(R.id.name_tv, item.messageId)
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(item.senderUserId)
        if (userInfo != null) {
            holder.itemView.findViewById<TextView>(R.id.name_tv).text = userInfo.name
            GlideUtils.loadCircleImage(context,userInfo.portraitUri.toString(),holder.itemView.findViewById<CircleImageView>(R.id.head_iv))
        } else
            // Not cached locally: fetch the sender's profile and fill the row when it arrives
            IMUtils.getUserInfo(item.senderUserId, object : GetUserInfo {
                override fun getUserInfo(user: UserInfo) {
                    // != on these boxed values compares with equals, so equal message ids match
                    // even when the objects differ.
                    if (holder.itemView.getTag(R.id.name_tv) != item.messageId) return
                    holder.itemView.findViewById<TextView>(R.id.name_tv).text = user.nickName
                    GlideUtils.loadCircleImage(context,user.icon,holder.itemView.findViewById<CircleImageView>(R.id.head_iv))
                }
            })
        // Only FileMessage and TextMessage produce a preview; any other content type leaves
        // info_tv untouched.
        if (item.content is FileMessage)
            holder.itemView.findViewById<TextView>(R.id.info_tv).text="[文件]"+(item.content as FileMessage).name
        else if (item.content is TextMessage)
            holder.itemView.findViewById<TextView>(R.id.info_tv).text=(item.content as TextMessage).content


    }
}
