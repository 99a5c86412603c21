package com.eldanor.module_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

/** The messages tab's conversations: name, last message, unread count; a tap opens the chat. */
class YGConversationListAdapter :
    BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.yg_conversation_list_item) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            IMUtils.startChat(context, item.conversationType, item.targetId, title(item))
        }
    }

    private fun title(item: Conversation): String = when (item.conversationType) {
        Conversation.ConversationType.GROUP -> RongUserInfoManager.getInstance().getGroupInfo(item.targetId)?.name
        else -> RongUserInfoManager.getInstance().getUserInfo(item.targetId)?.name
    } ?: item.targetId

    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val content = item.latestMessage
        @Suppress("UNCHECKED_CAST")
        val provider = content?.let { RongIM.getMessageTemplate(it.javaClass) } as IContainerItemProvider.MessageProvider<MessageContent>?
        holder.setText(R.id.tv_title, title(item))
            .setText(R.id.tv_content, provider?.getContentSummary(context, content) ?: "")
            .setText(R.id.tv_unread, item.unreadMessageCount.toString())
            .setGone(R.id.tv_unread, item.unreadMessageCount == 0)
    }
}
