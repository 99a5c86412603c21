/*
 * Handles RongIM conversation clicks. Tapping a user avatar in a group or private chat opens the
 * /im/userInfo page through the router, with a source type in the bundle. Every other click or
 * long press returns false, so it is left unconsumed.
 */
package com.eldanor.module_im.listener

import android.content.Context
import android.os.Bundle
import android.view.View
import com.eldanor.module_im.ui.user.EUserSourceType
import com.eldanor.router.YGRouterManager
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class IMConversationClickListener : RongIM.ConversationClickListener {
    override fun onUserPortraitClick(
        context: Context,
        conversationType: Conversation.ConversationType,
        user: UserInfo,
        targetId: String
    ): Boolean {
        // Group chats also pass targetId as groupId, because in a group conversation the target is
        // the group; private chats send only the user id.
        if (conversationType==Conversation.ConversationType.GROUP){//组内好友
            val bundle = Bundle()
            bundle.putString("userId",user.userId)
            bundle.putInt("sourceType", EUserSourceType.GROUP_CHAT.type)
            bundle.putString("groupId",targetId)
            YGRouterManager.getInstance(context).navigateUrl("/im/userInfo",bundle)
        }else if (conversationType==Conversation.ConversationType.PRIVATE){//私聊
            val bundle = Bundle()
            bundle.putString("userId",user.userId)
            bundle.putInt("sourceType", EUserSourceType.PRIVATE_CHAT.type)
            YGRouterManager.getInstance(context).navigateUrl("/im/userInfo",bundle)
        }
        // Returns true for every avatar tap, even for conversation types that navigate nowhere, so
        // the tap is consumed in all cases.
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context,
        conversationType: Conversation.ConversationType,
        user: UserInfo,
        targetId: String
    ): Boolean {
        return false
    }

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }
}
