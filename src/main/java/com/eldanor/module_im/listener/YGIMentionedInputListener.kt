/*
 * Intercepts the @ mention input in RongIM chats and opens the contacts list in mention-selection
 * mode for the group given by targetId. It returns true to mark the input as handled.
 */
package com.eldanor.module_im.listener

import android.os.Bundle
import com.eldanor.framework.base.BaseApplication
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager
import io.rong.imkit.mention.IMentionedInputListener
import io.rong.imlib.model.Conversation

/**
 * 融云@符号监听类
 */
class YGIMentionedInputListener : IMentionedInputListener {
    override fun onMentionedInput(conversationType: Conversation.ConversationType, targetId: String): Boolean {
        val bundle = Bundle()
        bundle.putString("groupId",targetId)
        bundle.putSerializable("type", ContactsEnum.SELECT_MENTIONED_MEMBER)
        YGRouterManager.getInstance(BaseApplication.getInstance()).navigateUrl("/im/contactsList",bundle)
        return true
    }
}
